package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.GameAwardAdapter;

/**
 * One GameAwardAdapter instance is bound to GameAward by r and u.
 */
public class _GameAward_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final GameAwardAdapter converter = new GameAwardAdapter(dslJson);
        dslJson.r(GameAward.class, converter);
        dslJson.u(GameAward.class, converter);
    }
}
