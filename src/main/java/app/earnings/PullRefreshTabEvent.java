/*
 * Tab event asking WealthRankViewModel to reload one ranking tab. FetchTabCoroutine builds it with
 * a type of "1", "2" or "3", and equality, hash and string form use the index, id and type.
 */
package app.earnings;

import app.ui.samples.Intrinsics;

public final class PullRefreshTabEvent extends TabEvent {

    public final int tabIndex;

    public final String id;

    public final String type;


    /**
     * id must parse as a long when this tab's pager is first created, and Long.parseLong throws
     * otherwise.
     */
    public PullRefreshTabEvent(int tabIndex, String id, String type) {
        Intrinsics.checkParam("id", id);
        Intrinsics.checkParam("type", type);
        this.tabIndex = tabIndex;
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PullRefreshTabEvent)) {
            return false;
        }
        // A mismatch in any one of the three fields makes the events unequal.
        if (this.tabIndex != ((PullRefreshTabEvent) obj).tabIndex || !Intrinsics.isEqual(this.id, ((PullRefreshTabEvent) obj).id) || !Intrinsics.isEqual(this.type, ((PullRefreshTabEvent) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: tabIndex 0, id hash h and type hash t give t + (0 + h) * 31.
        return this.type.hashCode() + (Integer.hashCode(this.tabIndex) * 31 + this.id.hashCode()) * 31;
    }

    @Override
    public java.lang.String toString() {
        // The label PullRefresh is shared with PullRefreshEvent and RefreshTimeEvent.
        StringBuilder builder = new StringBuilder("PullRefresh(tabIndex=");
        builder.append(this.tabIndex);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
