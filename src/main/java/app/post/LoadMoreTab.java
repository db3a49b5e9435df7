/*
 * FeedEvent that makes FeedViewModel call refresh(false) on the loader for tabIndex, creating the
 * loader first if needed, without touching lastTabIndex.
 */
package app.post;

public final class LoadMoreTab extends FeedEvent {
    public final int tabIndex;

    public LoadMoreTab(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreTab)) {
            return false;
        }
        if (this.tabIndex == ((LoadMoreTab) obj).tabIndex) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so tab 1 hashes to 1, consistent with equals
        // on tabIndex.
        return Integer.hashCode(this.tabIndex);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LoadMore(tabIndex=");
        return sb2.append(this.tabIndex).append(")").toString();
    }
}
