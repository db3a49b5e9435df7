/*
 * Holds a countdown length in milliseconds and shows it through Compose content that receives this
 * dialog.
 */
package com.bradetor.lantaren.im.dialog;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import muted.MutedCountdownLambda;

public final class MutedCountdownDialog extends ComposeAlertDialog {
    public final long durationMillis;
    public final Function0 onFinish;

    public MutedCountdownDialog() {
        this(0L, 3);
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        setContent(ComposableLambdaKt.composableLambdaInstance(-324991551, true, new MutedCountdownLambda(this, 2)));
    }

    /**
     * Bit 1 of mask selects the default. With mask 3, which the no-argument constructor passes,
     * duration becomes 0 whatever durationMillis is. With mask 0, durationMillis is kept. Both
     * constructors leave onFinish null.
     */
    public MutedCountdownDialog(long durationMillis, int mask) {
        long duration = (mask & 1) != 0 ? 0L : durationMillis;
        this.durationMillis = duration;
        this.onFinish = null;
    }
}
