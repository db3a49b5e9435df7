/*
 * Room event for sending a text message, compared and hashed by its text alone.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.samples.Intrinsics;

public final class SendTextMessage extends RoomEvent {
    @NonNull
    public final String text;

    public SendTextMessage(@NonNull String text) {
        // text is passed to checkNotNullParameter before it is assigned.
        Intrinsics.checkNotNullParameter("text" , text);
        this.text = text;
    }

    @NonNull
    @Override
    public String toString() {
        return "SendTextMessage(text=" + this.text + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof SendTextMessage))
                return false;

            if (!Intrinsics.areEqual(this.text, ((SendTextMessage) other).text))
                return false;
        }
        return true;
    }

    public int hashCode() {
        // This is the String hash, so for example text "a" hashes to 97.
        int textHash = this.text.hashCode();
        return textHash;
    }
}
