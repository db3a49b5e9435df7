/*
 * Rebuilds a displayed message list from the current filter mode and then scrolls to the last
 * entry of the rebuilt list.
 */
package app.room.action

import app.earnings2.ModeProvider
import app.room.data.Message2
import app.room.data.Prize
import app.room.data.Text
import app.ui.wrap.ListScroller
import app.actions2.MessageList
import app.earnings2.FilterSource
import com.bradetor.lantaren.library.share.MessageData

suspend fun filterMessages(
    messageList: MessageList,
    filterSource: FilterSource,
    messages: List<Message2>,
    listScroller: ListScroller,
) {
    // Clearing first means the list afterwards holds only the new matches.
    messageList.clear()
    // Mode 1 keeps text and face messages, 2 keeps gifts and 3 keeps prizes; any other mode keeps
    // every message.
    val matches: List<Message2> = when ((filterSource as ModeProvider).currentMode()) {
        1 -> messages.filter { it.data is Text || it.data is MessageData.Face }
        2 -> messages.filter { it.data is MessageData.Gift }
        3 -> messages.filter { it.data is Prize }
        else -> messages
    }
    messageList.addAll(matches)
    val lastIndex = NavUtils.findLastIndex<Any>(messageList)
    // A result of -1 skips the scroll.
    if (lastIndex != -1) {
        listScroller.scrollTo(lastIndex, NavUtils.delayMillis(200).toInt())
    }
}
