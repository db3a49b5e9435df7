/*
 * Bottom sheet that marks its content ready and sets ModerationKeys.REVIEW_KEY as its content; it
 * takes no arguments and keeps no state.
 */
package com.bradetor.lantaren.room.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;

import app.room.ModerationKeys;

public final class RoomSettingsDialog3 extends ComposeBottomSheetDialog {
    public RoomSettingsDialog3() {
        super(0);
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        setContent(ModerationKeys.REVIEW_KEY);
    }
}
