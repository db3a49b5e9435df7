/*
 * View model whose constructor dispatches a timer tick throttled at 500 ms; each tick launches
 * SigningLoadCoroutine, starting from a not-loading state with no SignManager.
 */
package app.signing;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import app.ui.samples.Intrinsics;

public final class SigningMachine extends BaseViewModel {

    public SigningMachine() {
        this.dispatchThrottled(TimerTickEvent.instance, 500L);
    }

    @Override
    public final UiState createInitialState() {
        return new SigningState(false, null);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        // Any UiEvent that is not a SigningEvent throws ClassCastException here.
        SigningEvent computed = (SigningEvent) event;
        Intrinsics.W("event", computed);
        if (Intrinsics.areEqual(computed, TimerTickEvent.instance)) {
            this.launch(null, new SigningLoadCoroutine(this));
        }
    }
}
