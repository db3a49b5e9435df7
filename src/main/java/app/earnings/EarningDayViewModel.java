/*
 * View model for daily earnings. A RefreshTimeEvent writes its time and userId into eventTracker's
 * params and triggers a reload with true, and every other ScreenEvent is ignored.
 */
package app.earnings;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;
import ui.screens.StateFlowDelegate;

import kotlin.collections.EmptyList;

public final class EarningDayViewModel extends BaseViewModel {
    /**
     * Built on this view model's coroutine scope; the reload in handleEvent goes through it.
     */
    public final StateFlowDelegate eventTracker = new StateFlowDelegate(this, app.lifecycle.ViewModelScopes.viewModelScope(this), 3);

    public EarningDayViewModel() {
    }

    @Override
    public UiState createInitialState() {
        return new EarningDayState(EmptyList.INSTANCE, false, false);
    }

    @Override
    public void handleEvent(UiEvent event) {
        // The cast runs before the parameter check, so a non-ScreenEvent fails with
        // ClassCastException.
        ScreenEvent screenEvent = (ScreenEvent)event;
        Intrinsics.checkParam("event", screenEvent);
        if (screenEvent instanceof RefreshTimeEvent) {
            RefreshTimeEvent refreshEvent = (RefreshTimeEvent)screenEvent;
            // Both keys are written before refresh so that the reload sees the new time and user
            // together.
            ListPagingStore.putOrRemoveCache(this.eventTracker, "time", refreshEvent.time);
            ListPagingStore.putOrRemoveCache(this.eventTracker, "userId", refreshEvent.userId);
            this.eventTracker.refresh(true);
        }
    }
}
