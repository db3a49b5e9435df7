/*
 * A one-argument lambda whose variant decides both what it does and what it returns. Variant 1
 * adds an error description to semantics. Variant 3 sets the status-bar appearance and returns an
 * ObserverHandle. Any other variant builds a new SearchResultState by merging a Search result with
 * the current one.
 */
package app.actions2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error
import androidx.core.view.WindowInsetsControllerCompat
import app.effects.ObserverHandle
import app.search.SearchResultState
import com.bradetor.lantaren.library.entities.Search

class ModifierLambda(val state: Any?, val reverse: Boolean, val variant: Int) : (Any?) -> Any? {

    /**
     * Takes the first two parameters in the other order and builds an identical instance.
     */
    constructor(reverse: Boolean, state: Any?, variant: Int) : this(state, reverse, variant)

    override fun invoke(scope: Any?): Any? {
        when (this.variant) {
            0 -> {
                // This variant never receives its inspector receiver and always fails.
                throw NullPointerException()
            }

            1 -> {
                val receiver = scope as SemanticsPropertyReceiver
                if (reverse) {
                    // state is read, and must be a String, only when reverse is true. When reverse
                    // is false, no error is set.
                    val description = state as String
                    receiver.error(description)
                }
                return Unit
            }

            3 -> {
                val controller = state as WindowInsetsControllerCompat
                // Light status-bar appearance is switched on when reverse is false and off when it
                // is true.
                controller.isAppearanceLightStatusBars = !reverse
                return ObserverHandle(controller, reverse)
            }

            else -> {
                val current = scope as SearchResultState
                val mergedUsers = ArrayList<Any?>()
                val mergedRooms = ArrayList<Any?>()
                val result = state as Search?
                var users: List<Any?>? = result?.userList?.list
                // With reverse false, new users are added after the existing ones; with reverse
                // true, they replace them. For example, existing [a, b] plus new [c] gives [a, b,
                // c].
                if (users != null && !reverse) {
                    val existing = current.users
                    if (existing.isNotEmpty()) {
                        users = existing + users
                    }
                }
                // A null list, such as from a null Search, leaves the merged list empty. An empty
                // new list with reverse false keeps the existing entries.
                if (!users.isNullOrEmpty()) {
                    mergedUsers.addAll(users)
                }
                var rooms: List<Any?>? = result?.liveStreamList?.list
                if (rooms != null && !reverse) {
                    val existing = current.rooms
                    if (existing.isNotEmpty()) {
                        rooms = existing + rooms
                    }
                }
                if (!rooms.isNullOrEmpty()) {
                    mergedRooms.addAll(rooms)
                }
                return SearchResultState(false, mergedUsers, mergedRooms)
            }
        }
    }
}
