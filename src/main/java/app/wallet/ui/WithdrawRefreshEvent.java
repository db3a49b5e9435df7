/*
 * Stateless shared WithdrawEvent; equality falls back to Object identity.
 */
package app.wallet.ui;

public final class WithdrawRefreshEvent extends WithdrawEvent {
   public static final WithdrawRefreshEvent INSTANCE = new WithdrawRefreshEvent();
}
