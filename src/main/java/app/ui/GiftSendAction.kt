/*
 * Handles a send tap by finding the gift on the pager's current page whose id matches the selected
 * id. It then dismisses the sheet and reports a SendResult built from the Int argument, that gift
 * and the anchors. If no gift matches, or a required anchor is missing, a toast is shown instead
 * and the sheet stays open.
 */
package app.ui

import androidx.compose.runtime.State
import app.core.Navigator
import app.panels.giftPages
import app.util.showToast
import com.bradetor.lantaren.library.entities.Gift
import kotlin.jvm.internal.Lambda

/**
 * Sends the gift selected on the current page.
 */
class GiftSendAction(
    val gifts: List<*>?,
    val anchors: s0.t_2<Any?>,
    val pagerState: a0.f0_2,
    val sheetState: Navigator,
    val onSend: ((SendResult) -> Unit)?,
    val giftsState: State<*>,
    val giftIdState: j0.j1_2,
    val variant: Int,
) : Lambda<Unit>(1), (Int) -> Unit {

    override operator fun invoke(p1: Int) {
        // Both variants differ only in the last flag of the send result
        when (this.variant) {
            // Anchors are checked only when a gift list exists. A null list skips the check, while
            // a non-null list with no anchors shows the toast asking for a recipient.
            0 -> if (this.gifts == null || !this.anchors.isEmpty()) {
                // The current page index selects one page of giftsByPage. Among gifts sharing the
                // selected id, the first one on that page wins.
                val gift = (giftPages(this.giftsState).giftsByPage[this.pagerState.j()] as Iterable<Gift>).firstOrNull { it.giftPropsId == (this.giftIdState as j0.e3_2).c() }
                if (gift == null) showToast("请选择要赠送的礼物")
                else {
                    Navigator.dismiss(this.sheetState)
                    if (onSend != null) onSend(SendResult(p1, gift, this.anchors, false))
                }
            } else showToast("请选择要赠送的主播")
            else -> if (this.gifts == null || !this.anchors.isEmpty()) {
                val gift = (giftPages(this.giftsState).giftsByPage[this.pagerState.j()] as Iterable<Gift>).firstOrNull { it.giftPropsId == (this.giftIdState as j0.e3_2).c() }
                if (gift == null) showToast("请选择要赠送的礼物")
                else {
                    Navigator.dismiss(this.sheetState)
                    if (onSend != null) onSend(SendResult(p1, gift, this.anchors, true))
                }
            } else showToast("请选择要赠送的主播")
        }
    }
}
