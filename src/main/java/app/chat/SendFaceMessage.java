/*
 * Event for sending a face; handleEvent copies the item's faceId and name into a MessageData$Face
 * and sends it through sendFaceMessage on the current conversation.
 */
package app.chat;

import app.core.FaceItem;
import app.ui.samples.Intrinsics;

public final class SendFaceMessage extends UiEvent {
    public final FaceItem face;

    public SendFaceMessage(FaceItem faceItem) {
        Intrinsics.checkNotNullParameter("face", faceItem);
        this.face = faceItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendFaceMessage)) {
            return false;
        }
        // Equality and the hash come only from the face item.
        return Intrinsics.areEqual(this.face, ((SendFaceMessage) obj).face);
    }

    @Override
    public final int hashCode() {
        return this.face.hashCode();
    }

    @Override
    public final String toString() {
        return "SendFaceMessage(face=" + this.face + ")";
    }
}
