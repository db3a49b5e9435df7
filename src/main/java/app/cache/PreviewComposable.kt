/*
 * Picks one piece of Compose content by a fixed integer and draws it with the composer it is
 * given, so one class serves thirty content lambdas. The companion holds one shared instance per
 * id from 0 to 29, and invoke only forwards to content. Sixteen ids form eight pairs: a surface
 * branch hands one lambda object's surfaceContent to w0_2.a, and the next branch hands that
 * object's themeContent to ThemeComposables.AppTheme. Several ids draw the same thing, and two
 * draw nothing.
 */
package app.cache

import androidx.compose.material3.l_2
import androidx.compose.material3.m_2
import androidx.compose.material3.r2_2
import androidx.compose.material3.w0_2
import app.panels.OverlayLambdas
import app.panels.PanelLambdas
import app.panels.RoundedPanelLambdas
import app.profile.ProfileLambdas
import app.screens.ExtraLambdas
import app.screens.MainLambdas
import app.screens.SubLambdas
import d0.f_2
import helper.ViewModelHelper
import app.earnings2.j_2
import app.earnings2.z_2
import nav.NavUtils
import pages.PageComposables
import records.RecordComposables
import seat.SeatComposables
import theme.ThemeComposables
import z0.r_2

/**
 * Composable content used by several screens; [id] selects what is drawn.
 * Each branch first skips when the composer reports that nothing changed.
 */
class PreviewComposable(val id: Int) : (j_2, Int) -> Unit {

    /**
     * Each branch except 18 and 19 runs the same skip test. When it does not return, it ends in
     * one call that receives the composer and fixed integer arguments. Nothing is returned, so the
     * only effect is what those calls do with the composer.
     */
    fun content(composer: j_2, changed: Int) {
        when (id) {
            0 -> {
                // The test masks changed with 0xb, so only bits 0, 1 and 3 count: changed 2 or 6
                // gives 2 and consults K(), while 3 gives 3 and 0 gives 0, and those draw without
                // asking K(). Because && short-circuits, the cast to z_2 happens only when the
                // mask matches.
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    // Returning here after h0() keeps the branch from drawing; without it the
                    // content would be drawn even when K() is true.
                    return
                }
                // Same call as id 3, so seatScreen and seatPreview draw identically.
                SeatComposables.SeatScreen(null, null, null, composer, 0, 7)
            }
            1 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                val local = m_2.a
                // Here the composer must be a z_2 even when the skip test never cast it, since
                // m(m_2.a) is read from it and turned by l_2.a() into the third argument.
                w0_2.a(null, null, ((composer as z_2).m(local) as l_2).a(), 0L, 0.0f, null,
                    SeatLambdas.surfaceContent, composer, 12582912, 123)
            }
            2 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                // The theme branches at ids 2, 6, 9, 12 and 16 differ only in the lambda object
                // whose themeContent they pass, each with false, false, 384 and 3.
                ThemeComposables.AppTheme(false, false, SeatLambdas.themeContent, composer, 384, 3)
            }
            3 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                SeatComposables.SeatScreen(null, null, null, composer, 0, 7)
            }
            4 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                NavUtils.NavScreen(composer, 0)
            }
            5 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                val local = m_2.a
                // Identical to id 1 except that the content comes from MainLambdas; ids 8, 11 and
                // 15 follow the same pattern with their own lambda objects.
                w0_2.a(null, null, ((composer as z_2).m(local) as l_2).a(), 0L, 0.0f, null,
                    MainLambdas.surfaceContent, composer, 12582912, 123)
            }
            6 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                ThemeComposables.AppTheme(false, false, MainLambdas.themeContent, composer, 384, 3)
            }
            7 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                g.a_2.y(null, null, composer, 0, 3)
            }
            8 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                val local = m_2.a
                w0_2.a(null, null, ((composer as z_2).m(local) as l_2).a(), 0L, 0.0f, null,
                    SubLambdas.surfaceContent, composer, 12582912, 123)
            }
            9 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                ThemeComposables.AppTheme(false, false, SubLambdas.themeContent, composer, 384, 3)
            }
            10 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                // Ids 10 and 13 make this same call, so pageScreen and pagePreview draw the same
                // content.
                PageComposables.PageScreen(null, null, composer, 0, 3)
            }
            11 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                val local = m_2.a
                w0_2.a(null, null, ((composer as z_2).m(local) as l_2).a(), 0L, 0.0f, null,
                    ExtraLambdas.surfaceContent, composer, 12582912, 123)
            }
            12 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                ThemeComposables.AppTheme(false, false, ExtraLambdas.themeContent, composer, 384, 3)
            }
            13 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                PageComposables.PageScreen(null, null, composer, 0, 3)
            }
            14 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                // Ids 14 and 17 both reach NavListScreen with identical arguments.
                NavUtils.NavListScreen(null, null, composer, 0, 3)
            }
            15 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                val local = m_2.a
                w0_2.a(null, null, ((composer as z_2).m(local) as l_2).a(), 0L, 0.0f, null,
                    ProfileLambdas.surfaceContent, composer, 12582912, 123)
            }
            16 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                ThemeComposables.AppTheme(false, false, ProfileLambdas.themeContent, composer, 384, 3)
            }
            17 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                NavUtils.NavListScreen(null, null, composer, 0, 3)
            }
            18 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                }
                // For ids 18 and 19 the return runs whether or not the test passes, so these
                // branches never draw; at most h0() is called.
                return
            }
            19 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                }
                return
            }
            20 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                // The escaped string and the color literal are constants, so this branch takes no
                // data from the instance beyond the skip test.
                r2_2.b("\u8fd9\u4e00\u523b\u7684\u60f3\u6cd5", null, androidx.compose.ui.graphics.a_2.c(4288123809L),
                    g.a_2.h0(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                    131058)
            }
            21 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                NavUtils.NavEntryScreen(null, composer, 0, 1)
            }
            22 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                // Unlike the surface branches at ids 1, 5, 8, 11 and 15, ids 22 and 28 read
                // nothing from the composer for their colors. Both take the fixed r_2.f and r_2.c
                // values, pass a_2.l() first, and differ only in the lambda object.
                val color = r_2.f
                val contentColor = r_2.c
                w0_2.a(androidx.compose.foundation.layout.a_2.l(), null, color, contentColor, 0.0f, null,
                    PanelLambdas.surfaceContent, composer, 12586368, 114)
            }
            23 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                // Ids 23 and 26, and every id that reaches else, pass true as AppTheme's first
                // flag with 390 and 2. The earlier theme branches pass false, 384 and 3 instead.
                ThemeComposables.AppTheme(true, false, PanelLambdas.themeContent, composer, 390, 2)
            }
            24 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                RecordComposables.RecordScreen(null, null, composer, 0, 3)
            }
            25 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                val radius = 8f
                // The radius 8 goes into the first two of f_2.c's four float values and 0 into the
                // last two, followed by 12. The resulting shape is passed as the second argument,
                // where every other surface branch passes null.
                val shape = f_2.c(radius, radius, 0.0f, 0.0f, 12)
                val local = m_2.a
                // The composer must be a z_2 here as well, since this value is read through
                // m(m_2.a) as in the surface branches at ids 1, 5, 8, 11 and 15.
                val color = ((composer as z_2).m(local) as l_2).a()
                w0_2.a(androidx.compose.foundation.layout.a_2.l(), shape, color, 0L, 0.0f, null,
                    RoundedPanelLambdas.surfaceContent, composer, 12582912, 120)
            }
            26 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                ThemeComposables.AppTheme(true, false, RoundedPanelLambdas.themeContent, composer, 390, 2)
            }
            27 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                ViewModelHelper.HelperScreen(null, composer, 0, 1)
            }
            28 -> {
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                val color = r_2.f
                val contentColor = r_2.c
                w0_2.a(androidx.compose.foundation.layout.a_2.l(), null, color, contentColor, 0.0f, null,
                    OverlayLambdas.surfaceContent, composer, 12586368, 114)
            }
            else -> {
                // The else branch serves id 29 and any id outside 0 to 28, negative ones included,
                // so PreviewComposable(100) draws the same as overlayTheme.
                if ((changed and 0xb) == 2 && (composer as z_2).K()) {
                    (composer as z_2).h0()
                    return
                }
                ThemeComposables.AppTheme(true, false, OverlayLambdas.themeContent, composer, 390, 2)
            }
        }
    }

    /**
     * Forwarding to content lets an instance be passed wherever a (j_2, Int) -> Unit content
     * function is expected.
     */
    override fun invoke(composer: j_2, changed: Int) {
        content(composer, changed)
    }

    /**
     * Holds one shared instance per id from 0 to 29. Since id is the only state, a new
     * PreviewComposable with the same id behaves exactly like the stored one.
     */
    companion object {
        @JvmField val seatScreen = PreviewComposable(0)
        @JvmField val seatSurface = PreviewComposable(1)
        @JvmField val seatTheme = PreviewComposable(2)
        @JvmField val seatPreview = PreviewComposable(3)
        @JvmField val navScreen = PreviewComposable(4)
        @JvmField val mainSurface = PreviewComposable(5)
        @JvmField val mainTheme = PreviewComposable(6)
        @JvmField val subScreen = PreviewComposable(7)
        @JvmField val subSurface = PreviewComposable(8)
        @JvmField val subTheme = PreviewComposable(9)
        @JvmField val pageScreen = PreviewComposable(10)
        @JvmField val extraSurface = PreviewComposable(11)
        @JvmField val extraTheme = PreviewComposable(12)
        @JvmField val pagePreview = PreviewComposable(13)
        @JvmField val navListScreen = PreviewComposable(14)
        @JvmField val profileSurface = PreviewComposable(15)
        @JvmField val profileTheme = PreviewComposable(16)
        @JvmField val navListPreview = PreviewComposable(17)
        /**
         * emptyContent and blankContent both reach the branches that never draw.
         */
        @JvmField val emptyContent = PreviewComposable(18)
        @JvmField val blankContent = PreviewComposable(19)
        @JvmField val momentHint = PreviewComposable(20)
        @JvmField val navEntryScreen = PreviewComposable(21)
        @JvmField val panelSurface = PreviewComposable(22)
        @JvmField val panelTheme = PreviewComposable(23)
        @JvmField val recordScreen = PreviewComposable(24)
        @JvmField val roundedPanelSurface = PreviewComposable(25)
        @JvmField val roundedPanelTheme = PreviewComposable(26)
        @JvmField val helperScreen = PreviewComposable(27)
        @JvmField val overlaySurface = PreviewComposable(28)
        /**
         * Id 29 has no branch of its own and is handled by else.
         */
        @JvmField val overlayTheme = PreviewComposable(29)
    }
}
