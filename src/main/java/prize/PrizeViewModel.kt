package prize

import app.chat.MessageListener
import app.core.BaseViewModel
import app.core.UiEvent
import app.im.ChatManager
import app.room.data.MessageRepository
import com.bradetor.lantaren.library.share.AdminPrizeMessage
import com.didi.drouter.api.DRouter

/**
 * Prize announcements of the home screen: admin messages queue their prizes in [messages]
 * (AdvancedMsgListener, as listener kind 3) and fill the three stages in order.
 */
class PrizeViewModel : BaseViewModel<PrizeState, UiEvent>() {
    @JvmField
    val messages: ArrayList<AdminPrizeMessage> = ArrayList()

    private val chatManager = DRouter.build(MessageRepository::class.java).getService() as ChatManager
    private val listener = MessageListener(this, 3)

    init {
        chatManager.pendingMessages.add(listener)
    }

    override fun onCleared() {
        chatManager.pendingMessages.remove(listener)
    }

    override fun createInitialState() = PrizeState()

    override fun handleEvent(event: UiEvent) {}
}
