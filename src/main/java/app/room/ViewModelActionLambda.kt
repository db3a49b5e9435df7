/*
 * Sends a paging event to the group view model: LoadMore when event is 0, and Refresh for any
 * other value.
 */
package app.room

class ViewModelActionLambda(
    val viewModel: GroupViewModel,
    val event: Int
) : Function0<Unit> {
    override fun invoke(): Unit {
        when (event) {
            0 -> viewModel.dispatchEvent(GroupToggleEvent.LoadMore)
            else -> viewModel.dispatchEvent(GroupToggleEvent.Refresh)
        }
        return Unit
    }
}
