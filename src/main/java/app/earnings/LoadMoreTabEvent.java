/*
 * Tab event asking WealthRankViewModel to load the next page of one ranking tab. It carries the
 * tab index, an account id and a ranking type, and equality, hash and string form use all three.
 */
package app.earnings;

import app.ui.samples.Intrinsics;

public final class LoadMoreTabEvent extends TabEvent {

    public final int tabIndex;

    public final String id;

    public final String type;


    public LoadMoreTabEvent(int tabIndex, String id, String type) {
        // Both strings are checked because getPager parses id as a long and stores type in a newly
        // created pager.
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
        if (!(obj instanceof LoadMoreTabEvent)) {
            return false;
        }
        // A mismatch in any one of the three fields makes the events unequal.
        if (this.tabIndex != ((LoadMoreTabEvent) obj).tabIndex || !Intrinsics.isEqual(this.id, ((LoadMoreTabEvent) obj).id) || !Intrinsics.isEqual(this.type, ((LoadMoreTabEvent) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: tabIndex 1, id hash h and type hash t give t + (1 * 31 + h) * 31.
        return this.type.hashCode() + (Integer.hashCode(this.tabIndex) * 31 + this.id.hashCode()) * 31;
    }

    @Override
    public java.lang.String toString() {
        // The label LoadMore is shared with LoadMoreEvent, so string forms alone do not tell the
        // two apart.
        StringBuilder builder = new StringBuilder("LoadMore(tabIndex=");
        builder.append(this.tabIndex);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(")");
        return builder.toString();
    }
}
