/*
 * Checks a withdrawal before navigating: the amount must be at least 100 and the typed quantity a
 * whole multiple of 1000. If a check fails, a toast is shown and no navigation happens. If both
 * pass, the typed text and a type flag go in a Bundle to the wallet/withdraw route.
 */
package app.wallet.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.core.Navigator
import kotlin.jvm.internal.Ref
import util.ToastUtil

/** Checks the entered amount and opens the withdraw screen; mode 0 passes type 1, any other mode type 2. */
class WithdrawSubmitAction(
    private val withdrawAmount: Ref.LongRef,
    private val amountInput: MutableState<String>,
    private val navigator: Navigator,
    private val mode: Int,
) : () -> Unit {
    /** The guild withdrawal page's form: [amount] in yuan, [input] the gold typed (mode 1: type 2). */
    constructor(amount: Long, input: String, nav: Navigator) :
        this(Ref.LongRef().apply { element = amount }, androidx.compose.runtime.mutableStateOf(input), nav, 1)

    /**
     * Same as invoke, with the same checks and navigation.
     */
    fun submit() = invoke()

    override fun invoke() {
        when (mode) {
            0 -> {
                // The checks run in order, so an amount under 100 is reported even when the input
                // is also not a multiple of 1000.
                if (withdrawAmount.element < 100L) {
                    ToastUtil.show("提现金额应大于100")
                } else if ((amountInput.value.toLong() % 1000).toInt() != 0) {
                    ToastUtil.show("输入的数量应该是1000的整数倍！")
                } else {
                    val bundle = Bundle()
                    val value = amountInput.value
                    // Empty text has already thrown in toLong above, so the text reaching this
                    // line is non-empty.
                    bundle.putString("number_key", value.ifEmpty { "0" })
                    bundle.putInt("WithdrawScene_type_Key", 1)
                    navigator.navigate("wallet/withdraw", bundle, 1)
                }
            }
            else -> {
                if (withdrawAmount.element < 100L) {
                    ToastUtil.show("提现金额应大于100")
                } else if ((amountInput.value.toLong() % 1000).toInt() != 0) {
                    ToastUtil.show("输入的数量应该是1000的整数倍！")
                } else {
                    val bundle = Bundle()
                    val value = amountInput.value
                    bundle.putString("number_key", value.ifEmpty { "0" })
                    bundle.putInt("WithdrawScene_type_Key", 2)
                    navigator.navigate("wallet/withdraw", bundle, 1)
                }
            }
        }
    }
}
