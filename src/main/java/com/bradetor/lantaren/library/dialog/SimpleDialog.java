/*
 * A prompt dialog with text, a title, two button labels and a confirm callback. The constructor
 * fills gaps from a bit mask of defaulted arguments, and onCreate sets Compose content from
 * SimpleDialogContent, which is given this dialog.
 */
package com.bradetor.lantaren.library.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.SimpleDialogContent;

import app.ui.samples.Intrinsics;

/**
 * 简单对话框
 */
public final class SimpleDialog extends ComposeAlertDialog {
    public final CharSequence content;
    public final String title;
    public final String negativeButton;
    public final String positiveButton;
    /**
     * 取消事件
     */
    public final Function0 negativeCallback;

    /**
     * 确定事件
     */
    public final Function0 positiveCallback;

    /**
     * 对话框
     *
     * @param content 正文
     * @param negativeButton 取消按钮名称
     * @param positiveButton 确定按钮名称
     * @param positiveCallback 确定事件
     * @param mask 使用默认值的参数位
     */
    public SimpleDialog(final String content, final String negativeButton, final String positiveButton, final Function0 positiveCallback, final int mask) {
        String title1;
        String negative = negativeButton;
        String positive = positiveButton;
        // Bit 2 sets the default title; without it the title is null, because the constructor
        // takes no title argument.
        if ((mask & 2) != 0) {
            title1 = "提示";
        } else {
            title1 = null;
        }

        // Bit 4 swaps in the default cancel label and bit 16 the default confirm label; for
        // example, mask 6 gives the default title and cancel label while keeping the passed
        // confirm label.
        if ((mask & 4) != 0) {
            negative = "取消";
        }

        if ((mask & 16) != 0) {
            positive = "确认";
        }

        Intrinsics.W("content", content);
        Intrinsics.W("title", title1);
        Intrinsics.W("negativeButton", negative);
        Intrinsics.W("positiveButton", positive);
        // Bit 32 drops the confirm callback, and the cancel callback is set to null in every case.
        Function0 callback = (mask & 32) != 0 ? null : positiveCallback;
        this.content = content;
        this.title = title1;
        this.negativeButton = negative;
        this.negativeCallback = null;
        this.positiveButton = positive;
        this.positiveCallback = callback;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        contentReady = true;
        this.setContent(ComposableLambdaKt.composableLambdaInstance(-719363928, true, new SimpleDialogContent(this, 2)));
    }
}
