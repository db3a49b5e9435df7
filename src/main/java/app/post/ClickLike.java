/*
 * Post action carrying a post and a boolean flag, compared by value, so two clicks on equal posts
 * with the same flag are equal.
 */
package app.post;

import com.bradetor.lantaren.library.entities.Post;

import app.ui.samples.Intrinsics;

public final class ClickLike extends PostAction {

    public final boolean flag;
    public final Post post;

    public ClickLike(boolean flag, Post post) {
        super();
        // A null post is rejected here, so hashCode never sees a null post.
        Intrinsics.checkNotNullParameter("post", post);
        this.flag = flag;
        this.post = post;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickLike)) {
            return false;
        }
        ClickLike other = (ClickLike) obj;
        if (this.flag != other.flag) {
            return false;
        }
        return Intrinsics.areEqual(this.post, other.post);
    }

    @Override
    public final int hashCode() {
        // The hash is the post's hash plus 31 when flag is true; for example, a post hash of 100
        // with flag true gives 131.
        int i;
        if (this.flag) {
            i = 1;
        } else {
            i = 0;
        }
        return this.post.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "ClickLike(flag=" + this.flag + ", post=" + this.post + ")";
    }
}
