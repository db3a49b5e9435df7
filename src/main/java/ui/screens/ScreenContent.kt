/*
 * A composable lambda that turns a fixed integer index into one composable call, picked by a
 * single when. It first checks whether Compose may skip the group, and only then dispatches.
 * Several indices share a call or draw nothing, and any index outside 0..28 falls through to the
 * ControlSlots surface. The companion holds one shared instance for each index from 0 to 29, so
 * callers pick a slot by reference rather than by building new instances.
 */
package ui.screens

import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.common.CommonUtils
import app.room.control.ControlSlots
import app.screens.ScreenDefaults
import app.ui.GiftBagComposables
import app.ui.GiftTabComposables
import app.ui.dialog.DialogDefaults
import app.ui.dialog.ThemedDialog
import app.widgets.StringConverters
import com.didi.drouter.router.i_2
import d0.f_2
import oh.v_2
import z0.r_2

/**
 * Each instance is stateless apart from index, so equal indices always draw the same thing.
 */
class ScreenContent(val index: Int) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the group when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Bits 0x1 and 0x8 of changed must be clear and 0x2 set: changed = 2 gives 2 and may
            // skip, while changed = 3 gives 3 and always draws.
            composer.skipToGroupEnd()
            return
        }
        // Index 3 repeats index 0's call and 7 repeats 4's; 1 and 5 differ only in the content
        // lambda passed.
        when (index) {
            0 -> i_2.F(null, null, composer, 0, 3)
            // The third argument is read from the composition local m_2.a at call time, so it
            // follows whatever value that local provides here.
            1 -> w0_2.a(null, null, composer.consume(m_2.a).a(), 0L, 0f, null, ScreenComposables.surfaceContent, composer, 12582912, 123)
            2 -> ThemedDialog.Content(false, false, ScreenComposables.dialogContent, composer, 384, 3)
            3 -> i_2.F(null, null, composer, 0, 3)
            4 -> i_2.P(null, null, composer, 0, 3)
            5 -> w0_2.a(null, null, composer.consume(m_2.a).a(), 0L, 0f, null, ScreenDefaults.surfaceContent, composer, 12582912, 123)
            6 -> ThemedDialog.Content(false, false, ScreenDefaults.dialogContent, composer, 384, 3)
            7 -> i_2.P(null, null, composer, 0, 3)
            8 -> StringConverters.SearchPanel(null, null, null, composer, 0, 7)
            9 -> {
                // Unlike 1 and 5, this surface gets a modifier and a shape instead of nulls, and
                // 120 in place of 123.
                val shape = f_2.c(20f, 20f, 0f, 0f, 12)
                val color = composer.consume(m_2.a).a()
                w0_2.a(androidx.compose.foundation.layout.a_2.l(), shape, color, 0L, 0f, null, GiftBagComposables.surfaceContent, composer, 12582912, 120)
            }
            10 -> ThemedDialog.Content(false, false, GiftBagComposables.dialogContent, composer, 384, 3)
            11 -> CommonUtils.Header(null, composer, 0, 1)
            // Uses the fixed r_2.f and DialogDefaults.contentColor instead of reading the
            // composition local.
            12 -> w0_2.a(null, null, r_2.f, DialogDefaults.contentColor, 0f, null, GiftTabComposables.surfaceContent, composer, 12586368, 115)
            13 -> ThemedDialog.Content(false, false, GiftTabComposables.dialogContent, composer, 384, 3)
            in 14..21, 27 -> {
                // These slots draw nothing.
            }
            22 -> CommonUtils.ProgressIndicator(null, 0f, 0L, composer, 0, 7)
            in 23..26 -> v_2.j(null, 0L, 0L, 0f, 0f, 0f, false, false, composer, 0, 255)
            28 -> i_2.d(null, null, composer, 0, 3)
            else -> w0_2.a(null, null, composer.consume(m_2.a).a(), 0L, 0f, null, ControlSlots.surfaceContent, composer, 12582912, 123)
        }
    }

    /**
     * The names do not decide the output; the when does. For example, LoadingScreen (15) and
     * ErrorStateScreen (17) draw nothing, and EmptyScreen (0) matches PlaceholderScreen (3).
     */
    companion object {
        val EmptyScreen = ScreenContent(0)
        val SurfaceScreen = ScreenContent(1)
        val ButtonScreen = ScreenContent(2)
        val PlaceholderScreen = ScreenContent(3)
        val BannerScreen = ScreenContent(4)
        val TitleScreen = ScreenContent(5)
        val TitleButtonScreen = ScreenContent(6)
        val DividerScreen = ScreenContent(7)
        val SearchScreen = ScreenContent(8)
        val ListItemScreen = ScreenContent(9)
        val ActionRowScreen = ScreenContent(10)
        val HeaderScreen = ScreenContent(11)
        val CardScreen = ScreenContent(12)
        val DialogScreen = ScreenContent(13)
        val IdleScreen = ScreenContent(14)
        val LoadingScreen = ScreenContent(15)
        val RetryScreen = ScreenContent(16)
        val ErrorStateScreen = ScreenContent(17)
        val SkeletonScreen = ScreenContent(18)
        val ShimmerScreen = ScreenContent(19)
        val PlaceholderStateScreen = ScreenContent(20)
        val OfflineScreen = ScreenContent(21)
        val ProgressScreen = ScreenContent(22)
        val TopAppBarScreen = ScreenContent(23)
        val BottomBarScreen = ScreenContent(24)
        val FabScreen = ScreenContent(25)
        val NavigationScreen = ScreenContent(26)
        val EmptyContentScreen = ScreenContent(27)
        val BackScreen = ScreenContent(28)
        /**
         * Index 29 has no branch of its own, so it draws the ControlSlots surface through the else
         * case.
         */
        val ProfileScreen = ScreenContent(29)
    }

}
