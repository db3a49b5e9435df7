/*
 * Fans event carrying one BasicUserInfo; FansViewModel reacts to it by launching work keyed on the
 * event. Equality, hash and text all derive from user alone.
 */
package app.fans;

import com.bradetor.lantaren.library.entities.BasicUserInfo;

import app.ui.samples.Intrinsics;

public final class ClickAttention extends FansEvent {
    public final BasicUserInfo user;

    public ClickAttention(BasicUserInfo user) {
        super();
        Intrinsics.checkParameterNotNull("user", user);
        this.user = user;
        return;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClickAttention)) {
            return false;
        }
        ClickAttention clickAttention = (ClickAttention) object;
        if (!Intrinsics.areEqual(this.user, clickAttention.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing only user keeps hashCode in step with equals, which compares nothing else.
        return this.user.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickAttention(user=" + this.user + ")";
    }
}
