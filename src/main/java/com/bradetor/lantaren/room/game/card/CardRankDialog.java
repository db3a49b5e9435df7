/*
 * Alert dialog for one card game type. It fetches the card game view model under cardVM from the
 * host, dispatches a LoadWinnerList request for that type, and then shows CardRankContent built
 * from the dialog and that model.
 */
package com.bradetor.lantaren.room.game.card;

import android.os.Bundle;

import com.bradetor.lantaren.library.base.ComposeAlertDialog;

import cardgame.CardGameViewModel;
import cardgame.CardRankContent;
import cardgame.GameType;
import cardgame.LoadWinnerList;

import composables.ComposableLambdas;

import navigation.NavUtils;

import app.ui.samples.l_2;

public final class CardRankDialog extends ComposeAlertDialog {
    public final GameType type;

    public CardRankDialog(GameType gameType) {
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
        // The request is dispatched before setContent, and it goes through the throttled path with
        // the value 500.
        cardGameViewModel.dispatchThrottled(new LoadWinnerList(this.type), 500L);
        setContent(ComposableLambdas.composableLambda(557865910, new CardRankContent(this, cardGameViewModel, 2), true));
    }
}
