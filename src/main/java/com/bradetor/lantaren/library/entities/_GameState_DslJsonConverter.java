package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.GameStateAdapter;

/**
 * One GameStateAdapter instance is registered for GameState under r and u.
 */
public class _GameState_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final GameStateAdapter converter = new GameStateAdapter(dslJson);
        dslJson.r(GameState.class, converter);
        dslJson.u(GameState.class, converter);
    }
}
