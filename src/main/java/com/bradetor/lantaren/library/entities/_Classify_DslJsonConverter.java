package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.ClassifyAdapter;

/**
 * One ClassifyAdapter instance is registered for Classify under r and u.
 */
public class _Classify_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final ClassifyAdapter converter = new ClassifyAdapter(dslJson);
        dslJson.r(Classify.class, converter);
        dslJson.u(Classify.class, converter);
    }
}
