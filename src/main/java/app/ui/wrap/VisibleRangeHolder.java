/*
 * Holds two observable int states for the first and last visible index; both start at
 * Integer.MAX_VALUE until something writes them.
 */
package app.ui.wrap;

import ui.runtime.MutableIntValue;
import ui.state.StateFactory;

public final class VisibleRangeHolder {
    public final MutableIntValue firstVisibleState = StateFactory.intStateOf(Integer.MAX_VALUE);
    public final MutableIntValue lastVisibleState = StateFactory.intStateOf(Integer.MAX_VALUE);
}
