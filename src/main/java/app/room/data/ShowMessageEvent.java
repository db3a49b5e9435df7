package app.room.data;

/** Event carrying a message text for the main view model. */
public final class ShowMessageEvent extends RoomEvent {
    /**
     * The text as given; this event neither formats nor translates it.
     */
    public final String message;

    public ShowMessageEvent(String message) {
        this.message = message;
    }
}
