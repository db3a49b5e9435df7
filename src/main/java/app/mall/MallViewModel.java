/*
 * Mall screen view model. It starts from a state with three fixed tabs and empty lists, launches a
 * StateUpdateLambda with MallViewModel3 on construction and again on ResetEvent, and launches
 * MallViewModel2 for each BuyEvent.
 */
package app.mall;

import java.util.List;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.core.UiState;
import app.signing.StateUpdateLambda;

public final class MallViewModel extends BaseViewModel {
    public MallViewModel() {
        launch(new StateUpdateLambda(5, this), new MallViewModel3(this, null));
    }

    @Override // app.core.BaseViewModel
    public final UiState createInitialState() {
        List empty = kotlin.collections.CollectionsKt.emptyList();
        // The three empty lists line up with the three tabs by position, and the time options
        // start empty with refreshing off.
        return new MallState(false, e6.c_2.C1(new MallTab[]{AvatarFrameTab.INSTANCE, MountTab.INSTANCE, MicRingTab.INSTANCE}), e6.c_2.C1(new List[]{empty, empty, empty}), empty);
    }

    @Override // app.core.BaseViewModel
    public final void handleEvent(UiEvent event) {
        // The cast throws ClassCastException for a UiEvent that is not a MallEvent; MallEvents
        // other than ResetEvent and BuyEvent do nothing.
        MallEvent mallEvent = (MallEvent) event;
        ve.l_2.W("event", mallEvent);
        if (ve.l_2.K(mallEvent, ResetEvent.INSTANCE)) {
            launch(new StateUpdateLambda(5, this), new MallViewModel3(this, null));
        } else if (mallEvent instanceof BuyEvent) {
            BuyEvent buyEvent = (BuyEvent) mallEvent;
            launch(null, new MallViewModel2(buyEvent.product, buyEvent.time, this, null));
        }
    }
}
