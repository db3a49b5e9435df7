/*
 * Immutable interval spec that pairs an optional key function and a required type function with
 * the composable content that renders the interval's items.
 */
package app.ui.wrap;

import app.ui.samples.UiComponents;
import lang.functions.Action1;
import lang.functions.ContentAction;
import ui.composable.ComposableBlock;
import ui.lazy.IntervalSpec;

public final class ItemTypeKey implements IntervalSpec {
    public final ContentAction content;
    public final Action1 key;
    public final Action1 type;

    /**
     * Only the type is checked, so key and content may be null.
     */
    public ItemTypeKey(Action1 function1, Action1 function12, ComposableBlock composableBlock) {
        UiComponents.checkParameterNotNull("type", function12);
        this.key = function1;
        this.type = function12;
        this.content = composableBlock;
    }

    @Override
    public final Action1 getKey() {
        return this.key;
    }

    @Override
    public final Action1 getType() {
        return this.type;
    }
}
