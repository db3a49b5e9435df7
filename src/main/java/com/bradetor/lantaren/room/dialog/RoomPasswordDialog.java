/*
 * Alert dialog that receives a password string and a one-argument listener at construction. When G
 * runs, it marks its content ready and passes itself to RoomPasswordDialogContent, so the content
 * can reach both values through this instance.
 */
package com.bradetor.lantaren.room.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;

import app.room.RoomPasswordDialogContent;

public final class RoomPasswordDialog extends ComposeAlertDialog {
    public final Function1 listener;
    public final String password;

    public RoomPasswordDialog(String password, Function1 listener) {
        this.password = password;
        this.listener = listener;
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        setContent(ComposableLambdaKt.composableLambdaInstance(-766103304, true, new RoomPasswordDialogContent(this, 2)));
    }
}
