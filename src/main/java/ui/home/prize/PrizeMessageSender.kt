/*
 * Callback that dispatches a PrizeMessageEvent for one admin prize message to the holder, with a
 * zero throttle.
 */
package ui.home.prize

import com.bradetor.lantaren.library.share.AdminPrizeMessage

class PrizeMessageSender(
    val viewModel: PrizeHolder,
    val msg: AdminPrizeMessage,
    val kind: Int
) : () -> Unit {

    fun send() {
        viewModel.dispatchThrottled(PrizeMessageEvent(msg), 0L)
    }

    override fun invoke() = send()
}
