/*
 * Alert dialog for one card game type. It fetches the card game view model under cardVM from the
 * host, dispatches a LoadAward request for that type, and then shows CardPoorContent built from
 * the dialog and that model.
 */
package com.bradetor.lantaren.room.game.card;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import cardgame.CardGameViewModel;
import cardgame.CardPoorContent;
import cardgame.GameType;
import cardgame.LoadAward;

import composables.ComposableLambdas;

import navigation.NavUtils;

import app.ui.samples.l_2;

public final class CardPoorDialog extends ComposeAlertDialog {
    public final GameType type;

    public CardPoorDialog(GameType gameType) {
        l_2.W("type", gameType);
        this.type = gameType;
    }

    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        this.contentReady = true;
        CardGameViewModel cardGameViewModel = (CardGameViewModel) NavUtils.requireHost(this).E().a("cardVM");
        // With no model, the dialog dismisses before any request is dispatched or any content is
        // set.
        if (cardGameViewModel == null) {
            NavUtils.dismiss(this, null);
            return;
        }
        // The load is dispatched before content is set, and it goes through the throttled path
        // with the value 500.
        cardGameViewModel.dispatchThrottled(new LoadAward(this.type), 500L);
        setContent(ComposableLambdas.composableLambda(-949955056, new CardPoorContent(this, cardGameViewModel, 2), true));
    }
}
