/*
 * Exposes a scrollable to scroll semantics through one class for two kinds of source: variant 0
 * treats the source as a ListScroller, any other variant as a PagerModel. Each call casts the
 * source and forwards to the matching scroll, jump or position logic. Suspending calls pass the
 * coroutine suspended marker through unchanged.
 */
package app.ui.wrap;

import coroutine.pipeline.Resumable;
import coroutine.state.SuspendMarker;
import lang.base.UnitValue;
import ui.anim.ScrollAnimations;
import ui.lazy.ScrollSemantics;
import ui.pager.PagerModel;
import ui.runtime.IntStateHolder;
import ui.saver.StateSaver;
import ui.scroll.Scrollable;
import ui.semantics.CollectionSize;

public final class ScrollableAdapter implements ScrollSemantics {
    /**
     * Fixed at construction. The source must be a ListScroller when the variant is 0 and a
     * PagerModel otherwise, or the casts fail.
     */
    public final int variant;
    public final Scrollable source;
    public final boolean isVertical;

    public ScrollableAdapter(Scrollable scrollable, boolean z7, int i) {
        this.variant = i;
        this.source = scrollable;
        this.isVertical = z7;
    }

    @Override // ScrollSemantics
    public final boolean canScrollForward() {
        int i = this.variant;
        Scrollable scrollable = this.source;
        switch (i) {
            case 0:
                return ((ListScroller) scrollable).canScrollForward();
            default:
                return ((PagerModel) scrollable).canScrollForward();
        }
    }

    /**
     * Animates a scroll by f10. It returns COROUTINE_SUSPENDED when the animation suspends, so the
     * caller suspends too, and returns Unit when it finishes without suspending.
     */
    @Override // ScrollSemantics
    public final Object scrollBy(float f10, Resumable continuation) {
        Object unit = UnitValue.INSTANCE;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int i = this.variant;
        Scrollable scrollable = this.source;
        switch (i) {
            case 0:
                Object d02 = ScrollAnimations.scrollByAnimated((ListScroller) scrollable, f10, continuation);
                return d02 == suspended ? d02 : unit;
            default:
                Object d03 = ScrollAnimations.scrollByAnimated((PagerModel) scrollable, f10, continuation);
                return d03 == suspended ? d03 : unit;
        }
    }

    /**
     * Vertical sources report -1 and 1 and horizontal ones report 1 and -1, the same for both
     * variants; the values never depend on the number of items.
     */
    @Override // ScrollSemantics
    public final CollectionSize getCollectionInfo() {
        int i = this.variant;
        boolean z7 = this.isVertical;
        switch (i) {
            case 0:
                return z7 ? new CollectionSize(-1, 1) : new CollectionSize(1, -1);
            default:
                return z7 ? new CollectionSize(-1, 1) : new CollectionSize(1, -1);
        }
    }

    /**
     * A list jumps to item i with offset 0 and a pager jumps to page i. As with scrollBy, a
     * suspension is passed back and a completed call returns Unit.
     */
    @Override // ScrollSemantics
    public final Object scrollToItem(int i, Resumable continuation) {
        Object unit = UnitValue.INSTANCE;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int i7 = this.variant;
        Scrollable scrollable = this.source;
        switch (i7) {
            case 0:
                ListScroller listScroller = (ListScroller) scrollable;
                StateSaver saver = ListScroller.STATE_SAVER;
                Object objI = listScroller.scrollToItem(i, 0, continuation);
                return objI == suspended ? objI : unit;
            default:
                Object objS = PagerModel.scrollToPage((PagerModel) scrollable, i, continuation);
                return objS == suspended ? objS : unit;
        }
    }

    /**
     * Adds the scroll offset divided by 100000 to a whole position. For a list with first visible
     * index 4 and offset 25000 this is 4 + 0.25 = 4.25. A pager adds its page offset instead of
     * the first visible index.
     */
    @Override // ScrollSemantics
    public final float getCurrentPosition() {
        int i = this.variant;
        Scrollable scrollable = this.source;
        float fA = 0.0f;
        switch (i) {
            case 0:
                ListScroller listScroller = (ListScroller) scrollable;
                fA = listScroller.scrollPosition.getFirstVisibleIndex();
                IntStateHolder offsetState = listScroller.scrollPosition.scrollOffsetState;
                AdminState adminState = listScroller.scrollPosition;
                // Both kinds of position state read the offset in the same way.
                switch (adminState.kind) {
                    case 0:
                        return (offsetState.getIntValue() / 100000.0f) + fA;
                    default:
                        return (offsetState.getIntValue() / 100000.0f) + fA;
                }
            default:
                PagerModel pager = (PagerModel) scrollable;
                return (pager.scrollPosition.offsetState.getIntValue() / 100000.0f) + pager.getPageOffset();
        }
    }
}
