package app.rank;

import app.core.BaseViewModel;

import app.earnings2.ReadableState;

import continuations.Continuation;

import coroutines.CoroutineScope;

import functions.Function2;

import java.util.List;

import lambdas.ContinuationImpl;

import pager.RoleProvider;

import results.ResultKt;

import units.Unit;

/**
 * 副作用/下拉逻辑
 */
public final class PullRefreshEffect extends ContinuationImpl implements Function2 {
    public final RoleProvider pageIndexSource;

    public final RankViewModel viewModel;

    public final ReadableState listState;

    public PullRefreshEffect(RoleProvider pageIndexSource, RankViewModel viewModel, ReadableState listState, Continuation completion) {
        super(2, completion);
        this.pageIndexSource = pageIndexSource;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        int index = this.pageIndexSource.getCurrentIndex();
        // Reads the current tab's list from the latest state; the index must be in range of the
        // lists.
        List list = (List) ((RankListState) this.listState.getValue()).lists.get(index);
        // Loads only when the tab has no data yet, so switching back to a filled tab fetches
        // nothing.
        if (list.isEmpty()) {
            BaseViewModel.dispatchEvent(this.viewModel, new PullRefresh(index));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Builds a fresh copy for each invocation so that concurrent runs never share continuation
        // state.
        PullRefreshEffect effect = (PullRefreshEffect) create((CoroutineScope) p1, (Continuation) p2);
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object value, Continuation result) {
        return new PullRefreshEffect(this.pageIndexSource, this.viewModel, this.listState, result);
    }
}
