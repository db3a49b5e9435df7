/*
 * Continuation object for ListScroller.scroll. It carries fields for scroll's saved state across a
 * suspension and calls scroll again when resumed.
 */
package app.ui.wrap;

import coroutine.impl.BaseContinuation;
import coroutine.pipeline.Resumable;
import lang.functions.Action2;
import ui.motion.DeferredTask;

public final class ResumingContinuation extends BaseContinuation {
    public ListScroller savedState;
    public DeferredTask pendingDeferred;
    public Action2 pendingFlow;
    public Object pendingResult;
    public int resumeState;
    public final ListScroller state;

    public ResumingContinuation(ListScroller listScroller, Resumable continuation) {
        super(continuation);
        this.state = listScroller;
    }

    /**
     * Stores the resumed value and sets the top bit of resumeState. It then calls scroll again
     * with null arguments and this object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.state.scroll(null, null, this);
    }
}
