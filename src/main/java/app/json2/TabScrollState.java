/*
 * Groups a scroll state and the coroutine scope used with it, plus a selected tab index that is
 * mutable and null until set.
 */
package app.json2;

import checks.Checks;
import coroutines.CoroutineScope;
import scroll.ScrollState;

public final class TabScrollState {

    public final ScrollState scrollState;

    /**
     * Null until assigned; left public and mutable so callers can record the current selection.
     */
    public Integer selectedIndex;

    public final CoroutineScope coroutineScope;

    public TabScrollState(ScrollState scrollState, CoroutineScope coroutineScope) {
        Checks.requireParameter("scrollState", scrollState);
        Checks.requireParameter("coroutineScope", coroutineScope);
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
    }
}
