/*
 * Room event carrying a music volume as a float, compared and hashed by that value.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SetMusicVolume extends RoomEvent {
    public final float volume;

    public SetMusicVolume(float volume) {
        this.volume = volume;
    }

    @NonNull
    public String toString() {
        return "SetMusicVolume(volume=" + this.volume + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof SetMusicVolume))
                return false;

            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.volume, ((SetMusicVolume) other).volume) != 0)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.volume);
    }
}
