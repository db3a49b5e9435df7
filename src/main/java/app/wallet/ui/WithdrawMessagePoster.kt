package app.wallet.ui

import com.bradetor.lantaren.wallet.account.WithdrawScene

/**
 * Forwards non-null messages to the withdraw view model; null is dropped.
 */
internal class WithdrawMessagePoster(
    private val scene: WithdrawScene,
) : Function1<Any?, Unit> {
    /** kind 0: the card just added, 1: the card chosen; both become the withdrawal's card. */
    constructor(scene: WithdrawScene, kind: Int) : this(scene)

    override fun invoke(msg: Any?) {
        if (msg != null) {
            // The message is dispatched with a 500 ms argument.
            scene.viewModel.dispatch(WithdrawMessage(msg.toString()), 500L)
        }
    }
}
