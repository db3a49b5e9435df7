package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.DiamondRecordCodec;

/**
 * Registers one DiamondRecord codec instance under both r and u.
 */
public class _DiamondRecord_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final DiamondRecordCodec converter = new DiamondRecordCodec(dslJson);
        dslJson.r(DiamondRecord.class, converter);
        dslJson.u(DiamondRecord.class, converter);
    }
}
