/*
 * Shows a red-packet dialog whose Compose content receives this dialog. The dialog carries a
 * title, a message, the red-packet data and an onOpened callback.
 */
package com.bradetor.lantaren.im.chat;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;
import com.bradetor.lantaren.library.share.MessageData$RedPacket;

import app.ui.samples.Intrinsics;

import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdas;

import app.chat.RedPacketDialogContent;

public final class OpenRedPacketDialog extends ComposeAlertDialog {
    public final String title;
    public final String message;
    public final MessageData$RedPacket redPacket;
    public final Function0 onOpened;

    public OpenRedPacketDialog(String title, String message, MessageData$RedPacket redPacket, Function0 onOpened) {
        // Only the red-packet data is checked, and the failure message names the parameter "data".
        // title, message and onOpened may be null.
        Intrinsics.checkNotNullParameter("data", redPacket);
        this.title = title;
        this.message = message;
        this.redPacket = redPacket;
        this.onOpened = onOpened;
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        // contentReady is set inside G, after the superclass setup and before setContent.
        this.contentReady = true;
        setContent(ComposableLambdas.composableLambda(-1282464943, new RedPacketDialogContent(this, 2), true));
    }
}
