/*
 * Draws one row picked by index from the shared record list. The row is either a guild record item
 * or a withdraw item whose status comes from the record's numeric status.
 */
package app.wallet.ui

import androidx.compose.runtime.Composable
import com.bradetor.lantaren.library.entities.GuildRecord
import com.bradetor.lantaren.wallet.account.GuildRecordScene

/** One row of the record list; mode 0 shows a guild record, any other mode a withdraw record. */
class GuildRecordItemContent(
    private val records: List<GuildRecord>,
    private val scene: GuildRecordScene,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(index: Int) {
        when (mode) {
            0 -> {
                // The index must lie within records, or the lookup throws.
                val record = records[index]
                scene.GuildRecordItem(index, record)
            }
            else -> {
                val record = records[index]
                // Status 1 maps to Success and 2 to Dealing. Any other value, such as 0 or 3,
                // falls through to Fail.
                val status = when (record.status) {
                    1 -> WithdrawStatus.Success
                    2 -> WithdrawStatus.Dealing
                    else -> WithdrawStatus.Fail
                }
                scene.WithdrawRecordItem(status, record)
            }
        }
    }
}
