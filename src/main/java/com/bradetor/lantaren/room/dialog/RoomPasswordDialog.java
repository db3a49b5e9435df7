package com.bradetor.lantaren.room.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import composables.ComposableLambdas;

import eh.c_2;

import app.room.RoomPasswordDialogContent;

/**
 * Alert dialog holding a password and a listener for its content to use.
 */
public final class RoomPasswordDialog extends ComposeAlertDialog {
    public final c_2 listener;
    public final String password;

    public RoomPasswordDialog(String password, c_2 listener) {
        this.password = password;
        this.listener = listener;
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        // Content reads password and listener from this dialog, so both are set before creation.
        setContent(ComposableLambdas.composableLambda(-766103304, new RoomPasswordDialogContent(this, 2), true));
    }
}
