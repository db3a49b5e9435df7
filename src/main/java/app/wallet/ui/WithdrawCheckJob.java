/*
 * Coroutine body that reads the pager's current page and asks BalanceDetailViewModel to
 * pull-refresh that page when its records are still empty. Page 0 maps to earningRecords and page
 * 1 to withdrawalRecords; other pages dispatch nothing. The pager state, view model and Compose
 * State holding a BalanceDetailState are captured at construction and passed on unchanged when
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

public final class WithdrawCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagerState pagerState;
    public final BalanceDetailViewModel store;
    public final State uiState;

    public WithdrawCheckJob(PagerState pagerState, BalanceDetailViewModel store, State uiState, Continuation completion) {
        super(2, completion);
        this.pagerState = pagerState;
        this.store = store;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WithdrawCheckJob(pagerState, store, uiState, completion);
    }

    @Override
    public final Object invoke( Object scope,  Object completion) {
        // Builds a new instance bound to the given continuation and runs its body once, returning
        // Unit.
        WithdrawCheckJob j = (WithdrawCheckJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        int i = this.pagerState.getCurrentPage();
        // Example: on page 1 with an empty withdrawalRecords list, only PullRefreshEvent2(1) is
        // dispatched; a page whose list already holds records is left alone.
        if (i == 0 && ((BalanceDetailState) this.uiState.getValue()).earningRecords.isEmpty()) {
            BaseViewModel.dispatchEvent(this.store, new PullRefreshEvent2(0));
        }
        if (i == 1 && ((BalanceDetailState) this.uiState.getValue()).withdrawalRecords.isEmpty()) {
            BaseViewModel.dispatchEvent(this.store, new PullRefreshEvent2(1));
        }
        return Unit.INSTANCE;
    }
}
