package app.post;

/** The tab at tabIndex became current: it becomes the tab NoOp refreshes and reloads from page 1. */
public final class ScrollPostsTask extends FeedEvent {
    /**
     * An index into TabState's per-tab lists; it is not range-checked here.
     */
    public final int tabIndex;

    public ScrollPostsTask(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
