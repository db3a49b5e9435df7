package clicks

import android.os.Bundle
import app.core.Navigator
import com.bradetor.lantaren.library.entities.GuildRecord
import com.bradetor.lantaren.library.entities.ResultStatus
import util.toJson

/**
 * A record row's click. Kind 20: a guild income withdrawal opens its result (mine/withdrawal, the
 * withdrawal as ResultStatus under "resultStatus").
 */
class RecordClickLambda(private val record: GuildRecord, private val kind: Int, private val navigator: Navigator) : () -> Unit {
    /**
     * kind is not checked, so every click opens the result page.
     */
    override fun invoke() {
        val r = record
        // This builds the result as RecordClick does: two-decimal amount, amountType defaulting to
        // 1. The numeric id becomes a string, or null.
        val result = ResultStatus(r.status, r.createTime, r.updateTime, r.withdrawalPrice?.let { String.format("%.2f", it) },
            r.failureReasons, r.updateTime, r.amountType ?: 1, r.id?.toString(), r.cardNum)
        navigator.navigate("mine/withdrawal", Bundle().apply { putString("resultStatus", result.toJson()) })
    }
}
