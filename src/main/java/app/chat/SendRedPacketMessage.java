/*
 * Event for sending a red packet with a count; handleEvent launches RedPacketSendCoroutine for it.
 */
package app.chat;

import app.util.BuilderUtils;

public final class SendRedPacketMessage extends UiEvent {
    public final int count;

    public SendRedPacketMessage(int n) {
        this.count = n;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendRedPacketMessage)) {
            return false;
        }
        return this.count == ((SendRedPacketMessage) obj).count;
    }

    /**
     * Integer.hashCode returns the value itself, so a count of 5 hashes to 5.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return BuilderUtils.appendInt(new StringBuilder("SendRedPacketMessage(count="), this.count, ")");
    }
}
