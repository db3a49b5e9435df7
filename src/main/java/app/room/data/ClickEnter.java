/*
 * Room event carrying the password entered to join; equals compares the password through
 * BaseEvent.areEqual, and hashCode calls password.hashCode() directly, so hashing requires a
 * non-null password.
 */
package app.room.data;

import events.BaseEvent;

public final class ClickEnter extends RoomEvent {
    public final String password;

    public ClickEnter(String str) {
        this.password = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickEnter)) {
            return false;
        }
        if (!BaseEvent.areEqual(this.password, ((ClickEnter) obj).password)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.password.hashCode();
    }

    public String toString() {
        return android.support.v4.media.SharedHelpers.appendValueClosing(new StringBuilder("ClickEnter(password="), this.password, ")");
    }
}
