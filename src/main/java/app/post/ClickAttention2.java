/*
 * An immutable event that carries one non-null Post. Two instances are equal exactly when their
 * posts are equal, and the hash is the post's own hash.
 */
package app.post;

import app.ui.samples.Checks;
import com.bradetor.lantaren.library.entities.Post;

public final class ClickAttention2 extends TippingEvent {
    public final Post post;

    public ClickAttention2(Post post) {
        Checks.checkNotNull("post", post);
        this.post = post;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClickAttention2)) return false;
        ClickAttention2 other = (ClickAttention2) obj;
        if (!Checks.areEqual(this.post, other.post)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.post.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickAttention(post=" + this.post + ")";
    }
}
