/*
 * View model for renaming that starts from NameUiState. For an UpdateNameEvent it launches an
 * AssociationUpdateSuspend job with the event and this view model. Other name events are ignored.
 */
package guild.ui;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;

public final class NameUpdateViewModel extends BaseViewModel {
    @Override
    public final UiState createInitialState() {
        return new NameUiState();
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        NameEvent nameEvent = (NameEvent) uiEvent;
        ve.l_2.W("event", nameEvent);
        if (nameEvent instanceof UpdateNameEvent) {
            launch(null, new AssociationUpdateSuspend(nameEvent, this, null));
        }
    }
}
