/*
 * Panel action carrying a post to send; equality and hashing follow that post, and its text is
 * labelled SendPost.
 */
package app.post;

import app.ui.samples.Intrinsics;

public final class SendPost2 extends PanelAction {

    public final PostEntity post;

    public SendPost2(PostEntity postDraft) {
        // The post is stored without a null check.
        this.post = postDraft;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendPost2)) {
            return false;
        }
        return Intrinsics.areEqual(this.post, ((SendPost2) obj).post);
    }

    @Override
    public final int hashCode() {
        return this.post.hashCode();
    }

    @Override
    public final String toString() {
        return "SendPost(post=" + this.post + ")";
    }
}
