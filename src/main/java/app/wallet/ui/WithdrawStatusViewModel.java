/*
 * Starts from a BankCardListState with an empty list and false, queues a throttled
 * BalanceRefreshEvent when built, and on that event launches LoadRecordsCoroutine with a
 * RedeemFailureHandler given 1.
 */
package app.wallet.ui;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;

public final class WithdrawStatusViewModel extends BaseViewModel {
    public WithdrawStatusViewModel() {
        dispatchThrottled(BalanceRefreshEvent.INSTANCE, 500L);
    }

    @Override
    public UiState createInitialState() {
        return new BankCardListState(java.util.Collections.emptyList(), false);
    }

    @Override
    public void handleEvent(UiEvent uiEvent) {
        // The cast requires BalanceEvent input; only the shared refresh event matches below, so
        // other events are ignored.
        BalanceEvent event = (BalanceEvent) uiEvent;
        Intrinsics.checkNotNullParameter("event", event);
        if (Intrinsics.areEqual(event, BalanceRefreshEvent.INSTANCE)) {
            launch(new RedeemFailureHandler(this, 1), new LoadRecordsCoroutine(this, null));
        }
    }
}
