/*
 * Returns a copy of the admin state without the items whose account matches the event's user.
 * Index 0 reads that user from a UserRemovedEvent and other indexes from a UserDismissedEvent. The
 * cast happens inside the filter, so an empty list never throws.
 */
package app.room

class RemoveUserFromListUpdate(
    val event: AdminListEvent, val index: Int
) : Function1<AdminState, AdminState> {
    override fun invoke(p1: AdminState): AdminState {
        return when (index) {
            0 -> p1.copy(items = p1.items.filter { it.account != (event as UserRemovedEvent).user.account })
            else -> p1.copy(items = p1.items.filter { it.account != (event as UserDismissedEvent).user.account })
        }
    }
}
