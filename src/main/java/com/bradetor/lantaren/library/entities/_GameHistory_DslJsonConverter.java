package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.GameHistoryConverter;

/**
 * Registers one GameHistory converter under both r and u of dslJson.
 */
public class _GameHistory_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final GameHistoryConverter converter = new GameHistoryConverter(dslJson);
        dslJson.r(GameHistory.class, converter);
        dslJson.u(GameHistory.class, converter);
    }
}
