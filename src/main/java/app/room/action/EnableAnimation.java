/*
 * Room event holding one flag, taken from playAnimation, used alone for equality and hashing.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EnableAnimation extends RoomEvent {
    public final boolean enabled;

    public EnableAnimation(boolean playAnimation) {
        this.enabled = playAnimation;
    }

    @NonNull
    @Override
    public String toString() {
        return "EnableAnimation(b=" + this.enabled + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof EnableAnimation))
                return false;

            if (this.enabled != ((EnableAnimation) other).enabled)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, in step with equals on the one flag.
        return this.enabled ? 1 : 0;
    }
}
