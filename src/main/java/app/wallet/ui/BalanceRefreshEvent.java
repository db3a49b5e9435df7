/*
 * Stateless shared BalanceEvent; equals is not overridden, so Object identity decides equality.
 */
package app.wallet.ui;

public final class BalanceRefreshEvent extends BalanceEvent {
   public static final BalanceRefreshEvent INSTANCE = new BalanceRefreshEvent();
}
