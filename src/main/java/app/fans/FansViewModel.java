/*
 * Drives the fans list screen: starts from an empty, non-refreshing FansState and routes each
 * FansEvent to stateHolder or to launch. Construction calls stateHolder.load(true) at once,
 * REFRESH repeats that call and LOAD_MORE calls load(false).
 */
package app.fans;

import ui.screens.StateFlowDelegate;

import kotlinx.coroutines.CoroutineScope;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

import kotlin.collections.EmptyList;

import app.ui.samples.Intrinsics;

public final class FansViewModel extends BaseViewModel {
    public final StateFlowDelegate stateHolder;

    public FansViewModel() {
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        stateHolder = new StateFlowDelegate(this, scope, 5);
        // stateHolder must be assigned before this call; swapping the two lines would dereference
        // a null field.
        stateHolder.load(true);
    }

    @Override
    public final UiState createInitialState() {
        return new FansState(EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        // An event that is not a FansEvent fails here with ClassCastException; a FansEvent
        // matching no branch below is ignored.
        FansEvent fansEvent = (FansEvent) uiEvent;
        Intrinsics.checkParameterNotNull("event", fansEvent);
        if (Intrinsics.areEqual(fansEvent, FansActions.REFRESH)) {
            stateHolder.load(true);
        } else if (Intrinsics.areEqual(fansEvent, FansActions.LOAD_MORE)) {
            stateHolder.load(false);
        } else {
            if (fansEvent instanceof ClickAttention) {
                launch(null, new PoolKey(fansEvent, this, null));
            }
        }
    }
}
