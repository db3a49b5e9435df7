package app.room;

/**
 * On and off signals for admin events.
 */
public final class AdminToggleEvent extends AdminEvent {
    /**
     * These instances are distinct objects with no equals override.
     */
    public static final AdminToggleEvent off = new AdminToggleEvent();
    public static final AdminToggleEvent on = new AdminToggleEvent();
    /** Follow or unfollow the card's user (AdminViewModel: KickUserCoroutine). */
    public static final AdminToggleEvent PRIMARY = off;
    /** Kick the card's user out of the room (AdminViewModel: KickUserAction). */
    public static final AdminToggleEvent SECONDARY = on;
}
