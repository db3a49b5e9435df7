/*
 * Adapts an IntervalContentBuilder to LazyItemSource for a ListScroller. Counts, keys and content
 * types come from the interval content, and key lookups prefer the key-to-index map. renderItem
 * emits each item inside a pinnable group tied to the scroller's pinned items. Equality depends
 * only on the interval content.
 */
package app.ui.wrap;

import app.ui.samples.UiComponents;
import ui.composer.ComposableLambdas;
import ui.foundation.ContentLambda;
import ui.items.ItemPinning;
import ui.lazy.KeyIndexMap;
import ui.lazy.LazyItemSource;
import ui.lazy.RangeKeyIndexMap;
import ui.runtime.ComposeContext;
import ui.runtime.ComposeContextImpl;
import ui.runtime.RestartScope;

public final class LazyItemProvider implements LazyItemSource {
    public final IntervalContentBuilder intervalContent;
    public final VisibleRangeHolder itemScope;
    public final KeyIndexMap itemProvider;
    public final ListScroller state;

    public LazyItemProvider(ListScroller listScroller, IntervalContentBuilder intervalContentBuilder, VisibleRangeHolder visibleRangeHolder, RangeKeyIndexMap keyIndexMap) {
        UiComponents.checkParameterNotNull("state", listScroller);
        UiComponents.checkParameterNotNull("intervalContent", intervalContentBuilder);
        UiComponents.checkParameterNotNull("itemScope", visibleRangeHolder);
        this.state = listScroller;
        this.intervalContent = intervalContentBuilder;
        this.itemScope = visibleRangeHolder;
        this.itemProvider = keyIndexMap;
    }

    /**
     * A key from the map wins; when the map has none for i, the interval content's own key for
     * that position is used.
     */
    @Override
    public final Object getKey(int i) {
        Object objA = this.itemProvider.getKey(i);
        return objA == null ? this.intervalContent.getKey(i) : objA;
    }

    @Override
    public final int getIndex(Object obj) {
        UiComponents.checkParameterNotNull("key", obj);
        return this.itemProvider.getIndex(obj);
    }

    /**
     * The count is the size of the interval list, so it changes only when the builder's intervals
     * change.
     */
    @Override
    public final int getItemCount() {
        return this.intervalContent.getIntervals().size;
    }

    @Override
    public final Object getContentType(int i) {
        return this.intervalContent.getContentType(i);
    }

    /**
     * Wraps the item in a compose group, marks it pinnable under the scroller's pinned items and
     * renders it through a remembered content lambda. If ending the group yields a restart scope,
     * that scope gets a lambda that calls renderItem again with the same index, key and flags.
     */
    @Override
    public final void renderItem(int i, Object obj, ComposeContext composeContext, int i2) {
        UiComponents.checkParameterNotNull("key", obj);
        int i7 = i2 << 3;
        ComposeContextImpl composer = (ComposeContextImpl) composeContext;
        composer.startGroup(-462424778);
        // The caller's flags are shifted left by 3 and masked to one field before the fixed bits
        // are added; for i2 = 2 this gives 16 | 3592 = 3608.
        int i8 = (i7 & 112) | 3592;
        ItemPinning.pinnableItem(obj, i, this.state.pinnedItems, ComposableLambdas.rememberLambda(composer, -824725566, new ContentLambda(this, i, 1)), composer, i8);
        RestartScope restartScope = composer.endGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DispatchLambda(this, i, obj, i2, 0));
        }
    }

    /**
     * Two providers are equal when their interval contents are equal, whatever their state, scope
     * or key map.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        return UiComponents.areEqual(this.intervalContent, ((LazyItemProvider) obj).intervalContent);
    }

    /**
     * Hashes the same single field that equals compares, so equal providers hash alike.
     */
    @Override
    public final int hashCode() {
        return this.intervalContent.hashCode();
    }
}
