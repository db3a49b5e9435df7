package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.GiftSpecAdapter;

/**
 * One GiftSpecAdapter instance is registered for GiftSpec under r and u.
 */
public class _GiftSpec_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final GiftSpecAdapter converter = new GiftSpecAdapter(dslJson);
        dslJson.r(GiftSpec.class, converter);
        dslJson.u(GiftSpec.class, converter);
    }
}
