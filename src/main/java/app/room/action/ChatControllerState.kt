package app.room.action

import app.core.UiState
import app.room.data.Message2
import com.bradetor.lantaren.library.entities.Music
import com.bradetor.lantaren.library.entities.RoomDetail
import com.bradetor.lantaren.library.entities.SeatInfo

/**
 * The room state of [RoomPresenter]. Java callers read the fields directly (GroupEventListener,
 * MessageListener, RoomRouteCoroutine); reducers copy it (RoomMusicStateUpdate, RoomStateReducer,
 * StateReducer2, StateUpdateLambda, app.room.RoomStateReducer/RoomEventHandler).
 */
data class ChatControllerState(
    /** The room being shown; null until it is loaded. */
    @JvmField val roomDetail: RoomDetail? = null,
    /** The room is still loading: IM messages are dropped meanwhile. */
    @JvmField val loading: Boolean = false,
    /** A refresh runs: most group events are skipped meanwhile. */
    @JvmField val busy: Boolean = false,
    /** The user is in the room (entry and gift effects are shown only then). */
    @JvmField val inRoom: Boolean = false,
    /** The user's own seat; while set, entry/gift effects are queued (RoomPresenter.pendingEvents). */
    @JvmField val seatInfo: SeatInfo? = null,
    @JvmField val seats: List<SeatInfo> = emptyList(),
    /** The track playing in the room (room audio), and the one queued after it. */
    @JvmField val music: Music? = null,
    @JvmField val nextMusic: Music? = null,
    /** Chat messages of the room (at most 500 kept), the effect shown now and the last one. */
    @JvmField val messages: List<Message2> = emptyList(),
    @JvmField val currentMessage: Message2? = null,
    @JvmField val lastMessage: Message2? = null,
    @JvmField val muted: Boolean = false,
    @JvmField val panelVisible: Boolean = false,
    @JvmField val overlayVisible: Boolean = false,
    @JvmField val firstEntry: Boolean = false,
    @JvmField val joinVisible: Boolean = false,
    @JvmField val selection: Any? = null,
    @JvmField val dialog: Any? = null,
    @JvmField val dialogArgs: Any? = null,
    /** Seat applications (admins see them; refreshRoomPage loads them). */
    @JvmField val applyList: List<com.bradetor.lantaren.library.entities.OnlineUser> = emptyList(),
    /** The room's top three contributors (RoomPageFetchTask, every 30 s). */
    @JvmField val topWealthUsers: List<com.bradetor.lantaren.library.entities.RoomUser> = emptyList(),
    /** Gift animations are shown (the room settings sheet's switch, EnableAnimation). */
    @JvmField val animationEnabled: Boolean = true,
) : UiState {
    /** The room the minimised bubble shows (LantaRenOverlayCollector). */
    val room: RoomDetail? get() = roomDetail
}
