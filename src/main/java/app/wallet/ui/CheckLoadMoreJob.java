package app.wallet.ui;

import a0.RoleProvider;
import app.core.BaseViewModel;
import app.earnings2.ReadableState;
import eh.Function2;
import g.ResultKt;
import oh.CoroutineScope;
import tg.Unit;
import xg.Continuation;
import zg.SuspendLambda;

/**
 * Diamond detail counterpart of WithdrawCheckJob; it loads a tab only while its list is empty.
 */
public final class CheckLoadMoreJob extends SuspendLambda implements Function2 {
    public final RoleProvider pagerState;
    public final DiamondDetailViewModel store;
    public final ReadableState uiState;
    public CheckLoadMoreJob(RoleProvider pagerState, DiamondDetailViewModel store, ReadableState uiState, Continuation completion) {
        super(2, completion);
        this.pagerState = pagerState;
        this.store = store;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CheckLoadMoreJob(pagerState, store, uiState, completion);
    }

    @Override
    public final Object invoke( Object scope,  Object completion) {
        CheckLoadMoreJob j = (CheckLoadMoreJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int i = this.pagerState.currentPage();
        // Page 0 maps to consumption records and page 1 to recharge records; other pages are
        // ignored.
        if (i == 0 && ((DiamondDetailState) this.uiState.getValue()).consumptionRecords.isEmpty()) {
            BaseViewModel.dispatchEvent(this.store, new PullRefreshState(0));
        }
        if (i == 1 && ((DiamondDetailState) this.uiState.getValue()).rechargeRecords.isEmpty()) {
            BaseViewModel.dispatchEvent(this.store, new PullRefreshState(1));
        }
        return Unit.INSTANCE;
    }
}
