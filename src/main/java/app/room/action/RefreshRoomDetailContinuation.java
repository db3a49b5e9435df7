/*
 * Resumption object for RoomPresenter.refreshRoomDetail. On resume it keeps the value, sets the
 * top bit of flags, and calls refreshRoomDetail on the captured presenter with itself.
 */
package app.room.action;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshRoomDetailContinuation extends ContinuationImpl {
    public RoomPresenter owner;
    public Object result;
    public int flags;

    public final RoomPresenter model;

    public RefreshRoomDetailContinuation(RoomPresenter model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // On resume the call always passes 0L and false, whatever arguments the first call used.
        return this.model.refreshRoomDetail(0L, false, this);
    }
}
