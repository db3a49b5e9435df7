package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.GameSpecAdapter;

/**
 * One GameSpecAdapter instance is bound to GameSpec by r and u.
 */
public class _GameSpec_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final GameSpecAdapter converter = new GameSpecAdapter(dslJson);
        dslJson.r(GameSpec.class, converter);
        dslJson.u(GameSpec.class, converter);
    }
}
