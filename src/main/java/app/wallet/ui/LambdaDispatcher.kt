package app.wallet.ui

import toast.Toast

/**
 * The failure handlers of the wallet's view models, by [type]: the server's message (or a plain
 * one) is shown as a toast. Type 6: the account overview (ExchangeViewModel) stops refreshing.
 */
class LambdaDispatcher(private val type: Int, private val owner: Any?) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? {
        Toast.show(error.message ?: "请求失败")
        when (type) {
            6 -> (owner as ExchangeViewModel).setState { s: Any? -> AccountState(false, (s as AccountState).accountInfo) }
        }
        return Unit
    }
}
