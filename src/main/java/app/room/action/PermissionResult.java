/*
 * Room event holding one granted flag, which alone decides equality and the hash.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** 系统权限授权结果回调 */
public final class PermissionResult extends RoomEvent {
    public final boolean granted;

    public PermissionResult(boolean granted) {
        this.granted = granted;
    }

    @NonNull
    @Override
    public String toString() {
        return "PermissionResult(b=" + this.granted + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof PermissionResult))
                return false;

            if (this.granted != ((PermissionResult) other).granted)
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Granted hashes to 1 and refused to 0, so the hash follows equals exactly.
        return this.granted ? 1 : 0;
    }
}
