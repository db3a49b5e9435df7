/*
 * Renders one of five three-level dialog chains picked by caseIndex. The outer case shows a
 * ThemedDialog, and its content is a DialogComposable two indices lower. The middle case calls
 * w0_2.a with the Palette background and content colors, and its content is the index just below.
 * The lowest case draws the panel itself. The chains are 2→1→0 (RoomPanel), 5→4→3 (RoomSheet),
 * 8→7→6 (SeatPanel), 11→10→9 (RoomContent) and the else branch→13→12 (RoomMenu). Each level builds
 * a new DialogComposable with the same roomState, so every level shares one presenter.
 */
package app.room

import androidx.compose.foundation.layout.a_2
import androidx.compose.material3.w0_2
import app.compose.ComposableLambdas
import app.compose.Palette
import app.compose.UiComposer
import app.login.JsonUtils
import app.room.action.RoomPresenter
import app.seat.SeatComposables
import app.ui.dialog.ThemedDialog
import app.ui.user.UserComposables
import app.widget.NavUtils

class DialogComposable(private val roomState: RoomPresenter,  private val caseIndex: Int) : (UiComposer, Int) -> Unit {
    override fun invoke(composer: UiComposer, flags: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((flags and 0xb) == 2 && composer.isSkipping()) {
            composer.skipGroup()
            return
        }
        // Each index is fixed when the object is built, so one instance always draws the same
        // level.
        when (caseIndex) {
            0 -> {
                UserComposables.RoomPanel(roomState, null, null, composer, 8, 6)
            }
            1 -> {
                // Middle level of the RoomPanel chain. Its content is case 0.
                w0_2.a(a_2.l(), null, Palette.backgroundColor, Palette.contentColor, 0.0f, null, ComposableLambdas.create(composer, 832013674, DialogComposable(roomState,0)), composer, 12586368, 114)}
            2 ->{
                // Outer level of the RoomPanel chain. The dialog content is case 1, which in turn
                // draws case 0.
                ThemedDialog.Show(true, false, ComposableLambdas.create(composer, -1431438427, DialogComposable(roomState,1)), composer, 390, 2)}
            3 -> {
                NavUtils.RoomSheet(roomState, null, composer, 8, 2)
            }

            4 -> {
                w0_2.a(a_2.l(), null, Palette.backgroundColor, Palette.contentColor, 0.0f, null, ComposableLambdas.create(composer, -653906120, DialogComposable(roomState,3)), composer, 12586368, 114)}
            5 ->{
                ThemedDialog.Show(true, false, ComposableLambdas.create(composer, 1372065907, DialogComposable(roomState,4)), composer, 390, 2)}
            6 -> {
                SeatComposables.SeatPanel(roomState, null, null, null, composer, 8, 14)
            }
            7 -> {
                // Unlike the other middle levels, this one passes null as its first argument and
                // 115 as its last argument, not 114.
                w0_2.a(null, null, Palette.backgroundColor, Palette.contentColor, 0.0f, null, ComposableLambdas.create(composer, 1539782834, DialogComposable(roomState,6)), composer, 12586368, 115)}
            8 ->{
                ThemedDialog.Show(true, false, ComposableLambdas.create(composer, 2092750509, DialogComposable(roomState,7)), composer, 390, 2)}
            9 -> {
                JsonUtils.RoomContent(roomState, null, composer, 8, 2)
            }
            10 -> {
                w0_2.a(a_2.l(), null, Palette.backgroundColor, Palette.contentColor, 0.0f, null, ComposableLambdas.create(composer, 827966906, DialogComposable(roomState,9)), composer, 12586368, 114)}
            11 ->{
                ThemedDialog.Show(true, false, ComposableLambdas.create(composer, -346042123, DialogComposable(roomState,10)), composer, 390, 2)}

            12 -> {
                NavUtils.RoomMenu(roomState, null, null, null, composer, 8, 14)
            }
            13 -> {
                w0_2.a(a_2.l(), null, Palette.backgroundColor, Palette.contentColor, 0.0f, null, ComposableLambdas.create(composer, 1302949330, DialogComposable(roomState,12)), composer, 12586368, 114)}
            else ->{
                ThemedDialog.Show(true, false, ComposableLambdas.create(composer, 911761869, DialogComposable(roomState,13)), composer, 390, 2)
            }

        }
    }
}
