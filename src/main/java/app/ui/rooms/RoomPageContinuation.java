/*
 * Continuation that holds the suspended state of RoomListViewModel.loadPage between resumptions.
 */
package app.ui.rooms;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RoomPageContinuation extends ContinuationImpl {
    public RoomListViewModel loader;
    public RoomListViewModel target;
    public Object result;

    public int label;
    public final RoomListViewModel this$0;

    public RoomPageContinuation(RoomListViewModel roomListViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = roomListViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters loadPage with this object, which carries the
        // stored result back in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPage(false, 0, this);
    }
}
