package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.ApplyAdapter;

/**
 * One ApplyAdapter instance serves both r and u for Apply.
 */
public class _Apply_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final ApplyAdapter converter = new ApplyAdapter(dslJson);
        dslJson.r(Apply.class, converter);
        dslJson.u(Apply.class, converter);
    }
}
