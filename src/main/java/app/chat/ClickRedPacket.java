/*
 * Event raised for a tapped red-packet message, carrying the message and its red-packet payload;
 * handleEvent answers it by launching RedPacketInfoFetchCoroutine.
 */
package app.chat;

import app.room.data.Message2;
import app.ui.samples.Intrinsics;
import com.bradetor.lantaren.library.share.MessageData$RedPacket;

public final class ClickRedPacket extends UiEvent {
    public final Message2 msg;
    public final MessageData$RedPacket data;

    /**
     * Both parts are required; equals, hashCode and toString use them directly.
     */
    public ClickRedPacket(Message2 message, MessageData$RedPacket redPacket) {
        Intrinsics.checkNotNullParameter("msg", message);
        Intrinsics.checkNotNullParameter("data", redPacket);
        this.msg = message;
        this.data = redPacket;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickRedPacket)) {
            return false;
        }
        ClickRedPacket clickRedPacket = (ClickRedPacket) obj;
        if (!Intrinsics.areEqual(this.msg, clickRedPacket.msg)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, clickRedPacket.data);
    }

    /**
     * Computes msg.hashCode() * 31 + data.hashCode(), matching equals, which compares the same two
     * fields.
     */
    @Override
    public final int hashCode() {
        return this.data.hashCode() + (this.msg.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClickRedPacket(msg=" + this.msg + ", data=" + this.data + ")";
    }
}
