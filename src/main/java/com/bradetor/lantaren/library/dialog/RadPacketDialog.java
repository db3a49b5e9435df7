/*
 * An alert dialog holding a title, a message and a callback. In onCreate, after the base setup, it
 * sets Compose content from RadPacketDialogContent, which is given this dialog.
 */
package com.bradetor.lantaren.library.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.RadPacketDialogContent;

/**
 * 红包对话框
 */
public final class RadPacketDialog extends ComposeAlertDialog {
    public final String title;
    public final String message;
    public final Function1 content;

    public RadPacketDialog(final String title, final String message, final Function1 content) {
        this.title = title;
        this.message = message;
        this.content = content;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        contentReady = true;
        // The numeric key and the tracked flag true are passed to composableLambdaInstance as they
        // are.
        this.setContent(ComposableLambdaKt.composableLambdaInstance(-169945840, true, new RadPacketDialogContent(this, 2)));
    }
}
