/*
 * Room event for sending one FaceItem, compared and hashed by that item alone.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.FaceItem;

import app.ui.samples.Intrinsics;

public final class SendFaceMessage extends RoomEvent {
    @NonNull
    public final FaceItem face;

    /**
     * face is checked with checkNotNullParameter before it is stored in the non-null field.
     */
    public SendFaceMessage(@NonNull FaceItem face) {
        Intrinsics.checkNotNullParameter("face" , face);
        this.face = face;
    }

    @NonNull
    @Override
    public String toString() {
        return "SendFaceMessage(face=" + this.face + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof SendFaceMessage))
                return false;

            if (!Intrinsics.areEqual(this.face, ((SendFaceMessage) other).face))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes straight from the FaceItem, so equal faces give equal event hashes.
        int faceHash = this.face.hashCode();
        return faceHash;
    }
}
