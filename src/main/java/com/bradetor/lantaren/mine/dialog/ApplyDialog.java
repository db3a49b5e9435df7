/*
 * Alert dialog that, once created, sets contentReady and then installs a composable that
 * ApplyDialogContent builds around this dialog.
 */
package com.bradetor.lantaren.mine.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import app.dialog.ApplyDialogContent;

import callbacks.Callback;

import lambdas.ComposableLambdas;

public final class ApplyDialog extends ComposeAlertDialog {
    public final Callback onApply = null;

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        contentReady = true;
        setContent(ComposableLambdas.createInstance(148155905, new ApplyDialogContent(this, 2), true));
    }
}
