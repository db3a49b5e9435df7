/*
 * A date-picking alert dialog that holds a Calendar and a listener. onCreate sets Compose content
 * built by DateDialogContent, which is given this dialog and so has access to both public fields.
 */
package com.bradetor.lantaren.library.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import kotlin.jvm.functions.Function1;

import composables.ComposableLambdas;

import java.util.Calendar;

import app.im.RoomLambda;

import app.ui.DateDialogContent;

/**
 * 日期选择对话框
 */
public final class DateDialog extends ComposeAlertDialog {
    public final Calendar calendar;
    public final Function1 listener;

    /**
     * 日期选择对话框
     * @param calendar 日期
     * @param listener 选择后的回调
     */
    public DateDialog(final Calendar calendar, final RoomLambda listener) {
        // The Calendar is kept as passed, so later changes the caller makes to it are visible
        // here.
        this.calendar = calendar;
        this.listener = listener;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        contentReady = true;
        this.setContent(ComposableLambdas.composableLambda(2064594736, new DateDialogContent(this, 2), true));
    }
}
