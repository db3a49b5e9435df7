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
}
