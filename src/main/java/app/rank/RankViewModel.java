/*
 * Owns the rank screen's state, starting with six empty tab lists, an empty map, refreshing false
 * and show 0. Only PullRefresh events are acted on; each one refreshes the tab's RankPageLoader,
 * which is created on first use and cached in pages by tab index.
 */
package app.rank;

import android.util.ArrayMap;
import android.util.SparseArray;

import app.core.BaseViewModel;
import app.core.PagingStore;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Intrinsics;

import kotlin.collections.EmptyList;

import java.util.List;

import navigation.NavUtils;

public final class RankViewModel extends BaseViewModel {
    /**
     * Maps tab index to its loader, so each tab keeps one loader across pulls.
     */
    public final SparseArray pages = new SparseArray();

    /**
     * 创建初始状态。
     *
     * return [RankListState] 初始状态
     */
    @Override
    public UiState createInitialState() {
        EmptyList empty = EmptyList.INSTANCE;
        return new RankListState(false, NavUtils.listOf(new List[]{empty, empty, empty, empty, empty, empty}), new ArrayMap(), 0);
    }

    /**
     * 处理 View 产生的用户操作并更新状态或执行副作用。
     */
    @Override
    public void handleEvent(UiEvent event) {
        Event ev = (Event) event;
        Intrinsics.checkNotNullParameter("event", ev);
        if (ev instanceof PullRefresh) {
            PullRefresh e = (PullRefresh) ev;
            PagingStore loader = (RankPageLoader) this.pages.get(e.tabIndex);
            // A loader is created only on the first pull for a tab; later pulls reuse the cached
            // one.
            if (loader == null) {
                loader = new RankPageLoader(this, e.tabIndex);
                this.pages.put(e.tabIndex, loader);
            }
            loader.refresh(true);
        }
    }
}
