/*
 * Alert dialog that holds an optional clean callback and, after creation, sets contentReady and
 * shows content that CleanDialogContent builds from this dialog.
 */
package com.bradetor.lantaren.mine.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import app.dialog.CleanDialogContent;

import callbacks.Callback;

import lambdas.ComposableLambdas;

public final class CleanDialog extends ComposeAlertDialog {
    public final Callback onClean;

    /**
     * Without an argument the dialog delegates to the other constructor with a null onClean.
     */
    public CleanDialog() {
        this(null);
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        contentReady = true;
        setContent(ComposableLambdas.createInstance(-760730818, new CleanDialogContent(this, 2), true));
    }

    public CleanDialog(Callback onClean) {
        this.onClean = onClean;
    }
}
