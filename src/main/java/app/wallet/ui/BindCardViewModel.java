/*
 * View model whose initial state is a non-refreshing AddBankCardState; it reacts only to
 * AddCardEvent, launching a BindBankCardAction under a LambdaDispatcher built from 8 and this
 * model.
 */
package app.wallet.ui;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.ui.samples.Intrinsics;

public final class BindCardViewModel extends BaseViewModel {
    public BindCardViewModel() {
    }
    @Override
    public UiState createInitialState() {
        return new AddBankCardState(false);
    }

    @Override
    public void handleEvent(UiEvent uiEvent) {
        // The cast requires every incoming event to be a WalletEvent; anything else fails here
        // with ClassCastException.
        WalletEvent event = (WalletEvent) uiEvent;
        Intrinsics.checkNotNullParameter("event", event);
        // Any other WalletEvent subtype is ignored.
        if (event instanceof AddCardEvent) {
            launch(new LambdaDispatcher(8, this),new BindBankCardAction(this, (AddCardEvent) event, null));
        }
    }
}
