/*
 * Exchange view model that starts at a non-refreshing state with a zero amount and queues a
 * throttled refresh as soon as it is built.
 */
package app.wallet.ui;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;

public final class ExchangeViewModel2 extends BaseViewModel<ExchangeState, UiEvent> {
    public ExchangeViewModel2() {
        // ExchangeRefreshEvent goes through dispatchThrottled with 500, so the first load starts
        // without any event from the screen.
        dispatchThrottled(ExchangeRefreshEvent.INSTANCE, 500L);
    }

    @Override
    public ExchangeState createInitialState() {
        return new ExchangeState(false , 0.0);
    }

    @Override
    public void handleEvent(UiEvent uiEvent) {
        WithdrawEventBase event = (WithdrawEventBase) uiEvent;
        Intrinsics.checkNotNullParameter("event", event);
        // The refresh event runs LoadAmountAction; an ExchangeEvent runs FetchAccountAction. Each
        // launch gets its own ErrorHandler, 1 for loading and 0 for fetching, and other events are
        // ignored.
        if (Intrinsics.areEqual(event, ExchangeRefreshEvent.INSTANCE)) {
            launch(new ErrorHandler(this, 1), new LoadAmountAction(this, null));
        } else if (event instanceof ExchangeEvent) {
            launch(new ErrorHandler(this, 0), new FetchAccountAction((ExchangeEvent) event, this, null));
        }
    }
}
