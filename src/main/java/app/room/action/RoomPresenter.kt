package app.room.action

import app.chat.MessageListener
import app.core.AppSession
import app.core.BaseViewModel
import app.im.ChatManager
import app.liveroom.RoomAudioController
import app.liveroom.playMusic
import app.room.data.MessageRepository
import app.room.data.MicController
import com.bradetor.lantaren.library.share.`MessageData$Face` as FaceData
import com.didi.drouter.api.DRouter
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import toast.Toast

/**
 * The room view model ("liveVM", LiveViewModel), kept in the activity's store so that the
 * minimised room (the bubble on the home screen) goes on while LiveScene is closed. Its state is
 * the room state ([ChatControllerState]): entering loads the room, its seats and top three and
 * joins its IM group and audio (enterRoomCoroutine); the room's group messages come in through its
 * [MessageListener] (kind 2) and its room commands through ChatManager's GroupEventListener.
 * MainActivity sends [NoArgAction.THIRD] on low memory, which turns the room's effects off.
 */
class RoomPresenter : BaseViewModel<ChatControllerState, RoomEvent>(), liveroom.PhoneViewModel {
    /** Entry and gift effects waiting while a seat is set (MessageListener queues them). */
    @JvmField
    val pendingEvents: MutableList<Any?> = ArrayList()

    /** The IM service: the room's group is joined, written to and left through it. */
    @JvmField
    val chatManager: ChatManager = DRouter.build(MessageRepository::class.java).getService() as ChatManager

    /** True while the room is being closed: entry and gift effects are no longer shown. */
    @JvmField
    var isClosing: Boolean = false

    /** The room audio service (TRTC room / live stream player). */
    @JvmField
    val audioController: MicController = DRouter.build(MicController::class.java).getService()

    /** The room's running polling job; leaving (a kick) cancels it. */
    @JvmField
    var pendingJob: Job? = null

    /** The room's group messages and commands reach this view model through it. */
    private val listener = MessageListener(this, 2)

    /** The effects LiveScene collects (a kick, the room closing, message dialogs). */
    val events: Flow<Any> get() = effectFlow

    /** The minimised room's state, which the bubble on the home screen shows. */
    val overlayState: Flow<ChatControllerState> get() = state

    /** The room audio's music changes reach the room state through it. */
    private val musicObserver = StateHolder(this)

    /**
     * Registered at construction and removed in onCleared; without the removal, the services would
     * keep holding and calling this view model.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        (chatManager.pendingMessages as MutableList<Any?>).add(listener)
        @Suppress("UNCHECKED_CAST")
        ((audioController as RoomAudioController).musicObservers as MutableList<Any?>).add(musicObserver)
    }

    override fun createInitialState(): ChatControllerState = initialState()

    override fun handleEvent(event: RoomEvent) {
        // Read once: the events before the null check work without a room, and those after it need
        // one.
        val detail = state.value.roomDetail
        when {
            // Checked first, so it applies even when no room is loaded.
            event === NoArgAction.THIRD -> {
                pendingEvents.clear()
                sendEffect(ShowMsgDialog())
            }
            event is EnterRoom -> enter(event.roomId)
            // Minimised: the room goes on and the bubble shows it on the home screen.
            event === NoArgAction.FIRST -> reduceState { it.copy(overlayVisible = detail != null) }
            event === NoArgAction.SECOND -> quit()
            // Every event below needs a loaded room; before it loads, they are dropped without a
            // message.
            detail == null -> return
            event is SendTextMessage -> chatManager.sendMessage(detail.liveRoomGroupId, true, V2TIMManager.getMessageManager().createTextMessage(event.text))
            event is SendFaceMessage -> chatManager.sendFaceMessage(detail.liveRoomGroupId, true, FaceData(event.face.faceId, event.face.name))
            // A gift from the panel (RoomEventHandler kind 4): paid on the server, then told to the group.
            event is SendGiftMessage -> launch(::failed) { GiftSendTask(detail, event, this@RoomPresenter)(this) }
            // The gift animation shown has ended: the next waiting one, else none.
            event is AnimationFinished -> reduceState { it.copy(currentMessage = pendingEvents.removeFirstOrNull() as app.room.data.Message2?) }
            // Seat actions run in the view model's scope; a failure shows its message through
            // failed.
            event is StartMic -> launch(::failed) { takeSeat(detail, event.seatNum) }
            event is EndMic -> launch(::failed) { operateSeatCoroutine(detail, false, event.seatNum) }
            event is EnableMic -> launch(::failed) { seatMicToggle(detail, event, this@RoomPresenter) }
            // An owner or admin holds a user onto or off a mic, or switches the mic of their seat.
            event is ClickInvite -> launch(::failed) { SeatUpTask(detail, event).invoke(this) }
            event is ClickKickMic -> launch(::failed) { SeatDownTask(detail, event).invoke(this) }
            event is AdminEnableMic -> launch(::failed) { userMicToggle(detail, event, this@RoomPresenter) }
            event is PlayMusic -> launch(::failed) { (audioController as RoomAudioController).playMusic(event.music) }
            // The volume is a fraction of 100: 0.5 becomes 50. Without a TRTC room, nothing
            // changes.
            event is SetMusicVolume -> RoomAudioController.trtcCloud?.audioEffectManager?.setAllMusicVolume((event.volume * 100).toInt())
            event is ClickMute -> {
                val audio = audioController as RoomAudioController
                // Both players are muted, the live stream and the TRTC remote audio, so the switch
                // holds in either audio mode.
                audio.livePlayer?.setPlayoutVolume(if (event.muted) 0 else 100)
                RoomAudioController.trtcCloud?.muteAllRemoteAudio(event.muted)
                // The flag is stored even when neither player exists.
                reduceState { it.copy(muted = event.muted) }
            }
            // The room settings sheet (owner and admins): the gift-animation switch, the room's
            // password (ClickLock: lock with one, unlock) and clearing heart values.
            event is EnableAnimation -> reduceState { it.copy(animationEnabled = event.enabled) }
            event is ClickLock -> launch(::failed) { RoomLockTask(detail, event, this@RoomPresenter).invoke(this) }
            // A null user or account passes an empty list.
            event is ClearHeart -> launch(::failed) { clearHeartValues(detail, listOfNotNull(event.user?.account)) }
        }
    }

    /**
     * Enters the room, or only shows it again when it is the room the user is in (back from the
     * bubble); another room the user is in is left first.
     */
    private fun enter(roomId: Long) {
        val current = state.value
        // Same room: only the bubble hides, and nothing is reloaded.
        if (current.roomDetail?.liveRoomId == roomId) {
            reduceState { it.copy(overlayVisible = false) }
            return
        }
        // The other room is left first, so its group and audio do not run beside the new one.
        if (current.roomDetail != null) quit()
        // Reset after quit set it, so the new room's effects show again.
        isClosing = false
        // Starts from a blank state, so nothing of the previous room shows while this one loads.
        reduceState { initialState().copy(loading = true) }
        launch(::failed) { enterRoomCoroutine(roomId) }
    }

    /** A free seat: on a seat already the user switches to it, else takes it (or applies for it). */
    private suspend fun takeSeat(detail: com.bradetor.lantaren.library.entities.RoomDetail, seatNumber: Int?) {
        val me = AppSession.CHINA_CONFIG.userId
        // The seat check uses the seats in the state, matched by the user's account.
        if (state.value.seats.any { it.user?.account == me }) {
            setSeatNumberCoroutine(detail, seatNumber)
            // The seats are reloaded after a switch, so the state shows the new seat.
            loadRoomMembers(detail.liveRoomId)
        } else {
            operateSeatCoroutine(detail, true, seatNumber)
        }
    }

    /**
     * Leaves the room: its IM group, its audio (and the server: quit_room), its polling. The room
     * page is told to close only when it shows (not minimised): else the effect would wait in the
     * channel and close the next room page.
     */
    private fun quit() {
        // Checked before the state is reset, because initialState sets overlayVisible back to
        // false.
        if (!state.value.overlayVisible) sendEffect(SimpleEvent.SECOND)
        // Set before leaving, so effects that arrive while the room closes are not shown.
        isClosing = true
        chatManager.leaveGroup()
        (audioController as RoomAudioController).leaveRoom(true)
        pendingJob?.cancel()
        pendingJob = null
        pendingEvents.clear()
        reduceState { initialState() }
    }

    private fun failed(error: Throwable) {
        // A throwable without a message shows the generic network-error text.
        Toast.show(error.message ?: "网络错误")
    }

    override fun onCleared() {
        // Undoes what init registered, so the services no longer hold or call this view model.
        chatManager.pendingMessages.remove(listener)
        (audioController as RoomAudioController).musicObservers.remove(musicObserver)
        super.onCleared()
    }

    companion object {
        /**
         * Static for Java callers, as RoomPresenter.initialState().
         */
        @JvmStatic
        fun initialState(): ChatControllerState = ChatControllerState()
    }
}
