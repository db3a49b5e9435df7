/*
 * An immutable event that holds a flag, a required post and an optional userName, and is compared
 * and hashed field by field.
 */
package app.post;

import app.ui.samples.Checks;
import com.bradetor.lantaren.library.entities.Post;

public final class ClickLike3 extends TippingEvent {
    public final boolean flag;

    public final Post post;

    public final String userName;

    public ClickLike3(boolean flag, Post post, String userName) {
        // Only post is checked. userName may be null; it then hashes as 0 and prints as "null".
        Checks.checkNotNull("post", post);
        this.flag = flag;
        this.post = post;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClickLike3)) return false;
        ClickLike3 clickLike3 = (ClickLike3) obj;
        if (this.flag != clickLike3.flag) return false;
        if (!Checks.areEqual(this.post, clickLike3.post)) return false;
        if (!Checks.areEqual(this.userName, clickLike3.userName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: flag true, post hash 5 and userName null give (5 + 1*31) * 31 + 0 = 1116.
        int hashCode = this.flag ? 1 : 0;
        int hashCode2 = (this.post.hashCode() + (hashCode * 31)) * 31;
        String str = this.userName;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ClickLike(flag=");
        sb2.append(this.flag);
        sb2.append(", post=");
        sb2.append(this.post);
        sb2.append(", userName=");
        return sb2.append(this.userName).append(")").toString();
    }
}
