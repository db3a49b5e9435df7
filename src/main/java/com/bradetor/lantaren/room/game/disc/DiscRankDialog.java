/*
 * Alert dialog for one disc regulation type. It fetches the disc game view model under discVM from
 * the host, dispatches LoadWinnerList for that type with true as its second argument, and then
 * shows DiscRankLambda built from the dialog and that model.
 */
package com.bradetor.lantaren.room.game.disc;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import composables.ComposableLambdas;

import app.disc.DiscGameViewModel;
import app.disc.DiscRankLambda;
import app.disc.LoadWinnerList;
import app.disc.RegulationType;

import navigation.NavUtils;

import app.ui.samples.l_2;

public final class DiscRankDialog extends ComposeAlertDialog {
    public final RegulationType type;

    public DiscRankDialog(RegulationType regulationType) {
        l_2.W("type", regulationType);
        this.type = regulationType;
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        DiscGameViewModel discGameViewModel = (DiscGameViewModel) NavUtils.requireHost(this).E().a("discVM");
        // With no model, the dialog dismisses before any request is dispatched or any content is
        // set.
        if (discGameViewModel == null) {
            NavUtils.dismiss(this, null);
            return;
        }
        // The request is dispatched before setContent, and it goes through the throttled path with
        // the value 500.
        discGameViewModel.dispatchThrottled(new LoadWinnerList(this.type, true), 500L);
        setContent(ComposableLambdas.composableLambda(314070791, new DiscRankLambda(this, discGameViewModel, 2), true));
    }
}
