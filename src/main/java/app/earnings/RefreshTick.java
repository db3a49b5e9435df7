/*
 * Singleton event that AutoRefreshViewModel dispatches to itself and matches by equality.
 */
package app.earnings;

public final class RefreshTick extends Event {
    public static final RefreshTick INSTANCE  = new RefreshTick();
}
