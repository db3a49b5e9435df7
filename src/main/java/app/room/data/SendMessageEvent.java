package app.room.data;

/** Asks to send a chat message; allowed only for a user who has recharged and is not muted. */
public final class SendMessageEvent extends RoomEvent {
    public final String content;
    public final int contentType;
    public final String extra;

    /**
     * The raw request. The recharge and mute checks come before any SendMessageIntent is made from
     * it.
     */
    public SendMessageEvent(String content, int contentType, String extra) {
        this.content = content;
        this.contentType = contentType;
        this.extra = extra;
    }
}
