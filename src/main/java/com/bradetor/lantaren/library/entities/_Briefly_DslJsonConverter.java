package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import json.BrieflyJsonAdapter;

/**
 * The BrieflyJsonAdapter comes from the json package, not app.json.
 */
public class _Briefly_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final BrieflyJsonAdapter converter = new BrieflyJsonAdapter(dslJson);
        dslJson.r(Briefly.class, converter);
        dslJson.u(Briefly.class, converter);
    }
}
