/*
 * Event for sending an image by local path; handleEvent builds an SDK image message from the path
 * and sends it on the current conversation. ImagePickCallback creates it from the picked item's
 * available path.
 */
package app.chat;

import app.ui.samples.Intrinsics;
import app.util.StringUtils;

public final class SendImageMessage extends UiEvent {
    public final String image;

    public SendImageMessage(String str) {
        this.image = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendImageMessage)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, ((SendImageMessage) obj).image);
    }

    @Override
    public final int hashCode() {
        return this.image.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendField(new StringBuilder("SendImageMessage(image="), this.image, ")");
    }
}
