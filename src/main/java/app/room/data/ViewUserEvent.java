package app.room.data;

/** Event to show a user (a post's author): account, nickname and a kind. */
public final class ViewUserEvent extends RoomEvent {
    public final String account;
    public final String nickname;
    /**
     * What kind means is left to the sender and the handler; nothing here checks its value.
     */
    public final int kind;

    public ViewUserEvent(String account, String nickname, int kind) {
        this.account = account;
        this.nickname = nickname;
        this.kind = kind;
    }
}
