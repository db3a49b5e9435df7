package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.AssociationApplyJsonConverter;

/**
 * Registers one AssociationAssociationApply converter on both r and u for AssociationApply.
 */
public class _AssociationApply_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final AssociationApplyJsonConverter converter = new AssociationApplyJsonConverter(dslJson);
        dslJson.r(AssociationApply.class, converter);
        dslJson.u(AssociationApply.class, converter);
    }
}
