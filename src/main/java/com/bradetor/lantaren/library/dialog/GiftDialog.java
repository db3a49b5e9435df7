/*
 * A bottom-sheet dialog holding a title, an item list and a callback; onCreate sets Compose
 * content from GiftDialogContent, which is given this dialog.
 */
package com.bradetor.lantaren.library.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;

import kotlin.jvm.functions.Function1;

import composables.ComposableLambdas;

import java.util.List;

import app.ui.GiftDialogContent;

/**
 * 礼物对话框
 */
public final class GiftDialog extends ComposeBottomSheetDialog {
    public final String title;
    public final List items;
    public final Function1 content;

    /**
     * Bit 1 of mask leaves title null, bit 2 leaves items null.
     */
    public GiftDialog(final String title, final List items, final Function1 content, final int mask) {
        super(0);
        // For example, mask 3 leaves both title and items null, mask 2 keeps the title but drops
        // the items, and mask 0 keeps both.
        this.title = (mask & 1) != 0 ? null : title;
        this.items = (mask & 2) != 0 ? null : items;
        this.content = content;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        contentReady = true;
        this.setContent(ComposableLambdas.composableLambda(-1142378964, new GiftDialogContent(this, 2), true));
    }
}
