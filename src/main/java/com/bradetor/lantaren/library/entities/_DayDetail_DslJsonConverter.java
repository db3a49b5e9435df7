package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.DayDetailConverter;

/**
 * One DayDetailConverter is bound to DayDetail by both r and u.
 */
public class _DayDetail_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final DayDetailConverter converter = new DayDetailConverter(dslJson);
        dslJson.r(DayDetail.class, converter);
        dslJson.u(DayDetail.class, converter);
    }
}
