/*
 * Adds one lazy list item per record, passing only the index so each row reads its own record from
 * the same list.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.bradetor.lantaren.library.entities.GuildRecord
import com.bradetor.lantaren.wallet.account.GuildRecordScene

/** Fills the lazy list with one row per record, drawn by [GuildRecordItemContent] in the same mode. */
class GuildRecordListContent(
    private val records: List<GuildRecord>,
    private val scene: GuildRecordScene,
    private val mode: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        when (mode) {
            // Mode 0 iterates items with their indices, while the other mode asks for records.size
            // items. Both yield indices 0 until size, and an empty list adds no rows.
            0 -> lazyListScope.itemsIndexed(records) { index, _ ->
                GuildRecordItemContent(records, scene, 0)(index)
            }
            else -> lazyListScope.items(records.size) { index ->
                GuildRecordItemContent(records, scene, 1)(index)
            }
        }
    }
}
