/*
 * Effect carrying a red-packet message and its payload. It extends UiEffect rather than UiEvent,
 * so it is not one of the events handleEvent accepts.
 */
package app.chat;

import app.room.data.Message2;
import app.ui.samples.Intrinsics;
import com.bradetor.lantaren.library.share.MessageData$RedPacket;

public final class ShowRedPacketDialog extends UiEffect {
    public final Message2 msg;
    public final MessageData$RedPacket data;

    /**
     * Both parts are checked on construction, as in the two red-packet input events.
     */
    public ShowRedPacketDialog(Message2 message, MessageData$RedPacket redPacket) {
        Intrinsics.checkNotNullParameter("msg", message);
        Intrinsics.checkNotNullParameter("data", redPacket);
        this.msg = message;
        this.data = redPacket;
    }

    /**
     * Equal only when the message and the payload both match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowRedPacketDialog)) {
            return false;
        }
        ShowRedPacketDialog showRedPacketDialog = (ShowRedPacketDialog) obj;
        if (!Intrinsics.areEqual(this.msg, showRedPacketDialog.msg)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, showRedPacketDialog.data);
    }

    /**
     * Uses the same scheme as the red-packet events: msg.hashCode() * 31 + data.hashCode().
     */
    @Override
    public final int hashCode() {
        return this.data.hashCode() + (this.msg.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ShowRedPacketDialog(msg=" + this.msg + ", data=" + this.data + ")";
    }
}
