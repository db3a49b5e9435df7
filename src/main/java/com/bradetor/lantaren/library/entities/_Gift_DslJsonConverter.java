package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.GiftJsonAdapter;

/**
 * One GiftJsonAdapter instance serves both registrations for Gift.
 */
public class _Gift_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final GiftJsonAdapter converter = new GiftJsonAdapter(dslJson);
        dslJson.r(Gift.class, converter);
        dslJson.u(Gift.class, converter);
    }
}
