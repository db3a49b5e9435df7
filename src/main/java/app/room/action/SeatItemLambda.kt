/*
 * Compose item lambda that either skips its group or draws one seat item with the given text.
 */
package app.room.action

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import common.SeatComposables

internal class SeatItemLambda(private val text: String, private val changed: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Skip the item when its inputs are unchanged
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // With changed = 48, 48 shr 3 = 6 and 6 and 0xe = 6.
            SeatComposables.seatItem((changed shr 3) and 0xe, composer, text)
        }
    }
}
