package actions

import com.tencent.imsdk.v2.V2TIMConversationResult

/**
 * A conversation page's continuation (kind 29, used by ConversationLoadCallback): the converted
 * conversations go to the page handler together with the SDK's raw result (its next cursor and
 * finished flag).
 */
class ConversationResultLambda(
    private val callback: Function2<Any?, Any?, Any?>,
    private val kind: Int,
    private val result: V2TIMConversationResult,
) : (List<*>) -> Unit {

    override fun invoke(items: List<*>) {
        // The raw SDK result goes along unchanged, so the handler reads the next cursor and
        // finished flag itself.
        callback.invoke(items, result)
    }
}
