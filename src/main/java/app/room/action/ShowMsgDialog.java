/*
 * Room message for a dialog whose text is fixed by the no-argument constructor.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.samples.Intrinsics;

public final class ShowMsgDialog extends RoomMessage {
    @NonNull
    public final String msg;

    public ShowMsgDialog() {
        // Every instance gets this same text, so all instances share one hash, and equals compares
        // only this text.
        this.msg = "内存过低，已自动为您关闭特效";
    }

    @NonNull
    @Override
    public String toString() {
        return "ShowMsgDialog(msg=" + this.msg + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ShowMsgDialog))
                return false;

            if (!Intrinsics.areEqual(this.msg, ((ShowMsgDialog) other).msg))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.msg.hashCode();
    }
}
