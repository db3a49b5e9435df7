/*
 * Bottom sheet that builds DialogComposable around the room view model the host returns for the
 * key liveVM.
 */
package com.bradetor.lantaren.room.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;

import composables.ComposableLambdas;

import liveroom.PhoneViewModel;

import navigation.NavUtils;

import app.room.DialogComposable;

public final class RoomSettingsDialog2 extends ComposeBottomSheetDialog {
    public RoomSettingsDialog2() {
        super(0);
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        PhoneViewModel phoneViewModel = (PhoneViewModel) NavUtils.requireHost(this).E().a("liveVM");
        // If that lookup returns null, the sheet is dismissed at once and no content is set.
        if (phoneViewModel == null) {
            NavUtils.dismiss(this, null);
        } else {
            setContent(ComposableLambdas.composableLambda(-1768195712, new DialogComposable(phoneViewModel, 11), true));
        }
    }
}
