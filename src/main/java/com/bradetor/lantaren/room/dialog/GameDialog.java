/*
 * Bottom sheet that marks its content ready and shows the game menu screen when G runs; it takes
 * no arguments and keeps no state.
 */
package com.bradetor.lantaren.room.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;

import app.room.GameMenuScreen;

public final class GameDialog extends ComposeBottomSheetDialog {
    public GameDialog() {
        super(0);
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        setContent(GameMenuScreen.content);
    }
}
