/*
 * Room event holding one mute flag, taken from the isMute argument, used alone for equality and
 * hashing.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ClickMute extends RoomEvent {
    public final boolean muted;

    public ClickMute(boolean isMute) {
        this.muted = isMute;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClickMute(b=" + this.muted + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ClickMute))
                return false;

            if (this.muted != ((ClickMute) other).muted)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Muted hashes to 1 and otherwise to 0, matching equals on the single flag.
        return this.muted ? 1 : 0;
    }
}
