/*
 * Coroutine body that reads the current tab index from the RoleProvider and looks up that tab's
 * list in the current RankListState. It dispatches a PullRefresh for that tab only when the list
 * is empty, so a tab that already has data is left alone. invoke builds a fresh instance through
 * create, sharing the same three references, and runs it.
 */
package app.rank;

import app.core.BaseViewModel;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import pager.RoleProvider;

import kotlin.ResultKt;

import kotlin.Unit;

/**
 * 副作用/下拉逻辑
 */
public final class PullRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoleProvider pageIndexSource;

    public final RankViewModel viewModel;

    public final State listState;

    public PullRefreshEffect(RoleProvider pageIndexSource, RankViewModel viewModel, State listState, Continuation completion) {
        super(2, completion);
        this.pageIndexSource = pageIndexSource;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // Rethrows a failure handed in as the resumption result before any state is read.
        ResultKt.throwOnFailure($result);
        int index = this.pageIndexSource.getCurrentIndex();
        // The index must fall within lists; the initial state holds six lists, so valid indexes
        // are 0 to 5.
        List list = (List) ((RankListState) this.listState.getValue()).lists.get(index);
        if (list.isEmpty()) {
            BaseViewModel.dispatchEvent(this.viewModel, new PullRefresh(index));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Each invocation gets its own instance bound to the given continuation, so separate runs
        // share no coroutine state.
        PullRefreshEffect effect = (PullRefreshEffect) create((CoroutineScope) p1, (Continuation) p2);
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation result) {
        return new PullRefreshEffect(this.pageIndexSource, this.viewModel, this.listState, result);
    }
}
