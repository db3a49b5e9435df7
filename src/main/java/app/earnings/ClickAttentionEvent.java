/*
 * Event naming the Club that a follow click targets; equality, hash and string form depend only on
 * that user.
 */
package app.earnings;

import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.entities.Club;

public final class ClickAttentionEvent extends AnchorEvent {
    public final Club user;

    public ClickAttentionEvent(Club user) {
        // The user is checked on construction, and hashCode later calls user.hashCode with no null
        // guard.
        Intrinsics.checkParam("user", user);
        this.user = user;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ClickAttentionEvent)) {
            return false;
        } else {
            return Intrinsics.isEqual(this.user, ((ClickAttentionEvent) obj).user);
        }
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    public java.lang.String toString() {
        // The string form uses the label ClickAttention, not the class name.
        StringBuilder builder = new StringBuilder("ClickAttention(user=");
        builder.append(this.user);
        builder.append(")");
        return builder.toString();
    }
}
