package prize

import app.chat.MessageListener
import app.core.BaseViewModel
import app.core.UiEvent
import app.im.ChatManager
import app.room.data.MessageRepository
import com.bradetor.lantaren.library.share.AdminPrizeMessage
import com.didi.drouter.api.DRouter
import ui.home.prize.PrizeMessageEvent
import ui.home.prize.PrizeStateReducer

/**
 * Prize announcements of the home screen: admin messages queue their prizes in [messages]
 * (AdvancedMsgListener, as listener kind 3) and fill the three stages in order.
 */
class PrizeViewModel : BaseViewModel<PrizeState, UiEvent>() {
    @JvmField
    val messages: ArrayList<AdminPrizeMessage> = ArrayList()

    /**
     * The listener is added in init and removed in onCleared. Both must stay paired so no listener
     * outlives the view model.
     */
    private val chatManager = DRouter.build(MessageRepository::class.java).getService() as ChatManager
    private val listener = MessageListener(this, 3)

    init {
        chatManager.pendingMessages.add(listener)
    }

    override fun onCleared() {
        chatManager.pendingMessages.remove(listener)
    }

    override fun createInitialState() = PrizeState()

    /**
     * A stage's banner is done (PrizeMessageEvent): the stage takes the next prize waiting
     * (PrizeStateReducer 0-2), or is emptied when none waits.
     */
    override fun handleEvent(event: UiEvent) {
        if (event !is PrizeMessageEvent) return
        val s = state.value
        // Stages are matched with == in order, so if two stages hold equal messages the earlier
        // one wins. A message matching no stage is ignored.
        val stage = when (event.msg) {
            s.first -> 0
            s.second -> 1
            s.third -> 2
            else -> return
        }
        // A waiting prize replaces the finished stage. With none waiting, the stage is emptied.
        if (messages.isNotEmpty()) {
            reduceState(PrizeStateReducer(this, stage))
        } else {
            reduceState {
                when (stage) {
                    0 -> it.copy(first = null)
                    1 -> it.copy(second = null)
                    else -> it.copy(third = null)
                }
            }
        }
    }
}
