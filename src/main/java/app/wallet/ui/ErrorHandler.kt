/*
 * Handles errors for the wallet view model by logging the throwable. For any kind but 0, it also
 * sets the exchange flag to false and keeps the current residueGold.
 */
package app.wallet.ui

import app.core.ErrorLogger

internal class ErrorHandler(
    private val viewModel: WalletViewModel,
    private val kind: Int
) : (Throwable) -> Unit {
    fun handleError(e: Throwable) = when (kind) {
        0 -> ErrorLogger.logOnlyError(e)
        else -> {
            ErrorLogger.logOnlyError(e)
            viewModel.reduceState { state: ExchangeState -> ExchangeState(false, state.residueGold) }
        }
    }

    override fun invoke(e: Throwable) = handleError(e)
}
