/*
 * Event asking the room view model to load the next page for one tab. Equality and hashing use
 * only the tab index, so the hash equals the index itself.
 */
package app.ui.rooms;

import builders.RequestBuilder;

public final class RoomLoadMore extends RoomEvent {
    public final int tabIndex;

    public RoomLoadMore(int i) {
        this.tabIndex = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomLoadMore)) {
            return false;
        }
        return this.tabIndex == ((RoomLoadMore) obj).tabIndex;
    }

    public final int hashCode() {
        return Integer.hashCode(this.tabIndex);
    }

    public final String toString() {
        return RequestBuilder.appendAndBuild(new StringBuilder("LoadMore(tabIndex="), this.tabIndex, ")");
    }
}
