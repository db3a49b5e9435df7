/*
 * Click handler that asks the room presenter to flip the mute state. It sends ClickMute carrying
 * the opposite of the lock flag captured when the listener was built.
 */
package app.liveroom;

import android.view.View;

import com.bradetor.lantaren.room.LantaRenOverlay;

import app.core.BaseViewModel;
import app.room.action.ClickMute;
import app.room.action.RoomPresenter;
import app.ui.samples.RuntimeUtils;

import kotlin.Lazy;

public final class OverlayToggleListener implements View.OnClickListener {
    public final boolean $lock;
    public final Lazy $vm$delegate;

    public OverlayToggleListener(boolean z, Lazy lazy) {
        this.$lock = z;
        this.$vm$delegate = lazy;
    }

    @Override
    public final void onClick(View view) {
        Lazy lazy = this.$vm$delegate;
        // The presenter is resolved from the lazy delegate only when a click happens, not at
        // construction.
        RuntimeUtils.checkNotNull("$vm$delegate", lazy);
        int i = LantaRenOverlay.ZERO;
        BaseViewModel.dispatchEvent((RoomPresenter) lazy.getValue(), new ClickMute(!this.$lock));
    }
}
