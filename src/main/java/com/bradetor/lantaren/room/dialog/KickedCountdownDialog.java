/*
 * Alert dialog that holds a countdown length in milliseconds and passes itself to
 * KickedCountdownDialogContent as its composable content. The no-argument constructor passes
 * defaults 3, which has bit 0 set, so its countdown is always 0.
 */
package com.bradetor.lantaren.room.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

import app.room.KickedCountdownDialogContent;

public final class KickedCountdownDialog extends ComposeAlertDialog {
    public final long countdownMillis;
    public final Function0 listener;

    public KickedCountdownDialog() {
        this(0L, 3);
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        setContent(ComposableLambdaKt.composableLambdaInstance(-858327440, true, new KickedCountdownDialogContent(this, 2)));
    }

    /**
     * Bit 0 of defaults replaces countdownMillis with 0, so (5000, 3) gives 0 and (5000, 0) keeps
     * 5000.
     */
    public KickedCountdownDialog(long countdownMillis, int defaults) {
        countdownMillis = (defaults & 1) != 0 ? 0L : countdownMillis;
        this.countdownMillis = countdownMillis;
        // Neither constructor takes a listener, so this field is null on every instance.
        this.listener = null;
    }
}
