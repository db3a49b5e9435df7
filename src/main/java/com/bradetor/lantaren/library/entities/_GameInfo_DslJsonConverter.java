package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.GameInfoConverter;

/**
 * One GameInfoConverter instance serves both registrations for GameInfo.
 */
public class _GameInfo_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final GameInfoConverter converter = new GameInfoConverter(dslJson);
        dslJson.r(GameInfo.class, converter);
        dslJson.u(GameInfo.class, converter);
    }
}
