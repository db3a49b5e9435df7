package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.AssociationLeaderJsonAdapter;

/**
 * The AssociationLeader adapter is registered under both r and u, sharing one instance.
 */
public class _AssociationLeader_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final AssociationLeaderJsonAdapter converter = new AssociationLeaderJsonAdapter(dslJson);
        dslJson.r(AssociationLeader.class, converter);
        dslJson.u(AssociationLeader.class, converter);
    }
}
