package app.room.data;

/**
 * The main view model's plain events (YoungModeController.handleEvent); compared by identity.
 */
public final class RouteTargetAlt extends RoomEvent {
    /**
     * Each event is one shared instance. Events compare by identity, so a new object with an equal
     * name would match no branch.
     */
    public static final RouteTargetAlt CHECK_UPDATE = new RouteTargetAlt("CHECK_UPDATE");
    public static final RouteTargetAlt LOAD_STATUS = new RouteTargetAlt("LOAD_STATUS");
    public static final RouteTargetAlt LOAD_TASK = new RouteTargetAlt("LOAD_TASK");
    public static final RouteTargetAlt LEAVE_ROOM = new RouteTargetAlt("LEAVE_ROOM");
    public static final RouteTargetAlt CLOSE_YOUNG_MODE = new RouteTargetAlt("CLOSE_YOUNG_MODE");
    public static final RouteTargetAlt CONFIRMED = new RouteTargetAlt("CONFIRMED");
    /** The mine page's refresh (MineScene): reload the signed-in user, as LOAD_STATUS. */
    public static final RouteTargetAlt Refresh = LOAD_STATUS;

    public final String name;

    /**
     * Private, so the constants are the only instances that exist; identity comparison relies on
     * that.
     */
    private RouteTargetAlt(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
