package cardgame

import androidx.compose.runtime.Composer
import com.bradetor.lantaren.room.game.card.CardChargeDialog

/** Composer.skipping under the shrunk name the card game's contents call. */
fun Composer.K(): Boolean = skipping

/** Composer.skipToGroupEnd under the shrunk name the card game's contents call. */
fun Composer.h0() = skipToGroupEnd()

/** The charge dialog's listener, under the name CardChargeContent reads. */
val CardChargeDialog.onAmountChange: Any?
    get() = listener
