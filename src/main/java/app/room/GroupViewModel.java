/*
 * View model for a paged list held in KickListUiState, starting empty, not refreshing and with
 * hasMore false. It records the room and group from an InitGroupEvent, and every handled event
 * launches a KickedListLoader paired with a state-update lambda.
 */
package app.room;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.signing.StateUpdateLambda;

public final class GroupViewModel extends BaseViewModel {
    public int pageIndex;
    public Long roomId;
    public String groupId;

    @Override
    public final UiState createInitialState() {
        return new KickListUiState(kotlin.collections.EmptyList.INSTANCE, false, false);
    }

    @Override
    public final void handleEvent(UiEvent event) {
        // Any UiEvent that is not a GroupEvent throws ClassCastException here; group events that
        // match no branch are ignored.
        GroupEvent groupEvent = (GroupEvent) event;
        ve.l_2.W("event", groupEvent);
        if(groupEvent instanceof InitGroupEvent) {
            InitGroupEvent initEvent = (InitGroupEvent) groupEvent;
            roomId = initEvent.roomId;
            groupId = initEvent.groupId;
            // The ids are stored first, so they are already set when reloadList passes this view
            // model to the new loader.
            reloadList(true);
        } else if(ve.l_2.K(groupEvent, GroupToggleEvent.on)) {
            reloadList(true);
        } else if(ve.l_2.K(groupEvent, GroupToggleEvent.off)) {
            reloadList(false);
        }
    }

    public final void reloadList(boolean isInitialLoad) {
        StateUpdateLambda updateState = new StateUpdateLambda(24, this);
        KickedListLoader loader = new KickedListLoader(this, isInitialLoad, null);
        launch(updateState, loader);
    }
}
