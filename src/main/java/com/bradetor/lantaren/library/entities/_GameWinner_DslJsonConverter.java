package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.GameWinnerAdapter;

/**
 * One GameWinnerAdapter instance serves both r and u for GameWinner.
 */
public class _GameWinner_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final GameWinnerAdapter converter = new GameWinnerAdapter(dslJson);
        dslJson.r(GameWinner.class, converter);
        dslJson.u(GameWinner.class, converter);
    }
}
