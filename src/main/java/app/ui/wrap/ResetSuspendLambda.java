/*
 * Suspend block that jumps a ListScroller to a given item index and offset, resets its item
 * animator and requests a new measure pass. invoke builds a fresh copy bound to the given
 * continuation and runs it to completion at once, returning Unit.
 */
package app.ui.wrap;

import coroutine.impl.SuspendBlock;
import coroutine.pipeline.Resumable;
import lang.base.UnitValue;
import lang.functions.Action2;
import lang.results.ResultUtils;
import ui.layout.Remeasurer;
import ui.node.TreeNode;
import ui.scroll.ScrollContext;

public final class ResetSuspendLambda extends SuspendBlock implements Action2 {
    public final int overscrollProgressInt;
    public final int overscrollTarget;
    public final ListScroller state;

    public ResetSuspendLambda(ListScroller listScroller, int i, int i2, Resumable continuation) {
        super(2, continuation);
        this.state = listScroller;
        this.overscrollProgressInt = i;
        this.overscrollTarget = i2;
    }

    /**
     * Copies the target index and offset into a new instance bound to the given continuation; the
     * scroll context argument is not kept.
     */
    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new ResetSuspendLambda(this.state, this.overscrollProgressInt, this.overscrollTarget, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so invoke runs it directly and returns Unit.
        ResetSuspendLambda lambdaH = (ResetSuspendLambda) create((ScrollContext) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        lambdaH.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching the scroll state.
        ResultUtils.throwOnFailure(obj);
        ListScroller listScroller = this.state;
        AdminState adminState = listScroller.scrollPosition;
        int index = this.overscrollProgressInt;
        int offset = this.overscrollTarget;
        // Both kinds of position state take the same steps: move to the new index and offset, then
        // forget the last known first key.
        switch (adminState.kind) {
            case 0:
                adminState.update(index, offset);
                adminState.lastKnownFirstKey = null;
                break;
            default:
                adminState.update(index, offset);
                adminState.lastKnownFirstKey = null;
                break;
        }
        // The item animator is always reset; a remeasure is requested only if the scroller has a
        // remeasurement handle.
        listScroller.itemAnimator.reset();
        Remeasurer l = listScroller.remeasurement;
        if (l != null) {
            ((TreeNode) l).remeasure();
        }
        return UnitValue.INSTANCE;
    }
}
