/*
 * FeedEvent pairing a Post with a tab index; FeedViewModel.handleEvent uses both to launch
 * PostStateUpdateCoroutine for that post and tab.
 */
package app.post;

import com.bradetor.lantaren.library.entities.Post;

public final class ClickAttention extends FeedEvent {
    public final Post post;
    public final int tabIndex;

    public ClickAttention(Post post, int tabIndex) {
        super();
        ve.l_2.W("post", post);
        this.post = post;
        this.tabIndex = tabIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickAttention)) {
            return false;
        }
        ClickAttention clickAttention = (ClickAttention) obj;
        if (ve.l_2.K(this.post, clickAttention.post) && this.tabIndex == clickAttention.tabIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash follows equals over both fields: the post hash times 31 plus tabIndex, so post hash
        // 2 in tab 1 gives 63.
        return Integer.hashCode(this.tabIndex) + (this.post.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClickAttention(post=" + this.post + ", tabIndex=" + this.tabIndex + ")";
    }
}
