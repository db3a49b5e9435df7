/*
 * Drives a two-tab post feed: handleEvent casts each UiEvent to FeedEvent and routes it either to
 * a per-tab ListPagingStore or to a coroutine started through launch. Loaders sit in pageStates
 * keyed by tab index and are created lazily by getOrCreateLoader, so repeated events for one tab
 * reuse one loader. lastTabIndex remembers the tab last fully reloaded, so NoOp can reload it
 * again.
 */
package app.post;

import android.util.SparseArray;

import java.util.List;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;
import app.signing.StateUpdateLambda;

public final class FeedViewModel extends BaseViewModel {

    // Map<Index, Loader>
    public final SparseArray<ListPagingStore> pageStates = new SparseArray<>();
    /**
     * Starts at 0 and changes only on ScrollPostsTask, so LoadMoreTab on another tab leaves the
     * NoOp target unchanged.
     */
    public int lastTabIndex = 0;

    @Override
    public final UiState createInitialState() {
        // Both lists have two entries in the same order, so index 0 and index 1 refer to matching
        // entries in each.
        return new TabState(
                true,
                false,
                false,
                kotlin.collections.CollectionsKt.listOf(new TabPolicy[]{HotTabPolicy.INSTANCE, FollowTabPolicy.INSTANCE}),
                kotlin.collections.CollectionsKt.listOf(new List[]{kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()})
        );
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        // An event that is not a FeedEvent fails this cast, and FeedEvents matching no branch
        // below are ignored.
        FeedEvent event = (FeedEvent) uiEvent;
        ve.l_2.W("event", event);

        if (event instanceof ScrollPostsTask) {
            int index = ((ScrollPostsTask) event).tabIndex;
            lastTabIndex = index;

            getOrCreateLoader(index).refresh(true); // true: 重置数据
        } else if (event instanceof LoadMoreTab) {
            int index = ((LoadMoreTab) event).tabIndex;
            getOrCreateLoader(index).refresh(false); // false: 追加数据
        } else if (ve.l_2.K(event, NoOp.INSTANCE)) {
            // 刷新当前的 Tab
            getOrCreateLoader(lastTabIndex).refresh(true);
        } else if (event instanceof ClickAttention) {
            ClickAttention click = (ClickAttention) event;
            launch(null, new PostStateUpdateCoroutine(click.post, this, click.tabIndex, null));
        } else if (event instanceof ClickLike2) {
            ClickLike2 like = (ClickLike2) event;
            launch(null, new PostDeleteCoroutine(like.post, this, like.tabIndex, like.flag, null));
        } else if (event instanceof TabChanged) {

            // Only this branch passes a first argument to launch: a StateUpdateLambda built with
            // 22 and this view model.
            launch(new StateUpdateLambda(22, this), new SendGiftCoroutine2((TabChanged) event, null));
        } else if (event instanceof RefreshFeed) {
            launch(null, new MuteStateCheckCoroutine(this, null));
        }
    }

    private ListPagingStore getOrCreateLoader(int tabIndex) {
        // 先取已有的加载器，没有则创建
        ListPagingStore pageLoader = pageStates.get(tabIndex);
        if (pageLoader == null) {
            pageLoader = new TabLoader(this, tabIndex);
            pageStates.put(tabIndex, pageLoader);
        }
        return pageLoader;
    }
}
