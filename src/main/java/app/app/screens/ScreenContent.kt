/*
 * Emits one of thirty composable bodies picked by a fixed integer, so one class can serve as many
 * separate content lambdas. Each instance is a two-argument function of a composer and change
 * flags. invoke forwards to content, which may first skip the group and otherwise dispatches on
 * index. The companion holds one prebuilt instance per index, and index is the only state.
 */
package app.screens

import androidx.compose.material3.m_2
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.didi.drouter.router.i_2
import dashboard.DashboardPreviews
import feed.FeedPreviews
import gallery.GalleryPreviews
import help.HelpPreviews
import helpui.HelpScreens
import kotlin.jvm.internal.Lambda
import tasks.TasksPreviews
import tasksui.TaskScreens
import theme.Theme
import updates.UpdatesPreviews
import venues.VenueScreens
import venues.VenuesPreviews

/**
 * Composable content lambdas sharing one class; [index] selects which content is emitted.
 */
class ScreenContent(@JvmField val index: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Called through invoke. Beyond the skip check, the result depends only on index, so two
     * instances with the same index emit the same content.
     */
    fun content(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Each feature's previews take two adjacent indices: first its surface content through the
        // surface helper, then its themed content inside Theme.AppTheme.
        when (index) {
            // Index 0 wraps the shared ScreenPreviews content. Indices 4, 8, 12, 16, 22 and 26 use
            // the same call shape and arguments, each with its own feature's themed content.
            0 -> Theme.AppTheme(false, false, ScreenPreviews.themedContent, composer, 384, 3)
            1 -> i_2.d(null, null, composer, 0, 3)
            2 -> i_2.f(null, null, composer, 0, 3)
            // Indices 7, 11, 15, 21 and 25 and the else branch take this same route, differing
            // only in the content passed.
            3 -> surface(DashboardPreviews.surfaceContent, composer)
            4 -> Theme.AppTheme(false, false, DashboardPreviews.themedContent, composer, 384, 3)
            5 -> i_2.f(null, null, composer, 0, 3)
            6 -> i_2.q(null, null, composer, 0, 3)
            7 -> surface(FeedPreviews.surfaceContent, composer)
            8 -> Theme.AppTheme(false, false, FeedPreviews.themedContent, composer, 384, 3)
            9 -> i_2.q(null, null, composer, 0, 3)
            10 -> i_2.r(null, null, composer, 0, 3)
            11 -> surface(GalleryPreviews.surfaceContent, composer)
            12 -> Theme.AppTheme(false, false, GalleryPreviews.themedContent, composer, 384, 3)
            13 -> i_2.r(null, null, composer, 0, 3)
            14 -> HelpScreens.HelpScreen(null, null, composer, 0, 3)
            15 -> surface(HelpPreviews.surfaceContent, composer)
            16 -> Theme.AppTheme(false, false, HelpPreviews.themedContent, composer, 384, 3)
            17 -> HelpScreens.HelpScreen(null, null, composer, 0, 3)
            // Empty content.
            18 -> Unit
            // Index 19 behaves like 18 and emits nothing.
            19 -> Unit
            20 -> TaskScreens.TasksScreen(null, null, composer, 0, 3)
            21 -> surface(TasksPreviews.surfaceContent, composer)
            22 -> Theme.AppTheme(false, false, TasksPreviews.themedContent, composer, 384, 3)
            23 -> TaskScreens.TasksScreen(null, null, composer, 0, 3)
            24 -> i_2.B(null, composer, 0, 1)
            25 -> surface(UpdatesPreviews.surfaceContent, composer)
            26 -> Theme.AppTheme(false, false, UpdatesPreviews.themedContent, composer, 384, 3)
            27 -> i_2.B(null, composer, 0, 1)
            // This is the last explicit case. Index 29 reaches the else branch, and so does any
            // value outside 0..28, negatives included.
            28 -> VenueScreens.VenuesScreen(null, null, composer, 0, 3)
            else -> surface(VenuesPreviews.surfaceContent, composer)
        }
    }

    /**
     * The opt-in is required because Composer.consume is marked as an internal Compose API.
     */
    @OptIn(InternalComposeApi::class)
    private fun surface(content: (Composer, Int) -> Unit, composer: Composer) {
        // Reads the current value of the composition local m_2.a from this composer and passes its
        // a() result, together with content, to w0_2.a. The remaining arguments are fixed.
        w0_2.a(null, null, composer.consume(m_2.a).a(), 0L, 0.0f, null, content, composer, 12582912, 123)
    }

    /**
     * Forwards unchanged, so the skip check in content runs on every call made through the
     * function type.
     */
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    companion object {
        /**
         * Each field is built once with a fixed index from 0 to 29. Callers can therefore pass the
         * same object on every recomposition instead of creating a new lambda each time.
         */
        @JvmField val variant0 = ScreenContent(0)
        @JvmField val variant1 = ScreenContent(1)
        @JvmField val variant2 = ScreenContent(2)
        @JvmField val variant3 = ScreenContent(3)
        @JvmField val variant4 = ScreenContent(4)
        @JvmField val variant5 = ScreenContent(5)
        @JvmField val variant6 = ScreenContent(6)
        @JvmField val variant7 = ScreenContent(7)
        @JvmField val variant8 = ScreenContent(8)
        @JvmField val variant9 = ScreenContent(9)
        @JvmField val variant10 = ScreenContent(10)
        @JvmField val variant11 = ScreenContent(11)
        @JvmField val variant12 = ScreenContent(12)
        @JvmField val variant13 = ScreenContent(13)
        @JvmField val variant14 = ScreenContent(14)
        @JvmField val variant15 = ScreenContent(15)
        @JvmField val variant16 = ScreenContent(16)
        @JvmField val variant17 = ScreenContent(17)
        @JvmField val variant18 = ScreenContent(18)
        @JvmField val variant19 = ScreenContent(19)
        @JvmField val variant20 = ScreenContent(20)
        @JvmField val variant21 = ScreenContent(21)
        @JvmField val variant22 = ScreenContent(22)
        @JvmField val variant23 = ScreenContent(23)
        @JvmField val variant24 = ScreenContent(24)
        @JvmField val variant25 = ScreenContent(25)
        @JvmField val variant26 = ScreenContent(26)
        @JvmField val variant27 = ScreenContent(27)
        @JvmField val variant28 = ScreenContent(28)
        @JvmField val variant29 = ScreenContent(29)
    }
}
