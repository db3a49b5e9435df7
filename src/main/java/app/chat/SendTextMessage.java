/*
 * Event for sending text; handleEvent passes the text unchanged to createTextMessage and sends the
 * result on the current conversation.
 */
package app.chat;

import app.ui.samples.Intrinsics;
import app.util.StringUtils;

public final class SendTextMessage extends UiEvent {
    public final String text;

    public SendTextMessage(String str) {
        Intrinsics.checkNotNullParameter("text", str);
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendTextMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((SendTextMessage) obj).text);
    }

    /**
     * The hash and equality come from the text alone.
     */
    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendField(new StringBuilder("SendTextMessage(text="), this.text, ")");
    }
}
