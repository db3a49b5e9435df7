package a0

/** Compose's PagerState under the shrunk name the gift panel's files use. */
typealias f0_2 = androidx.compose.foundation.pager.PagerState
