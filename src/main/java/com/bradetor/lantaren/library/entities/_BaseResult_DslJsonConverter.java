package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import m9.a_2;

/**
 * Unlike the others, passes a_2 to s and v without a target class.
 */
public class _BaseResult_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final a_2 statics = new a_2();
        dslJson.s(statics);
        dslJson.v(statics);
    }
}
