package app.room.data;

/** Effect: the checks passed, the scene sends this message. */
public final class SendMessageIntent extends ChatAction {
    public final String content;
    public final int contentType;
    public final String extra;

    /**
     * Same fields as SendMessageEvent; it is issued only once that event's checks pass.
     */
    public SendMessageIntent(String content, int contentType, String extra) {
        this.content = content;
        this.contentType = contentType;
        this.extra = extra;
    }
}
