/*
 * View model that starts from an empty MuteListUiState and routes room events to a RoomLoader.
 * Entering a room saves the ids and loads from the start, open and close page the list, and other
 * events may launch a MuteUserCoroutine.
 */
package app.room;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

public final class RoomInitViewModel extends BaseViewModel
{
    public final RoomLoader loader;
    public Long roomId;
    public String groupId;

    public RoomInitViewModel() {
        RoomLoader loader = new RoomLoader(this, g.a_2.i0(this));
        this.loader = loader;
    }

    @Override
    public final UiState createInitialState() {
        return new MuteListUiState(kotlin.collections.EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent eventIn)
    {
        RoomEvent2 event = (RoomEvent2) eventIn;
        ve.l_2.W("event", event);
        if(event instanceof EnterRoomEvent) {
            EnterRoomEvent enter = (EnterRoomEvent) event;
            roomId = enter.roomId;
            groupId = enter.groupId;
            // Both ids go into the loader's saved values before the first request.
            RoomLoader.saveValue(loader, "liveRoomId", enter.roomId);
            RoomLoader.saveValue(loader, "groupId", enter.groupId);
            loader.requestPage(true);
        } else if(ve.l_2.K(event, RoomPanelEvent.open)) {
            loader.requestPage(false);
        } else if(!ve.l_2.K(event, RoomPanelEvent.close)) {
            if(event instanceof ClickMuteEvent) {
                launch(null, new MuteUserCoroutine(this, event, null));
            }
        } else {
            // Reached only for close, which reloads from page one.
            loader.requestPage(true);
        }
    }
}
