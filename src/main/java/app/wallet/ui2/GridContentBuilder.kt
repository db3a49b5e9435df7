/*
 * Fills a lazy grid with one cell per item followed by one footer cell. invoke adds size cells
 * drawn by WalletPageContent with a single span each. It then appends one interval of count 1 that
 * spans the full row and draws ReportListItemContent through ItemContentLambda. The grid scope
 * must be a LazyGridBuilder, or the cast throws.
 */
package app.wallet.ui2

import app.core.Navigator
import app.earnings2.MutableValue
import app.ui.wrap.ItemContentLambda
import app.ui.wrap.TypeLambda
import grid.GridItemEntry
import grid.GridScope
import app.room.ui.LazyGridBuilder
import gridspan.SingleSpan
import lambdas.ComposableLambdas
import linespan.FullSpan

class GridContentBuilder(
    val `$items`: List<Any?>,
    val `$noticeBoard`: Function1<Any?, Unit>,
    val `$position`: Int,
    val `$showMainHome`: MutableValue<Boolean>,
    val `$onItemAction`: Function3<Int, List<*>, Navigator, Any?>?,
    val `$navController`: Navigator,
    val `$limit`: Int,
    val sendVoiceMessage: Boolean,
    val `$mode`: Int,
    val `$cropImage`: Function2<Any?, Any?, Unit>,
) : Function1<GridScope, Unit> {
    override fun invoke(gridScope: GridScope) {
        val size = `$items`.size
        val itemContent = ComposableLambdas.create(
            -931196340,
            WalletPageContent(
                `$items`,
                `$noticeBoard`,
                `$position`,
                `$showMainHome`,
                `$onItemAction`,
                `$navController`
            ),
            true
        )
        val spanSize = SingleSpan.instance
        val gridBuilder = gridScope as LazyGridBuilder
        // The cell count follows the list as it is when invoke runs, so with 4 items, positions 0
        // to 3 are item cells.
        gridBuilder.addItems(size, null, null, spanSize, itemContent)
        val footerContent = ComposableLambdas.create(
            1873419411,
            ReportListItemContent(
                `$showMainHome`,
                `$items`,
                `$limit`,
                sendVoiceMessage,
                `$mode`,
                `$navController`,
                `$cropImage`
            ),
            true
        )
        val fullSpan = FullSpan.instance
        val typeLambda = TypeLambda(3, null)
        val footerItem = ComposableLambdas.create(-34608120, ItemContentLambda(footerContent, 1), true)
        val entry = GridItemEntry(null, fullSpan, typeLambda, footerItem)
        // The footer is added after the items, so it is always the last entry; with 4 items it
        // sits at position 4 on its own row.
        gridBuilder.intervals.addInterval(1, entry)
    }
}
