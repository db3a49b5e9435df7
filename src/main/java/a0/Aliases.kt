package a0

/** Foundation's PagerState under the names the record pagers' files import. */
typealias PagerState = androidx.compose.foundation.pager.PagerState
/**
 * Both names refer to the same type, so either can be passed wherever the other is expected.
 */
typealias DefaultPagerState = androidx.compose.foundation.pager.PagerState
