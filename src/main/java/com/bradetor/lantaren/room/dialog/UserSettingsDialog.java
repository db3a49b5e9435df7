/*
 * Bottom sheet of settings for one online user, given at construction. G needs two view models
 * from the host, one under userVM and one under liveVM. Only when both are present does it build
 * UserSettingsContent from this dialog and both models; otherwise it dismisses itself.
 */
package com.bradetor.lantaren.room.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;
import com.bradetor.lantaren.library.entities.OnlineUser;

import composables.ComposableLambdas;

import liveroom.PhoneViewModel;

import navigation.NavUtils;

import app.room.AdminViewModel;
import app.room.UserSettingsContent;

import ve.l_2;

public final class UserSettingsDialog extends ComposeBottomSheetDialog {
    public final OnlineUser user;

    public UserSettingsDialog(OnlineUser onlineUser) {
        super(0);
        l_2.W("user", onlineUser);
        this.user = onlineUser;
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        AdminViewModel audioViewModel = (AdminViewModel) NavUtils.requireHost(this).E().a("userVM");
        // userVM is checked first, so if it is missing the sheet dismisses and returns before the
        // liveVM lookup runs.
        if (audioViewModel == null) {
            NavUtils.dismiss(this, null);
            return;
        }
        PhoneViewModel phoneViewModel = (PhoneViewModel) NavUtils.requireHost(this).E().a("liveVM");
        // The sheet also dismisses when liveVM is missing, even though userVM was found.
        if (phoneViewModel == null) {
            NavUtils.dismiss(this, null);
        } else {
            setContent(ComposableLambdas.composableLambda(-699663368, new UserSettingsContent(this, audioViewModel, phoneViewModel, 2), true));
        }
    }
}
