/*
 * View model that starts from an empty RoomSettingsUiState and drives a StateFlowDelegate. An
 * InitWithAssociationEvent caches the stream and association ids and refreshes from the start, and
 * show and hide refresh with true and false.
 */
package app.room;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;
import ui.screens.StateFlowDelegate;

public final class StreamViewModel extends BaseViewModel {
    public final StateFlowDelegate savedState;

    public StreamViewModel() {
        kotlinx.coroutines.CoroutineScope scope = g.a_2.i0(this);
        savedState = new StateFlowDelegate(this, scope, 16);
    }

    @Override
    public final UiState createInitialState() {
        return new RoomSettingsUiState(kotlin.collections.EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        // A non-StreamEvent fails this cast; stream events that match no branch are ignored.
        StreamEvent streamEvent = (StreamEvent) event;
        ve.l_2.W("event", streamEvent);
        if(streamEvent instanceof InitWithAssociationEvent) {
            InitWithAssociationEvent init = (InitWithAssociationEvent) streamEvent;
            // The ids are kept only in the delegate's cache, not in fields of this view model.
            ListPagingStore.putOrRemoveCache(savedState, "liveStreamId", init.id);
            ListPagingStore.putOrRemoveCache(savedState, "associationId", init.associationId);
            savedState.refresh(true);
        } else if(ve.l_2.K(streamEvent, StreamToggleEvent.show)) {
            savedState.refresh(true);
        } else if(ve.l_2.K(streamEvent, StreamToggleEvent.hide)) {
            savedState.refresh(false);
        }
    }
}
