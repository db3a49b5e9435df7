/*
 * View model that sends itself RefreshTick once at construction, throttled by 500 ms, and launches
 * a PoolKey coroutine when that event arrives. Its starting state is an empty, non-refreshing
 * AnchorCenterState.
 */
package app.earnings;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;

import kotlin.collections.EmptyList;

// 创建后延迟500毫秒派发一次刷新事件
public final class AutoRefreshViewModel extends BaseViewModel {
    public AutoRefreshViewModel() {
        dispatchThrottled(RefreshTick.INSTANCE, 500L);
    }

    @Override
    public UiState createInitialState() {
        return new AnchorCenterState(EmptyList.INSTANCE, false);
    }

    @Override
    public void handleEvent(UiEvent event) {
        Event screenEvent = (Event)event;
        Intrinsics.checkParam("event", screenEvent);
        // Every other Event subtype falls through and does nothing.
        if (Intrinsics.isEqual(screenEvent, RefreshTick.INSTANCE)) {
            launch(null, new PoolKey(this, null));
        }
    }
}
