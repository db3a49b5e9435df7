package notice

import app.notice.ConversationAction
import app.notice.ConversationEvent

/**
 * The message tab's events as MessageScene names them; NoticeStore takes every event as a
 * ConversationEvent. OnCancel (the tab chosen again, see app.core.Cancelable) reloads the
 * conversations and the unread notice counts.
 */
object UiEvent {
    /**
     * The same object as ConversationAction.Refresh, so NoticeStore handles it exactly as a
     * refresh.
     */
    @JvmField
    val OnCancel: ConversationEvent = ConversationAction.Refresh
}
