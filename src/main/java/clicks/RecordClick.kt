package clicks

import android.os.Bundle
import app.core.Navigator
import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord
import com.bradetor.lantaren.library.entities.ResultStatus
import util.toJson

/**
 * The record rows' click lambdas (merged, picked by kind). Kind 16: a withdrawal row opens its result
 * page (mine/withdrawal) with the withdrawal as a ResultStatus (JSON under "resultStatus"): its status,
 * times, the money paid out, the failure reason, the channel (amountType), the record id and the card.
 */
class RecordClick(private val record: IncomeWithdrawalRecord, private val kind: Int, private val navigator: Navigator?) : () -> Unit {
    override fun invoke() {
        // Every kind other than 16 does nothing.
        if (kind != 16) return
        val r = record
        // The amount gets two decimals in the default locale, so 12.5 becomes "12.50", and a null
        // amount stays null. updateTime fills two slots. A missing amountType becomes 1.
        val result = ResultStatus(r.status, r.createTime, r.updateTime, r.withdrawalPrice?.let { String.format("%.2f", it) },
            r.failureReasons, r.updateTime, r.amountType ?: 1, r.recordId, r.cardNum)
        // With a null navigator, the click does nothing.
        navigator?.navigate("mine/withdrawal", Bundle().apply { putString("resultStatus", result.toJson()) })
    }
}
