/*
 * Guild action asking for the next page of one tab, identified by tab index, association id and
 * type. equals compares all three fields.
 */
package guild.ui;

public final class LoadMoreAction extends GuildAction {
    public final String associationId;
    public final int tabIndex;
    public final int type;

    /**
     * Arguments run tabIndex, type, associationId, unlike the field order. Swapping the two ints
     * still compiles, so callers must keep this order.
     */
    public LoadMoreAction(int i, int i2, String str) {
        this.tabIndex = i;
        this.associationId = str;
        this.type = i2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadMoreAction)) {
            return false;
        }
        LoadMoreAction loadMoreAction = (LoadMoreAction) object;
        if (this.tabIndex != loadMoreAction.tabIndex) {
            return false;
        }
        if (!ve.l_2.K(this.associationId, loadMoreAction.associationId)) {
            return false;
        }
        if (this.type != loadMoreAction.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same three fields that equals compares, starting from tabIndex times
        // 31 and adding the type hash last.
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
