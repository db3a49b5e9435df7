/*
 * A no-argument callable that passes the held callback to BaseViewModel.finalKey, with Primary
 * when kind is 1 and Secondary otherwise.
 */
package ui.screens

import app.core.BaseViewModel
import splash.SplashViewModel as BankCardInfo

class ActionHandler(
    val callback: BankCardInfo,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> BaseViewModel.finalKey(callback, UiEvent.Primary)
            else -> BaseViewModel.finalKey(callback, UiEvent.Secondary)
        }
    }
}
