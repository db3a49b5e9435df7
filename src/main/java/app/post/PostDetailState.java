/*
 * Immutable UI state for a post's detail screen: the post, its like users, its comments, and the
 * hasMore and refreshing flags. post is the only field that may be null. Both lists are checked
 * for null on construction and again in copy. copy rebuilds a state from an existing one, with a
 * bit mask choosing which fields keep their old values.
 */
package app.post;

import com.bradetor.lantaren.library.entities.Post;

import java.util.ArrayList;
import java.util.List;

import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class PostDetailState implements UiState {

    public final boolean hasMore;
    public final boolean refreshing;
    public final List likeUserList;
    public final Post post;
    public final List comment;

    public PostDetailState(boolean hasMore, boolean refreshing, List likeUserList, Post post, List comment) {
        Intrinsics.checkNotNullParameter("likeUserList", likeUserList);
        Intrinsics.checkNotNullParameter("comment", comment);
        this.hasMore = hasMore;
        this.refreshing = refreshing;
        this.likeUserList = likeUserList;
        this.post = post;
        this.comment = comment;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 keep hasMore, refreshing, likeUserList, post and comment; a clear bit
     * takes the argument instead. hasMore has no argument, so it becomes false when bit 1 is
     * clear. For example, mask 29 with refreshing true changes only refreshing.
     */
    public static PostDetailState copy(PostDetailState state, boolean refreshing, List list, Post post, ArrayList arrayList, int mask) {
        boolean hasMore = false;
        if ((mask & 1) != 0) {
            hasMore = state.hasMore;
        }
        boolean newRefreshing = refreshing;
        if ((mask & 2) != 0) {
            newRefreshing = state.refreshing;
        }
        List likeUserList = list;
        if ((mask & 4) != 0) {
            likeUserList = state.likeUserList;
        }
        Post newPost = post;
        if ((mask & 8) != 0) {
            newPost = state.post;
        }
        List comment = arrayList;
        if ((mask & 16) != 0) {
            comment = state.comment;
        }
        state.getClass();
        // A clear bit with a null list argument fails here with a null-parameter error.
        Intrinsics.checkNotNullParameter("likeUserList", likeUserList);
        Intrinsics.checkNotNullParameter("comment", comment);
        return new PostDetailState(hasMore, newRefreshing, likeUserList, newPost, comment);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostDetailState)) {
            return false;
        }
        PostDetailState other = (PostDetailState) obj;
        if (this.hasMore != other.hasMore) {
            return false;
        }
        if (this.refreshing != other.refreshing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likeUserList, other.likeUserList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.post, other.post)) {
            return false;
        }
        return Intrinsics.areEqual(this.comment, other.comment);
    }

    @Override
    public final int hashCode() {
        int hasMoreHash = this.hasMore ? 1 : 0;
        int refreshingHash = this.refreshing ? 1 : 0;
        // Starts from the two flags as (hasMore*31 + refreshing)*31 and folds in the like-user
        // list through a shared helper.
        int listHash = android.support.v4.media.SharedHelpers.hashFold(this.likeUserList, ((hasMoreHash * 31) + refreshingHash) * 31, 31);
        // A null post adds 0 instead of calling hashCode.
        return this.comment.hashCode() + (listHash + (this.post == null ? 0 : this.post.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PostDetailState(hasMore=");
        sb.append(this.hasMore);
        sb.append(", refreshing=");
        sb.append(this.refreshing);
        sb.append(", likeUserList=");
        sb.append(this.likeUserList);
        sb.append(", post=");
        sb.append(this.post);
        sb.append(", comment=");
        return android.support.v4.media.SharedHelpers.appendValueClosing(sb, this.comment, ")");
    }
}
