/*
 * Collects lazy-list intervals into one IntervalList. The constructor runs the caller's content
 * callback against this builder, and that callback registers items through addItem or addInterval.
 * LazyItemProvider later reads the list through getIntervals for counts, keys and content types.
 */
package app.ui.wrap;

import java.util.ArrayList;

import app.ui.samples.UiComponents;
import lang.functions.Action1;
import ui.composable.ComposableBlock;
import ui.composer.ComposableLambdas;
import ui.lazy.IntervalList;

public final class IntervalContentBuilder extends UiComponents implements SeatHolder {
    public final IntervalList intervals = new IntervalList();

    public ArrayList items;

    /**
     * The callback runs inside the constructor, so every interval exists before the builder is
     * returned.
     */
    public IntervalContentBuilder(Action1 function1) {
        UiComponents.checkParameterNotNull("content", function1);
        function1.invoke(this);
    }

    /**
     * Adds a one-item interval. A null first argument leaves the key part null, while the second
     * argument always becomes the type part.
     */
    public final void addItem(Object obj, Object obj2, ComposableBlock composableLambda) {
        UiComponents.checkParameterNotNull("content", composableLambda);
        ComposableBlock content = ComposableLambdas.createLambda(-1010194746, new ItemContent(composableLambda, 0), true);
        ItemPart itemPartA = obj != null ? new ItemPart(0, obj) : null;
        ItemPart itemPartA2 = new ItemPart(1, obj2);
        this.intervals.addInterval(1, new ItemTypeKey(itemPartA, itemPartA2, content));
    }

    /**
     * Adds an interval of i items. contentType must be non-null, while the key function may be
     * null.
     */
    public final void addInterval(int i, Action1 function1, Action1 function12, ComposableBlock composableLambda) {
        UiComponents.checkParameterNotNull("contentType", function12);
        this.intervals.addInterval(i, new ItemTypeKey(function1, function12, composableLambda));
    }

    @Override
    public final IntervalList getIntervals() {
        return this.intervals;
    }
}
