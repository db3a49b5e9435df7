package app.room.action

import app.core.BaseViewModel
import app.room.data.MessageRepository
import app.room.data.MicController
import com.didi.drouter.api.DRouter
import kotlinx.coroutines.Job

/**
 * The room view model ("liveVM"). So far it holds what the compiled callers use: MainActivity
 * sends [NoArgAction.THIRD] on low memory, which turns the room's effects off: the queued entry
 * and gift effects are dropped and the room is told so ([ShowMsgDialog]). Its state is the room
 * state ([ChatControllerState]); the room audio (RoomAudioController's StateHolders) reduces it.
 */
class RoomPresenter : BaseViewModel<ChatControllerState, RoomEvent>() {
    /** Entry and gift effects waiting while a seat is set (MessageListener queues them). */
    @JvmField
    val pendingEvents: MutableList<Any?> = ArrayList()

    /** The IM service (ChatManager): a kick leaves the room's group through it. */
    @JvmField
    val chatManager: MessageRepository = DRouter.build(MessageRepository::class.java).getService()

    /** True while the room is being closed: entry and gift effects are no longer shown. */
    @JvmField
    var isClosing: Boolean = false

    /** The room audio service (TRTC room / live stream player). */
    @JvmField
    val audioController: MicController = DRouter.build(MicController::class.java).getService()

    /** The room's running polling job; leaving (a kick) cancels it. */
    @JvmField
    var pendingJob: Job? = null

    override fun createInitialState(): ChatControllerState = initialState()

    override fun handleEvent(event: RoomEvent) {
        if (event === NoArgAction.THIRD) {
            pendingEvents.clear()
            sendEffect(ShowMsgDialog())
        }
    }

    companion object {
        @JvmStatic
        fun initialState(): ChatControllerState = ChatControllerState()
    }
}
