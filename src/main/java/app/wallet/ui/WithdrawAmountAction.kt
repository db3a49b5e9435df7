package app.wallet.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import util.ToastUtil

/**
 * Puts the balance held in [state] into [amountText]. Modes 0 and 2 round it down to a multiple
 * of 1000 (mode 0 reads an [ExchangeState], mode 2 a [GuildAccountState]); mode 1 copies it whole.
 */
class WithdrawAmountAction(
    private val state: State<*>,
    private val amountText: MutableState<String>,
    private val mode: Int,
) : () -> Unit {

    /**
     * This builds mode 1, taking the text state first.
     */
    constructor(amountText: MutableState<String>, state: State<*>) : this(state, amountText, 1)

    override fun invoke() {
        when (mode) {
            0 -> {
                val balance = (state.value as ExchangeState).balance
                // A null balance counts as 0, so it hits the minimum check and shows the toast.
                val amount = balance?.toLong() ?: 0L
                if (amount < 1000L) {
                    ToastUtil.show("提现金额不能小于100！")
                } else {
                    // This rounds down to a multiple of 1000, so 12345 becomes 12000.
                    amountText.value = (amount - amount % 1000).toString()
                }
            }
            1 -> {
                val balance = (state.value as ExchangeState).balance
                // No rounding or minimum check is applied here; the balance is copied as it
                // stands.
                amountText.value = (balance?.toLong()).toString()
            }
            else -> {
                val balance = (state.value as GuildAccountState).balance
                // This uses the same rule as mode 0, but reads the guild balance.
                val amount = balance?.toLong() ?: 0L
                if (amount < 1000L) {
                    ToastUtil.show("提现金额不能小于100！")
                } else {
                    // 2999 becomes 2000, and 999 never reaches here.
                    amountText.value = (amount - amount % 1000).toString()
                }
            }
        }
    }
}
