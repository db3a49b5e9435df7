package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.AssociationAdapter;

/**
 * One AssociationAdapter instance is bound to Association by both r and u.
 */
public class _Association_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final AssociationAdapter converter = new AssociationAdapter(dslJson);
        dslJson.r(Association.class, converter);
        dslJson.u(Association.class, converter);
    }
}
