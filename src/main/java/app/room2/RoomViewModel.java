/*
 * Dispatches room events. Refresh and load-more events drive one RoomPager kept under key 0 of
 * presenters, the guild leader check runs as a launched coroutine, and a view room event is sent
 * back out as an effect. The screen starts with every flag false and an empty list.
 */
package app.room2;

import android.util.SparseArray;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

public final class RoomViewModel extends BaseViewModel {
    public final SparseArray presenters = new SparseArray();

    @Override
    public final UiState createInitialState() {
        return new MoreRoomState(false, false, false, kotlin.collections.EmptyList.INSTANCE);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        RoomEvent roomEvent = (RoomEvent) uiEvent;
        ve.l_2.W("event", roomEvent);
        boolean isPullRefresh = roomEvent instanceof PullRefreshEvent;
        SparseArray sparseArray = this.presenters;
        if (isPullRefresh) {
            // The pager is created on the first refresh or load-more and bound to that event's
            // associationId. Later events reuse it even if their id differs.
            RoomPager roomPager = (RoomPager) sparseArray.get(0);
            if (roomPager == null) {
                roomPager = new RoomPager(this, ((PullRefreshEvent) roomEvent).associationId);
                sparseArray.put(0, roomPager);
            }
            roomPager.refresh(true);
            return;
        }
        if (roomEvent instanceof LoadMoreEvent) {
            RoomPager roomPager3 = (RoomPager) sparseArray.get(0);
            if (roomPager3 == null) {
                roomPager3 = new RoomPager(this, ((LoadMoreEvent) roomEvent).associationId);
                sparseArray.put(0, roomPager3);
            }
            roomPager3.refresh(false);
        } else if (roomEvent instanceof IsGuildLeaderEvent) {
            launch(null, new CheckRealNameCoroutine(roomEvent, this, null));
        } else if (roomEvent instanceof guildroom.ViewRoomEvent) {
            // The scene opens what 查看 leads to.
            sendEffect(roomEvent);
        }
    }
}
