package a0

import androidx.compose.foundation.pager.PagerState

/** The gift panel's pager (a PagerState over pages() pages), under the shrunk name its files use; j() is its page. */
class f0_2(private val pages: () -> Int) : PagerState() {
    /**
     * pages() is read on every access, so the count follows its value as it changes.
     */
    override val pageCount: Int get() = pages()

    fun j(): Int = currentPage
}
