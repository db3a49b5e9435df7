/*
 * View model for an earnings detail screen. A PullRefreshEvent marks the state as refreshing and
 * launches EarningDetailLoader with the event, and all other ActionEvents are ignored.
 */
package app.earnings;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;

public final class EarningDetailViewModel extends BaseViewModel {
    public EarningDetailViewModel() {
    }

    @Override
    public UiState createInitialState() {
        return new EarningDetailState(false, null);
    }

    @Override
    public void handleEvent(UiEvent event) {
        ActionEvent actionEvent = (ActionEvent)event;
        Intrinsics.checkParam("event", actionEvent);
        if (actionEvent instanceof PullRefreshEvent) {
            // The state is marked refreshing and the current monthDetail is kept, so the old
            // detail stays visible while the loader starts.
            reduceState(state -> new EarningDetailState(true, ((EarningDetailState) state).monthDetail));
            launch(null, new EarningDetailLoader(actionEvent, this, null));
        }
    }
}
