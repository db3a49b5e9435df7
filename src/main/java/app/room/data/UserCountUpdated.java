/*
 * Value holding a user count; two instances are equal when their counts match, hashCode is
 * Integer.hashCode of the count, and toString appends the count after "UserCountUpdated(count="
 * through BuilderUtils.appendInt.
 */
package app.room.data;

import events.BaseEvent;
import app.util.BuilderUtils;

public final class UserCountUpdated {
    public final int count;

    public UserCountUpdated(int i) {
        this.count = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCountUpdated)) {
            return false;
        }
        return this.count == ((UserCountUpdated) obj).count;
    }

    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    public String toString() {
        return BuilderUtils.appendInt(new StringBuilder("UserCountUpdated(count="), this.count, ")");
    }
}
