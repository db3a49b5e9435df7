/*
 * Maps a fixed integer index to one piece of Compose UI, so each screen's content can be held as a
 * plain object and drawn later by calling content(). The companion object builds one shared
 * instance per index from 0 to 29. Each time it is composed, content() switches on the stored
 * index to emit one of these: a full page, a preview of a page wrapped in a Surface, or a preview
 * inside ThemedDialog.ThemedDialogContent. The only state an instance holds is its index, so the
 * same object can be reused across compositions.
 */
package app.room

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.about.AboutPage
import app.home.HomePage
import app.home.HomePagePreviews
import app.login.LoginPage
import app.login.LoginPagePreviews
import app.message.MessagePage
import app.message.MessagePagePreviews
import app.mine.MinePage
import app.mine.MinePagePreviews
import app.search.SearchPage
import app.search.SearchPagePreviews
import app.settings.SettingsPage
import app.settings.SettingsPagePreviews
import app.splash.SplashPage
import app.ui.dialog.ThemedDialog

/**
 * The index is fixed at construction and picks the branch in content(). Only values 0 through 28
 * have a branch of their own, and any other value, negative or larger, falls through to the else
 * case.
 */
class ComposableSingletons(private val index: Int) {
    @Composable
    fun content() {
        // The branches repeat a pattern for each page: the page itself, its surfaceContent preview
        // inside a Surface, then its themedContent preview in ThemedDialogContent. Login, search
        // and settings add a fourth index that renders the page again, so for example 16 and 19
        // both show LoginPage.
        when (index) {
            // Index 0 draws a 10 dp white circle with no content, because the background is
            // painted in CircleShape.
            0 -> Spacer(
                modifier = Modifier
                    .size(10.dp)
                    .background(Color.White, CircleShape)
            )
            1 -> RoomPage()
            // Indices 2, 5, 8 and 11 fill all available space with a black Surface and set white
            // as the content color for the preview inside it.
            2 -> Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Black,
                contentColor = Color.White,
                content = RoomPagePreviews.surfaceContent
            )
            3 -> ThemedDialog.ThemedDialogContent(true, content = RoomPagePreviews.themedContent)
            4 -> RoomUserPage()
            5 -> Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Black,
                contentColor = Color.White,
                content = RoomUserPagePreviews.surfaceContent
            )
            6 -> ThemedDialog.ThemedDialogContent(true, content = RoomUserPagePreviews.themedContent)
            7 -> HomePage()
            8 -> Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Black,
                contentColor = Color.White,
                content = HomePagePreviews.surfaceContent
            )
            9 -> ThemedDialog.ThemedDialogContent(true, content = HomePagePreviews.themedContent)
            10 -> MessagePage()
            11 -> Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Black,
                contentColor = Color.White,
                content = MessagePagePreviews.surfaceContent
            )
            12 -> ThemedDialog.ThemedDialogContent(true, content = MessagePagePreviews.themedContent)
            13 -> MinePage()
            // Unlike the earlier surface branches, index 14 passes no contentColor, so the Surface
            // keeps its default content color on the black background.
            14 -> Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Black,
                content = MinePagePreviews.surfaceContent
            )
            15 -> ThemedDialog.ThemedDialogContent(true, content = MinePagePreviews.themedContent)
            16 -> LoginPage()
            // Indices 17, 21 and 25 take their color from the current MaterialTheme primary and
            // have no fillMaxSize, so the Surface is sized by its content rather than stretched.
            17 -> Surface(
                color = MaterialTheme.colorScheme.primary,
                content = LoginPagePreviews.surfaceContent
            )
            // Indices 18 and 26 pass only the content argument, leaving the first parameter of
            // ThemedDialogContent at its default. The other themed branches pass true.
            18 -> ThemedDialog.ThemedDialogContent(content = LoginPagePreviews.themedContent)
            19 -> LoginPage()
            20 -> SearchPage()
            21 -> Surface(
                color = MaterialTheme.colorScheme.primary,
                content = SearchPagePreviews.surfaceContent
            )
            22 -> ThemedDialog.ThemedDialogContent(true, content = SearchPagePreviews.themedContent)
            23 -> SearchPage()
            24 -> SettingsPage()
            25 -> Surface(
                color = MaterialTheme.colorScheme.primary,
                content = SettingsPagePreviews.surfaceContent
            )
            26 -> ThemedDialog.ThemedDialogContent(content = SettingsPagePreviews.themedContent)
            27 -> SettingsPage()
            28 -> AboutPage()
            else -> SplashPage()
        }
    }

    /**
     * Each field only wraps an index, and its name is just a label for the matching branch in
     * content(). If a branch is renumbered there, the field that points to it must be updated too.
     */
    companion object {
        val whiteDot: ComposableSingletons = ComposableSingletons(0)
        val roomPage: ComposableSingletons = ComposableSingletons(1)
        val roomPageSurface: ComposableSingletons = ComposableSingletons(2)
        val roomPageThemed: ComposableSingletons = ComposableSingletons(3)
        val roomUserPage: ComposableSingletons = ComposableSingletons(4)
        val roomUserPageSurface: ComposableSingletons = ComposableSingletons(5)
        val roomUserPageThemed: ComposableSingletons = ComposableSingletons(6)
        val homePage: ComposableSingletons = ComposableSingletons(7)
        val homePageSurface: ComposableSingletons = ComposableSingletons(8)
        val homePageThemed: ComposableSingletons = ComposableSingletons(9)
        val messagePage: ComposableSingletons = ComposableSingletons(10)
        val messagePageSurface: ComposableSingletons = ComposableSingletons(11)
        val messagePageThemed: ComposableSingletons = ComposableSingletons(12)
        val minePage: ComposableSingletons = ComposableSingletons(13)
        val minePageSurface: ComposableSingletons = ComposableSingletons(14)
        val minePageThemed: ComposableSingletons = ComposableSingletons(15)
        val loginPage: ComposableSingletons = ComposableSingletons(16)
        val loginPageSurface: ComposableSingletons = ComposableSingletons(17)
        val loginPageThemed: ComposableSingletons = ComposableSingletons(18)
        val loginPageEntry: ComposableSingletons = ComposableSingletons(19)
        val searchPage: ComposableSingletons = ComposableSingletons(20)
        val searchPageSurface: ComposableSingletons = ComposableSingletons(21)
        val searchPageThemed: ComposableSingletons = ComposableSingletons(22)
        val searchPageEntry: ComposableSingletons = ComposableSingletons(23)
        val settingsPage: ComposableSingletons = ComposableSingletons(24)
        val settingsPageSurface: ComposableSingletons = ComposableSingletons(25)
        val settingsPageThemed: ComposableSingletons = ComposableSingletons(26)
        val settingsPageEntry: ComposableSingletons = ComposableSingletons(27)
        val aboutPage: ComposableSingletons = ComposableSingletons(28)
        /**
         * 29 has no branch of its own and reaches the else case, which renders SplashPage.
         */
        val splashPage: ComposableSingletons = ComposableSingletons(29)
    }
}
