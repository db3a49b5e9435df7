/*
 * Room event for a lock click, holding a locked flag and an optional password, compared field by
 * field.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.samples.Intrinsics;

public final class ClickLock extends RoomEvent {
    public final boolean locked;
    @Nullable
    public final String password;

    /**
     * password may be null, and both equals and hashCode handle that case.
     */
    public ClickLock(boolean locked , @Nullable String password) {
        this.locked = locked;
        this.password = password;
    }

    @NonNull
    @Override
    public String toString() {
        return "ClickLock(b=" + this.locked + ", password=" + this.password + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ClickLock))
                return false;

            if (this.locked != ((ClickLock) other).locked)
                return false;

            if (!Intrinsics.areEqual(this.password, ((ClickLock) other).password))
                return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: locked=true with a null password gives 1*31 + 0 = 31; locked=false with a null
        // password gives 0.
        int lockedHash = this.locked ? 1 : 0;
        int passwordHash = this.password == null ? 0 : this.password.hashCode();
        return lockedHash * 31 + passwordHash;
    }
}
