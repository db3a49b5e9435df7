/*
 * Stores a context as a left-leaning chain: each node holds one element and the context to its
 * left, and the chain ends in a plain element. Lookups walk from the newest element leftwards,
 * while fold visits elements from the oldest. plus and minusKey rebuild the chain so that each key
 * appears at most once. Equality compares size and membership, so it does not depend on element
 * order.
 */
package coroutines.context

import java.io.Serializable

internal class CombinedContext(
    private val element: ContextElement,
    private val left: Context2
) : Context2, Serializable {

    /**
     * Each added element first removes any element with the same key, then goes on the right end.
     * For example, [A, B] + [B'] gives [A, B']. When the removal leaves EmptyContext, the element
     * alone becomes the result.
     */
    override operator fun plus(context: Context2): Context2 =
        if (context === EmptyContext) this else context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext) {
                element
            } else {
                CombinedContext(
                    element,
                    removed
                )
            }
        }

    override operator fun get(key: ContextKey<*>): ContextElement? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Returns left when this node's element has the key. Otherwise it returns this unchanged when
     * the key is not found, collapses to the bare element when left becomes empty, and rebuilds
     * the node in every other case.
     */
    override fun minusKey(key: ContextKey<*>): Context2 {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the last node holds its own element plus a plain element on its
        // left. Each further CombinedContext adds one.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: ContextElement): Boolean =
        get(element.key) == element

    // Checks every element of the given chain against this context.
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as ContextElement)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is CombinedContext &&
                other.size() == size() &&
                other.containsAll(this)
        }
    }

    /**
     * Summing the two hashes keeps the hash the same for equal contexts, whatever their element
     * order.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String {
        return "[${fold("") { acc, element ->
            if (acc.isEmpty()) {
                element.toString()
            } else {
                "$acc, $element"
            }
        }}]"
    }
}
