/*
 * Shared refresh event; on receiving it, BagViewModel launches a new bag load.
 */
package app.actions;

public final class RefreshEvent extends BagEvent {
   public static final RefreshEvent INSTANCE = new RefreshEvent();
}
