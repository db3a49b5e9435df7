/*
 * A bottom-sheet dialog for choosing a face, built with base argument 0. It keeps a
 * RoomEventHandler as its Function1 callback, and in onCreate it sets Compose content from
 * FaceDialogContent, which is given this dialog.
 */
package com.bradetor.lantaren.library.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;

import kotlin.jvm.functions.Function1;

import composables.ComposableLambdas;

import app.room.RoomEventHandler;

import app.ui.FaceDialogContent;

/**
 * 表情选择对话框
 */
public final class FaceDialog extends ComposeBottomSheetDialog {
    public final Function1 content;

    /**
     * @param content 回调
     */
    public FaceDialog(final RoomEventHandler content) {
        super(0);
        this.content = content;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        contentReady = true;
        this.setContent(ComposableLambdas.composableLambda(45180114, new FaceDialogContent(this, 2), true));
    }
}
