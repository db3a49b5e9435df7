/*
 * Request to StreamListViewModel for the next page of one tab. The view model finds the pager for
 * tabIndex, or creates it, and calls refresh(false) on it.
 */
package guild.ui;

public final class LoadMoreRequest extends GuildRequest {
    public final String associationId;
    public final int tabIndex;
    public final int type;

    /**
     * Arguments run tabIndex, type, associationId, while the fields store associationId before
     * type. Both ints share a type, so swapping them still compiles.
     */
    public LoadMoreRequest(int tabIndex, int type, String associationId) {
        ve.l_2.W("associationId", associationId);
        this.tabIndex = tabIndex;
        this.associationId = associationId;
        this.type = type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadMoreRequest)) {
            return false;
        }
        LoadMoreRequest loadMoreRequest = (LoadMoreRequest) object;
        if (this.tabIndex != loadMoreRequest.tabIndex) {
            return false;
        }
        if (!ve.l_2.K(this.associationId, loadMoreRequest.associationId)) {
            return false;
        }
        if (this.type != loadMoreRequest.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes tabIndex, associationId and type, the same fields equals compares. It
        // starts from tabIndex times 31 and adds the type hash last.
        return Integer.hashCode(this.type) + android.support.v4.media.SharedHelpers.hashFold(this.associationId, Integer.hashCode(this.tabIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoadMore(tabIndex=");
        sb.append(this.tabIndex);
        sb.append(", associationId=");
        sb.append(this.associationId);
        sb.append(", type=");
        return f0.f_2.n(sb, this.type, ")");
    }
}
