/*
 * View model for the three-tab wealth ranking. Tab events are routed to a WealthRankPager for that
 * tab, created on first use and then reused. Each pager writes its results into this view model's
 * single WealthRankState.
 */
package app.earnings;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;

import android.util.SparseArray;

import kotlin.collections.EmptyList;
import utils.NavUtils;

import java.util.List;

public final class WealthRankViewModel extends BaseViewModel {

    // 每个标签页一个分页器，按标签序号缓存
    public final SparseArray pagers;


    public WealthRankViewModel() {
        this.pagers = new SparseArray();
    }

    @Override
    public UiState createInitialState() {
        // Three empty lists give each tab a slot, so lookups by tab index 0 to 2 succeed before
        // anything has loaded.
        List[] lists = new List[]{EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE};
        return new WealthRankState(NavUtils.listOf(lists), false, false);
    }

    @Override
    public void handleEvent(UiEvent event) {
        // The cast runs before the parameter check, so a non-TabEvent fails with
        // ClassCastException.
        TabEvent tabEvent = (TabEvent) event;
        Intrinsics.checkParam("event", tabEvent);
        if (tabEvent instanceof PullRefreshTabEvent) {
            PullRefreshTabEvent pullRefresh = (PullRefreshTabEvent) tabEvent;
            WealthRankPager pager = getPager(pullRefresh.tabIndex, pullRefresh.id, pullRefresh.type);
            // A refresh passes true, while a load-more passes false to the same cached pager.
            pager.refresh(true);
        } else if (tabEvent instanceof LoadMoreTabEvent) {
            LoadMoreTabEvent loadMore = (LoadMoreTabEvent) tabEvent;
            WealthRankPager pager = getPager(loadMore.tabIndex, loadMore.id, loadMore.type);
            pager.refresh(false);
        }
    }

    /**
     * The pager is created once per tab index, and account and type are set only at that moment.
     * Later events for the same tab reuse the stored pager and its first account and type, even if
     * they carry different values. id must parse as a long, and Long.parseLong throws
     * NumberFormatException otherwise.
     */
    public final WealthRankPager getPager(int tabIndex, String id, String type) {
        SparseArray cachedPagers = this.pagers;
        Object cached = cachedPagers.get(tabIndex);
        WealthRankPager pager = (WealthRankPager) cached;
        if (cached == null) {
            pager = new WealthRankPager(tabIndex, this);
            cachedPagers.put(tabIndex, pager);
            ListPagingStore.putOrRemoveCache(pager, "account", Long.parseLong(id));
            ListPagingStore.putOrRemoveCache(pager, "type", type);
        }
        return pager;
    }
}
