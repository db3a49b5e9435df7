/*
 * Shared event; ExchangeViewModel dispatches it throttled at creation to load account data.
 */
package app.wallet.ui;

public final class DiamondRefreshEvent extends DiamondEvent {
   public static final DiamondRefreshEvent INSTANCE = new DiamondRefreshEvent();
}
