/*
 * Request to StreamListViewModel to reload one tab from the start. The view model finds or creates
 * the pager for tabIndex and calls refresh(true) on it. GuildRoomRefresh builds these from a
 * guild's association id.
 */
package guild.ui;

public final class PullRefreshRequest extends GuildRequest {
    public final String associationId;
    public final int tabIndex;
    public final int type;

    /**
     * Arguments run tabIndex, type, associationId, which is not the order the fields are stored
     * in. Swapping the two ints still compiles.
     */
    public PullRefreshRequest(int tabIndex, int type, String associationId) {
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
        if (!(object instanceof PullRefreshRequest)) {
            return false;
        }
        PullRefreshRequest pullRefreshRequest = (PullRefreshRequest) object;
        if (this.tabIndex != pullRefreshRequest.tabIndex) {
            return false;
        }
        if (!ve.l_2.K(this.associationId, pullRefreshRequest.associationId)) {
            return false;
        }
        if (this.type != pullRefreshRequest.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes tabIndex, associationId and type, matching equals, starting from tabIndex
        // times 31.
        return Integer.hashCode(this.type) + android.support.v4.media.SharedHelpers.hashFold(this.associationId, Integer.hashCode(this.tabIndex) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PullRefresh(tabIndex=");
        sb.append(this.tabIndex);
        sb.append(", associationId=");
        sb.append(this.associationId);
        sb.append(", type=");
        return f0.f_2.n(sb, this.type, ")");
    }
}
