package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.ClubAdapter;

/**
 * One ClubAdapter instance serves both registrations for Club.
 */
public class _Club_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final ClubAdapter converter = new ClubAdapter(dslJson);
        dslJson.r(Club.class, converter);
        dslJson.u(Club.class, converter);
    }
}
