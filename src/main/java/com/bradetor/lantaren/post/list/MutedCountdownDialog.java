/*
 * Dialog carrying a tips text and a duration. G passes the dialog itself to MutedCountdownContent
 * as the content, so that content reaches both fields through it.
 */
package com.bradetor.lantaren.post.list;

import android.os.Bundle;

import compose.ComposableLambdas;

import function.Function0;

import app.post.MutedCountdownContent;

import app.ui.samples.Intrinsics;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

public final class MutedCountdownDialog extends ComposeAlertDialog {

    public final String tips;
    public final long duration;
    public final Function0 onDismiss;

    public MutedCountdownDialog() {
        this(null, 0L, 7);
    }

    /**
     * Bit 1 of i replaces tips with "" and bit 2 replaces duration with 0, both before the null
     * check, so a null tips passes when bit 1 is set. The no-argument constructor passes 7, which
     * gives "" and 0. new MutedCountdownDialog("x", 60L, 2) keeps "x" but sets the duration to 0.
     */
    public MutedCountdownDialog(String tips, long duration, int i) {
        super();
        tips = (i & 1) != 0 ? "" : tips;
        Intrinsics.checkParameterNotNull("tips", tips);
        duration = (i & 2) != 0 ? 0L : duration;
        this.tips = tips;
        this.duration = duration;
        this.onDismiss = null;
    }

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        this.contentReady = true;
        setContent(ComposableLambdas.composableLambda(-1785521113, new MutedCountdownContent(this, 2), true));
    }
}
