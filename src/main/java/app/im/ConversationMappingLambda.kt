/*
 * Wraps a function and a list of items as one callback whose behaviour is chosen by kind. Kind 0
 * merges conversations with user details and passes the result to fn. Kind 22 fills a lazy list
 * scope. Any other kind maps the item at a numeric index through fn.
 */
package app.im

import app.compose.ComposableLambdas
import app.earnings.StateReducer
import app.guild.GuildItemsContent
import app.ui.wrap.IntervalContentBuilder
import app.ui.wrap.LazyListScope
import com.bradetor.lantaren.library.entities.UserInfoSimplify
import com.tencent.imsdk.v2.V2TIMConversation

class ConversationMappingLambda(
    private val fn: Function1<Any?, Any?>,
    private val items: List<*>,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes the same fields as the primary constructor but with items first, as used for the kind
     * 21 index lambda below.
     */
    constructor(items: List<*>, fn: Function1<Any?, Any?>, kind: Int) : this(
        fn,
        items,
        kind,
    )

    fun itemAt(index: Int): Any? = fn.invoke(items[index])

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val details = value as List<UserInfoSimplify>
            val merged = ArrayList<Any?>(items.size)
            for (conv in items as List<V2TIMConversation>) {
                // The match is made on account against userID, and the first match wins, so with
                // duplicate accounts the earliest entry is used.
                val founded = details.find { it.account == conv.userID }
                val item =
                    if (founded != null) {
                        MessageMapper.toConversationItem(conv,
                            founded.nickname, founded.profileUrl,
                            founded.avatarFrameUrl, founded.charmLevel, founded.wealthLevel
                        )
                    } else {
                        // Conversations with no matching user still get an item, so merged keeps
                        // the size and order of items.
                        MessageMapper.toDefaultConversationItem(conv)
                    }
                merged.add(item)
            }
            fn.invoke(merged)
            Unit
        }
        22 -> {
            // Lazy list of the items, each rendered by GuildItemsContent.
            val scope = value as LazyListScope
            (scope as IntervalContentBuilder).items(
                items.size,
                null,
                ConversationMappingLambda(StateReducer, items, 21),
                ComposableLambdas.composableLambda(
                    -632812321,
                    GuildItemsContent(items, fn, 0),
                    true,
                )
            )
            Unit
        }
        else -> itemAt((value as Number).toInt())
    }
}
