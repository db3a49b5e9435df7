/*
 * Stateless shared UiEvent; equality falls back to Object identity, because equals is not
 * overridden.
 */
package app.wallet.ui;

public final class ExchangeRefreshEvent extends WithdrawEventBase {
   public static final ExchangeRefreshEvent INSTANCE = new ExchangeRefreshEvent();
}
