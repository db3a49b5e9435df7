/*
 * Suspends until the pager sits on the given page, jumping there without animation.
 */
package app.ui.pager

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPageEffect(pagerState: PagerState, page: Int) {
    pagerState.scrollToPage(page)
}
