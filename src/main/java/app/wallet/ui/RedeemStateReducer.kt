/*
 * Builds a new withdraw state that holds the given redeem with the first flag false, and does not
 * read the incoming state.
 */
package app.wallet.ui

import com.bradetor.lantaren.library.entities.Redeem

// ─── 兑换参数状态归并 ───

class RedeemStateReducer(
    private val redeem: Redeem?,
    private val kind: Int,
) : (WithdrawState) -> WithdrawState {
    override fun invoke(state: WithdrawState): WithdrawState {
        return when (kind) {
            0 -> WithdrawState(false, redeem)
            else -> WithdrawState(false, redeem)
        }
    }
}
