/*
 * Alert dialog for one disc regulation type. It fetches the disc game view model under discVM from
 * the host, dispatches a LoadRegulation request for that type, and then shows DiscRuleContent
 * built from the dialog and that model.
 */
package com.bradetor.lantaren.room.game.disc;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import composables.ComposableLambdas;

import app.disc.DiscGameViewModel;
import discgame.DiscRuleContent;
import app.disc.LoadRegulation;
import app.disc.RegulationType;

import navigation.NavUtils;

import app.ui.samples.l_2;

public final class DiscRuleDialog extends ComposeAlertDialog {
    public final RegulationType type;

    public DiscRuleDialog(RegulationType regulationType) {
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
        discGameViewModel.dispatchThrottled(new LoadRegulation(this.type), 500L);
        setContent(ComposableLambdas.composableLambda(-1385711257, new DiscRuleContent(this, discGameViewModel, 2), true));
    }
}
