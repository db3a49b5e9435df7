/*
 * Event for opening a red-packet message, carrying the message and its red-packet payload;
 * handleEvent launches RedPacketClaimCoroutine for it.
 */
package app.chat;

import app.room.data.Message2;
import app.ui.samples.Intrinsics;
import com.bradetor.lantaren.library.share.MessageData$RedPacket;

public final class OpenRedPacket extends UiEvent {
    public final Message2 msg;
    public final MessageData$RedPacket data;

    public OpenRedPacket(Message2 message, MessageData$RedPacket redPacket) {
        Intrinsics.checkNotNullParameter("msg", message);
        Intrinsics.checkNotNullParameter("data", redPacket);
        this.msg = message;
        this.data = redPacket;
    }

    /**
     * Equal only when both the message and the payload are equal, so the same payload on two
     * messages gives two distinct events.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenRedPacket)) {
            return false;
        }
        OpenRedPacket openRedPacket = (OpenRedPacket) obj;
        if (!Intrinsics.areEqual(this.msg, openRedPacket.msg)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, openRedPacket.data);
    }

    /**
     * Computes msg.hashCode() * 31 + data.hashCode(); both fields take part, as in equals.
     */
    @Override
    public final int hashCode() {
        return this.data.hashCode() + (this.msg.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OpenRedPacket(msg=" + this.msg + ", data=" + this.data + ")";
    }
}
