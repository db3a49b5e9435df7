/*
 * Dispatches a refresh event to FriendsViewModel: mode 1 ends the refresh, while mode 0 and any
 * other value start it.
 */
package friends

class DispatchAction(private val target: FriendsViewModel, val mode: Int) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> target.dispatchEvent(RefreshEvent.startRefresh)
            1 -> target.dispatchEvent(RefreshEvent.endRefresh)
            else -> target.dispatchEvent(RefreshEvent.startRefresh)
        }
    }
}
