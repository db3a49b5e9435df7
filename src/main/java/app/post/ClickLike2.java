/*
 * FeedEvent holding a post, a tab index and a boolean flag. FeedViewModel.handleEvent passes all
 * three to PostDeleteCoroutine, and equality and hashing cover all of them.
 */
package app.post;

import com.bradetor.lantaren.library.entities.Post;

public final class ClickLike2 extends FeedEvent {
    public final boolean flag;
    public final Post post;
    public final int tabIndex;

    /**
     * Takes tabIndex first, unlike ClickAttention, which takes post first, so call sites must keep
     * this order.
     */
    public ClickLike2(int tabIndex, Post post, boolean flag) {
        super();
        ve.l_2.W("post", post);
        this.flag = flag;
        this.post = post;
        this.tabIndex = tabIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickLike2)) {
            return false;
        }
        ClickLike2 clickLike2 = (ClickLike2) obj;
        if (this.flag != clickLike2.flag) {
            return false;
        }
        if (ve.l_2.K(this.post, clickLike2.post) && this.tabIndex == clickLike2.tabIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds flag, post and tabIndex with multiplier 31: flag true, post hash 2 and tabIndex 1
        // give (2 + 31) * 31 + 1 = 1024.
        return Integer.hashCode(this.tabIndex) + ((this.post.hashCode() + ((this.flag ? 1 : 0) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ClickLike(flag=");
        sb2.append(this.flag);
        sb2.append(", post=");
        sb2.append(this.post);
        sb2.append(", tabIndex=");
        return sb2.append(this.tabIndex).append(")").toString();
    }
}
