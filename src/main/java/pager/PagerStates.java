package pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** rememberPagerState, for the decompiled Java scenes. */
public final class PagerStates {
    private PagerStates() {
    }

    /** rememberPagerState(initialPage, pageCount = pageCount). */
    public static PagerState rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changed) {
        // Mask 2 marks initialPageOffsetFraction as defaulted, so the 0.0F passed is not used; the
        // changed flags passed are 0.
        return PagerStateKt.rememberPagerState(initialPage, 0.0F, pageCount, composer, 0, 2);
    }

    /** rememberPagerState under the diamond detail scene's name. */
    public static PagerState remember(int initialPage, Function0 pageCount, Composer composer, int changed) {
        return rememberPagerState(initialPage, pageCount, composer, changed);
    }
}
