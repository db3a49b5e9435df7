package app.wallet.ui

import app.core.ErrorLogger
import app.room.action.StateReducer2

internal class ErrorHandler(
    private val kind: Int,
    private val viewModel: WalletViewModel
) : (Throwable) -> Unit {
    /**
     * Kind 0 only logs the error; any other kind also moves the state to the error variant.
     */
    fun handleError(e: Throwable) = when (kind) {
        0 -> ErrorLogger.logOnlyError(e)
        else -> {
            ErrorLogger.logOnlyError(e)
            viewModel.reduceState(StateReducer2.VARIANT_28)
        }
    }

    override fun invoke(e: Throwable) = handleError(e)
}
