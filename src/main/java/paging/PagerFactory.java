/*
 * Builds the record scene's Pager from a remembered PagerState. The wrapper is cached in the
 * composition and recreated only when the state object changes.
 */
package paging;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Remembers the record scene's Pager. */
public final class PagerFactory {
    private PagerFactory() {
    }

    /** rememberPagerState(initialPage, pageCount) wrapped in a Pager remembered with it. */
    public static Pager rememberPager(int initialPage, Function0 pageCount, Composer composer, int changed) {
        // The default mask 2 marks the page offset fraction as defaulted, so the 0f passed here
        // stands for the default.
        PagerState state = PagerStateKt.rememberPagerState(initialPage, 0f, pageCount, composer, 0, 2);
        // The group key must stay constant, so that rememberedValue reads the slot written on the
        // previous composition.
        composer.startReplaceableGroup(-1549376010);
        Object pager = composer.rememberedValue();
        // A new Pager is made on first composition, or when rememberPagerState hands back a
        // different state, so the wrapper never holds an old state.
        if (pager == Composer.Companion.getEmpty() || ((Pager) pager).state != state) {
            pager = new Pager(state);
            composer.updateRememberedValue(pager);
        }
        composer.endReplaceableGroup();
        return (Pager) pager;
    }
}
