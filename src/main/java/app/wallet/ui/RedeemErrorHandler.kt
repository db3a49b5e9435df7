/*
 * Handles a failed redeem call. Every kind reports the throwable to ErrorLogger, then kind 0 sends
 * a StatusPageState(1) effect and other kinds send NoOpEffect.
 */
package app.wallet.ui

import app.core.ErrorLogger

// ─── 兑换错误处理 ───

class RedeemErrorHandler(
    private val viewModel: WithdrawViewModel,
    private val kind: Int,
) : (Throwable) -> Unit {
    /**
     * invoke forwards to handleError, so the class works as a callback and can also be called
     * directly.
     */
    override fun invoke(th: Throwable) = handleError(th)

    fun handleError(th: Throwable) {
        when (kind) {
            0 -> {
                ErrorLogger.report(th)
                viewModel.sendEffect(StatusPageState(1))
            }
            else -> {
                ErrorLogger.report(th)
                viewModel.sendEffect(NoOpEffect.INSTANCE)
            }
        }
    }
}
