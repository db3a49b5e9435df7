package app.post;

import kotlin.jvm.functions.Function1;

/** The feed's loading flag: markLoading sets TabState.refreshing, markLoadFailed clears it. */
public final class TabStateReducer implements Function1<Object, Object> {
    /**
     * Shared, stateless instances; the single flag below is the only difference between them.
     */
    public static final TabStateReducer markLoading = new TabStateReducer(true);
    public static final TabStateReducer markLoadFailed = new TabStateReducer(false);

    /**
     * The only field these reducers write; every other field comes from the old state.
     */
    private final boolean refreshing;

    private TabStateReducer(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public Object invoke(Object state) {
        // Mask 27 keeps isRefreshEnd, hasMore, titles and list; refreshing is the new value.
        return TabState.copy((TabState) state, false, refreshing, null, 27);
    }
}
