package app.room;

/**
 * The admin list's paging signals (RoomPanelViewModel): open loads the next page, close reloads the
 * first one. They are told apart by identity.
 */
public final class RoomToggleEvent extends RoomAction {
    public static final RoomToggleEvent open = new RoomToggleEvent();
    public static final RoomToggleEvent close = new RoomToggleEvent();

    /**
     * Private, so open and close stay the only instances and comparing by identity holds.
     */
    private RoomToggleEvent() {
    }
}
