/*
 * AttentionEvent wrapping one LoveList, with equals, hashCode and toString all based on that list
 * alone.
 */
package app.post;

import com.bradetor.lantaren.library.entities.LoveList;

public final class ClickAttentionList extends AttentionEvent {
    public final LoveList loveList;

    public ClickAttentionList(LoveList loveList) {
        super();
        ve.l_2.W("loveList", loveList);
        this.loveList = loveList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickAttentionList)) {
            return false;
        }
        if (ve.l_2.K(this.loveList, ((ClickAttentionList) obj).loveList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Delegates wholly to loveList.hashCode, matching equals, which compares only that field,
        // so equal events hash alike.
        return this.loveList.hashCode();
    }

    @Override
    public final String toString() {
        return "ClickAttention(loveList=" + this.loveList + ")";
    }
}
