/*
 * An alert dialog for picking an area. It keeps the pick callback, and once the base onCreate has
 * run and contentReady is raised, it sets Compose content built from AreaDialogContent, which is
 * given this dialog.
 */
package com.bradetor.lantaren.library.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import kotlin.jvm.functions.Function1;

import composables.ComposableLambdas;

import app.post.PickResultHandler;

import app.ui.AreaDialogContent;

/**
 * 区域选择对话框
 */
public final class AreaDialog extends ComposeAlertDialog {
    public final Function1 content;

    /**
     * @param content 选择后的回调
     */
    public AreaDialog(final PickResultHandler content) {
        this.content = content;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        contentReady = true;
        this.setContent(ComposableLambdas.composableLambda(-1712496526, new AreaDialogContent(this, 2), true));
    }
}
