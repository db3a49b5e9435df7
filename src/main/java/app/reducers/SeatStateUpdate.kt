package app.reducers

import app.post.InterestState
import kotlin.jvm.internal.Ref

/**
 * A state change of the posts' view models, by kind: 13 the interest tags' chosen names (InterestTagsViewModel:
 * value is the Ref holding the comma-separated names) with the same tags.
 */
class SeatStateUpdate(private val kind: Int, private val value: Any?) : (Any?) -> Any? {
    /**
     * Any kind other than 13 returns the old state unchanged.
     */
    override fun invoke(old: Any?): Any? = when (kind) {
        // A null element clears the chosen names; the tag list is carried over from the old state.
        13 -> InterestState((value as Ref.ObjectRef<*>).element as String?, (old as InterestState).list)
        else -> old
    }
}
