/*
 * View model that starts from an empty AdminListDialogState and keeps its paged data in a
 * StateFlowDelegate. RoomInitEvent records the ids, caches liveRoomId and refreshes from the
 * start; the open and close toggles refresh with false and true; ClickAdminEvent launches a
 * CancelAdminCoroutine.
 */
package app.room;

import app.core.BaseViewModel;
import app.core.ListPagingStore;
import app.core.UiEvent;
import app.core.UiState;
import ui.screens.StateFlowDelegate;

public final class RoomPanelViewModel extends BaseViewModel
{
    public final StateFlowDelegate savedState;
    public Long roomId;
    public String groupId;

    public RoomPanelViewModel() {
        kotlinx.coroutines.CoroutineScope scope = g.a_2.i0(this);
        savedState = new StateFlowDelegate(this, scope, 13);
    }

    @Override
    public final UiState createInitialState() {
        return new AdminListDialogState(kotlin.collections.EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        // Any event that is not a RoomAction fails this cast.
        RoomAction action = (RoomAction) event;
        ve.l_2.W("event", action);
        if(action instanceof RoomInitEvent) {
            RoomInitEvent init = (RoomInitEvent) action;
            roomId = init.roomId;
            groupId = init.groupId;
            // Only liveRoomId is cached, while groupId stays in the field.
            ListPagingStore.putOrRemoveCache(savedState, "liveRoomId", init.roomId);
            savedState.refresh(true);
        } else if(ve.l_2.K(action, RoomToggleEvent.open)) {
            savedState.refresh(false);
        } else if(!ve.l_2.K(action, RoomToggleEvent.close)) {
            if(action instanceof ClickAdminEvent) {
                launch(null, new CancelAdminCoroutine(this, action, null));
            }
        } else {
            savedState.refresh(true);
        }
    }
}
