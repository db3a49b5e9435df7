package a2

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/** The app's shared widgets as the record pages call them with their composer. */
object CommonWidgets {
    /**
     * HorizontalPager(state, modifier) with each page from [pageContent] (a page's composable lambda: scope,
     * page, composer, changed); the other options as the callers pass them are the pager's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun horizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: Any?, pageSize: Any?, beyondBoundsPageCount: Int,
        pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?, pageContent: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // The page content has to be a ComposableLambda; anything else throws ClassCastException
        // here.
        val page = pageContent as ComposableLambda
        // The pager runs inside a composable lambda invoked with the caller's composer, so it
        // joins the current composition. Only state and modifier reach HorizontalPager, and each
        // page gets changed 0.
        val body: @Composable () -> Unit = {
            HorizontalPager(state, modifier) { index -> page.invoke(this, index, currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
