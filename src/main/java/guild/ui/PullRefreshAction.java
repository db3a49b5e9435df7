/*
 * Guild action asking for a pull refresh of one tab, identified by tab index, association id and
 * type. GuildStreamRefresh builds it from a stream list's room id. equals compares all three
 * fields.
 */
package guild.ui;

public final class PullRefreshAction extends GuildAction {
    public final String associationId;
    public final int tabIndex;
    public final int type;

    /**
     * Arguments run tabIndex, type, associationId, unlike the field order. The two ints can be
     * swapped without a compile error, so callers must keep this order.
     */
    public PullRefreshAction(int i, int i2, String str) {
        this.tabIndex = i;
        this.associationId = str;
        this.type = i2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PullRefreshAction)) {
            return false;
        }
        PullRefreshAction pullRefreshAction = (PullRefreshAction) object;
        if (this.tabIndex != pullRefreshAction.tabIndex) {
            return false;
        }
        if (!ve.l_2.K(this.associationId, pullRefreshAction.associationId)) {
            return false;
        }
        if (this.type != pullRefreshAction.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same three fields equals uses, starting from tabIndex times 31 and
        // adding the type hash last.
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
