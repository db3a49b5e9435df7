/*
 * Reducer that puts a new item list into a PersonDetailState for kind 0, or into a
 * ProfileListState for any other kind, and always clears loading. When replace is false and the
 * current list has items, rebindIfNeeded merges the current and new lists. Otherwise the new items
 * are used as given.
 */
package app.post

import app.lists.rebindIfNeeded
import app.profile.ProfileListState

class StateSetterLambda(val items: List<Any?>, val replace: Boolean, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // list starts as items and is reassigned only on the merge path.
        var list = items
        when (kind) {
            0 -> {
                val state = p1 as PersonDetailState
                if (!replace) {
                    val current = state.list
                    // An empty current list, as on a first load, takes items unchanged even when
                    // replace is false.
                    if (current.isNotEmpty()) {
                        list = rebindIfNeeded(current, list)
                    }
                }
                return state.copy(loading = false, list = list)
            }
            else -> {
                val state = p1 as ProfileListState
                if (!replace) {
                    val current = state.items
                    if (current.isNotEmpty()) {
                        list = rebindIfNeeded(current, list)
                    }
                }
                return state.copy(loading = false, items = list)
            }
        }
    }
}
