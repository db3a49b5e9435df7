/*
 * Fetches redeem data by redeemId and stores it through RedeemStateReducer. Kind 1 calls
 * getRedeem, kind 2 calls getRedeemPreview, and any other kind does nothing.
 */
package app.wallet.ui

import app.core.ApiClient
import api.AccountApi
import kotlinx.coroutines.CoroutineScope

// ─── 兑换加载器 ───

class RedeemLoader(
    private val kind: Int,
    private val redeemId: String,
    private val viewModel: WithdrawViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(kind: Int, redeemId: String, viewModel: WithdrawViewModel, completion: Any?) : this(kind, redeemId, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val api = ApiClient.create(AccountApi::class.java)
                val redeem = api.getRedeem(redeemId).getDataOrThrow()
                // Unlike the account and balance loaders, this passes even a null result to
                // setState, which sets redeem to null.
                viewModel.setState(RedeemStateReducer(redeem, 0))
            }
            2 -> {
                val api = ApiClient.create(AccountApi::class.java)
                val redeem = api.getRedeemPreview(redeemId).getDataOrThrow()
                viewModel.setState(RedeemStateReducer(redeem, 1))
            }
            else -> {}
        }
    }
}
