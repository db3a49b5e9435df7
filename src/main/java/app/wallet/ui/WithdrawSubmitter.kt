/*
 * Submits a withdrawal as a coroutine body. It reads the redeem from the view model's current
 * state, builds a request map from the redeem and the confirmed bank card, and calls the withdraw
 * API. It then shows a success toast and sends StatusPageState(0). When the state holds no redeem,
 * nothing is sent.
 */
package app.wallet.ui

import android.util.ArrayMap
import app.core.ApiClient
import app.util.ToastHelper
import api.AccountApi
import kotlinx.coroutines.CoroutineScope

// ─── 提交提现 ───

class WithdrawSubmitter(
    private val viewModel: WithdrawViewModel,
    private val bankCardInfo: WithdrawConfirmState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * This constructor casts the action to WithdrawConfirmState, and any other WithdrawAction type
     * throws ClassCastException.
     */
    constructor(viewModel: WithdrawViewModel, action: WithdrawAction, completion: Any?) : this(viewModel, action as WithdrawConfirmState)

    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read when the coroutine runs, not when the submitter is built.
        val redeem = (viewModel.state.value as WithdrawState).redeem
        if (redeem != null) {
            val hashMap = ArrayMap<String, Any?>()
            hashMap["bankCardNo"] = bankCardInfo.bankNo
            hashMap["withdrawalGoldNum"] = redeem.withdrawalGoldNum
            hashMap["transactionAmount"] = redeem.transactionAmount
            hashMap["serviceFeeCount"] = redeem.serviceFeeCount
            hashMap["serviceFeeCountPrice"] = redeem.serviceFeeCountPrice
            hashMap["withdrawalAmount"] = redeem.withdrawalAmount
            hashMap["type"] = bankCardInfo.type

            val api = ApiClient.create(AccountApi::class.java)
            api.withdraw(hashMap).getDataOrThrow()

            // The toast and effect come after the call in sequence, so they run only if the
            // withdraw call returns without throwing.
            ToastHelper.show("提现申请成功")
            viewModel.sendEffect(StatusPageState(0))
        }
    }
}
