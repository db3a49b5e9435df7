/*
 * Coroutine body that reads the pager's current page and asks DiamondDetailViewModel to
 * pull-refresh that page when its records are still empty. Page 0 maps to consumptionRecords and
 * page 1 to rechargeRecords; other pages dispatch nothing. The pager state, view model and Compose
 * State holding a DiamondDetailState are captured at construction and passed on unchanged when
 * create builds a fresh copy for each run.
 */
package app.wallet.ui;

import androidx.compose.foundation.pager.PagerState;
import app.core.BaseViewModel;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CheckLoadMoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerState pagerState;
    public final DiamondDetailViewModel store;
    public final State uiState;
    public CheckLoadMoreJob(PagerState pagerState, DiamondDetailViewModel store, State uiState, Continuation completion) {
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
        // Builds a new instance bound to the given continuation and runs its body once, returning
        // Unit.
        CheckLoadMoreJob j = (CheckLoadMoreJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        int i = this.pagerState.getCurrentPage();
        // Example: on page 0 with an empty consumptionRecords list, PullRefreshState(0) is
        // dispatched; with a non-empty list nothing happens, so records already loaded are not
        // fetched again.
        if (i == 0 && ((DiamondDetailState) this.uiState.getValue()).consumptionRecords.isEmpty()) {
            BaseViewModel.dispatchEvent(this.store, new PullRefreshState(0));
        }
        if (i == 1 && ((DiamondDetailState) this.uiState.getValue()).rechargeRecords.isEmpty()) {
            BaseViewModel.dispatchEvent(this.store, new PullRefreshState(1));
        }
        return Unit.INSTANCE;
    }
}
