/*
 * Gives a DslJson instance a reader and a writer for Briefly, both backed by one
 * AssociationJsonAdapter built on that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.AssociationJsonAdapter;

/**
 * Briefly is converted by app.json.AssociationJsonAdapter.
 */
public class _Briefly_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // A fresh adapter is created on each configure call.
        final AssociationJsonAdapter converter = new AssociationJsonAdapter(dslJson);
        dslJson.registerReader(Briefly.class, converter);
        dslJson.registerWriter(Briefly.class, converter);
    }
}
