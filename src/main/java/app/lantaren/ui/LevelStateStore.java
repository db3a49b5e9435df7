/*
 * View model whose initial state is a LevelState with all three levels null. Each incoming event
 * is matched against the three LevelEvent constants, and the matching loader block is handed to
 * launch along with this store.
 */
package app.lantaren.ui;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;


public final class LevelStateStore extends BaseViewModel {
    @Override
    public final UiState createInitialState() {
        return new LevelState(null, null, null);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        // The cast throws ClassCastException for any UiEvent that is not a BaseEvent.
        BaseEvent baseEvent = (BaseEvent) uiEvent;
        ve.l_2.W("event", baseEvent);
        kotlin.jvm.functions.Function2 block;
        if (ve.l_2.K(baseEvent, LevelEvent.LOAD_FIRST)) {
            block = new LoadFirstLevelInfo(this, null);
        } else if (ve.l_2.K(baseEvent, LevelEvent.LOAD_THIRD)) {
            block = new LoadThirdLevelInfo(this, null);
        } else {
            // Any event other than the three constants returns without launching anything.
            if (!ve.l_2.K(baseEvent, LevelEvent.LOAD_SECOND)) {
                return;
            }
            block = new LoadSecondLevelInfo(this, null);
        }
        launch(null, block);
    }
}
