/*
 * Coroutine body that triggers a first pull-refresh for the room tab on screen, unless that tab is
 * already refreshing. create copies the captured tab source, view model and state into a new
 * instance, and invoke runs it at once. Unlike the guild launchers, it dispatches without a delay.
 */
package app.ui.rooms;

import app.core.BaseViewModel;
import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import paging.RoleProvider;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class RoomInitialLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoomViewModel $viewModel;
    public final RoleProvider $tabSource;

    public final State $state;

    public RoomInitialLoader(RoleProvider roleProvider, RoomViewModel roomViewModel, State readableState, Continuation continuation) {
        super(2, continuation);
        this.$tabSource = roleProvider;
        this.$viewModel = roomViewModel;
        this.$state = readableState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        RoomViewModel roomViewModel = this.$viewModel;
        State readableState = this.$state;
        return new RoomInitialLoader(this.$tabSource, roomViewModel, readableState, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RoomInitialLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int j2 = this.$tabSource.currentPage();
        // The tab index must exist in list; the initial state holds a single RoomData, for tab 0.
        if (!((RoomData) ((RoomListState) this.$state.getValue()).list.get(j2)).refreshing) {
            BaseViewModel.dispatchEvent(this.$viewModel, new RoomPullRefresh(j2));
        }
        return Unit.INSTANCE;
    }
}
