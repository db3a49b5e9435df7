/*
 * Bundles several two-argument operations behind one function type, chosen by kind. The meaning of
 * target and ignoreCase changes with each branch: kind 0 sends a loaded chat page to the view
 * model, kinds 1 and 2 search text from a start index, and other kinds add a coroutine context
 * element to a context.
 */
package app.chat

class IndexSearchLambda(val target: Any, val ignoreCase: Boolean, val kind: Int) :
    (Any, Any) -> Any? {

    override operator fun invoke(p1: Any, p2: Any): Any? {
        when (kind) {
            0 -> {
                val list = p1 as List<*>
                val paging = p2 as Boolean

                (target as app.chat.ChatViewModel).reduceState(
                    ChatListUpdater(
                        items = list as List<Any>,
                        firstPage = ignoreCase,
                        noMorePage = paging
                    )
                )
                return Unit
            }

            1 -> {
                val charSequence = p1 as CharSequence

                val startIndex = ((p2 as Number).toInt())

                return findIndex(startIndex, charSequence)
            }

            // Kind 2 reaches the string-list search because findIndex treats every kind except 1
            // that way.
            2 -> {
                val charSequence = p1 as CharSequence

                val startIndex = ((p2 as Number).toInt())

                return findIndex(startIndex, charSequence)
            }

            else -> {
                return (p1 as kotlin.coroutines.CoroutineContext).plus(p2 as kotlin.coroutines.CoroutineContext.Element)
            }
        }
    }

    fun findIndex(
        startIndex: Int,
        charSequence: CharSequence
    ): Pair<Int, Int>? {
        when (kind) {
            1 -> {
                val charArray = target as CharArray

                val foundIndex = charSequence.indexOfAny(charArray, startIndex, ignoreCase)

                // A character hit always spans 1, so 'b' found at index 4 yields 4 to 1.
                return if (foundIndex >= 0) foundIndex to 1 else null
            }

            else -> {
                val options = target as List<String>

                val match = charSequence.findAnyOf(options, startIndex, ignoreCase)

                // Searching "xxab" from 0 with the options ["ab"] yields 2 to 2, and no match
                // yields null.
                return match?.let { (index, matchedString) ->

                    val offset = matchedString.length

                    index to offset

                }
            }
        }
    }
}
