/*
 * Bottom sheet that shows the apply list screen for the room view model the host returns for the
 * key liveVM.
 */
package com.bradetor.lantaren.room.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;

import composables.ComposableLambdas;

import liveroom.PhoneViewModel;

import navigation.NavUtils;

import room.ApplyListScreen;

public final class ApplyListDialog extends ComposeBottomSheetDialog {
    public ApplyListDialog() {
        super(0);
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        PhoneViewModel phoneViewModel = (PhoneViewModel) NavUtils.requireHost(this).E().a("liveVM");
        // Without that model there is nothing to render, so the sheet dismisses itself instead.
        if (phoneViewModel == null) {
            NavUtils.dismiss(this, null);
        } else {
            setContent(ApplyListScreen.content(phoneViewModel));
        }
    }
}
