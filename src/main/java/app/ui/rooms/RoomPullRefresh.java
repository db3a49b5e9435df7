/*
 * Event asking the room view model to refresh one tab. Handling it also records that tab as the
 * current one, which a later reload event then targets.
 */
package app.ui.rooms;

import builders.RequestBuilder;

public final class RoomPullRefresh extends RoomEvent {
    public final int tabIndex;

    public RoomPullRefresh(int i) {
        this.tabIndex = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomPullRefresh)) {
            return false;
        }
        return this.tabIndex == ((RoomPullRefresh) obj).tabIndex;
    }

    public final int hashCode() {
        return Integer.hashCode(this.tabIndex);
    }

    public final String toString() {
        return RequestBuilder.appendAndBuild(new StringBuilder("PullRefresh(tabIndex="), this.tabIndex, ")");
    }
}
