package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.AnchorCenterTypeAdapter;

/**
 * Registers the AnchorCenter converter under both r and u of the same dslJson.
 */
public class _AnchorCenter_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final AnchorCenterTypeAdapter converter = new AnchorCenterTypeAdapter(dslJson);
        dslJson.r(AnchorCenter.class, converter);
        dslJson.u(AnchorCenter.class, converter);
    }
}
