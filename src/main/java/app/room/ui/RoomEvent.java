package app.room.ui;

import java.util.List;

import app.notice.ConversationEvent;

/**
 * Conversations changed (code 6) or new (code 7), sent to the notice screen's store.
 */
public final class RoomEvent extends ConversationEvent {
    public final int code;
    /**
     * A raw list whose element type depends on code; nothing here checks it.
     */
    public final List values;

    public RoomEvent(int code, List values) {
        this.code = code;
        this.values = values;
    }
}
