/*
 * Wraps one of three view-model calls as a no-argument function: kinds 0 and 1 dispatch events,
 * and any other kind reduces state.
 */
package app.chat

import app.room.data.ChatAction

class ActionLambda(val viewModel: ChatViewModel, val kind: Int) : () -> Unit {

    override operator fun invoke() {
        when (kind) {
            0 -> viewModel.dispatchEvent(ListNavigation.loadMore)
            1 -> viewModel.dispatchEvent(ListNavigation.openUserProfile)
            else -> viewModel.reduceState(ChatAction.stateReducer)
        }
    }
}
