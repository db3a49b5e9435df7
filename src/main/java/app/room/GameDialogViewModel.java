/*
 * View model that launches a GameStateLoadCoroutine when constructed and starts from an all-closed
 * GameDialogUiState; no event changes its state.
 */
package app.room;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

public final class GameDialogViewModel extends BaseViewModel {
    public GameDialogViewModel() {
        launch(null, new GameStateLoadCoroutine(this, null));
    }

    @Override
    public final UiState createInitialState() {
        return new GameDialogUiState(false, false, false);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        // Only the ve.l_2.W call runs, and the event is then dropped.
        ve.l_2.W("event", event);
    }
}
