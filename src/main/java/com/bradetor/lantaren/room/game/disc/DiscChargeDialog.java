/*
 * Alert dialog that holds an integer amount and a one-argument listener, both given at
 * construction. When G runs, it passes itself to DiscChargeLambda, which can reach both values
 * through this instance.
 */
package com.bradetor.lantaren.room.game.disc;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import composables.ComposableLambdas;

import app.disc.DiscChargeLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function1;

public final class DiscChargeDialog extends ComposeAlertDialog {
    public final int amount;
    public final Function1 listener;

    public DiscChargeDialog(int amount, Function1 stateReducerLambda) {
        this.amount = amount;
        this.listener = stateReducerLambda;
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        setContent(ComposableLambdas.composableLambda(1630830711, new DiscChargeLambda(this, 2), true));
    }
}
