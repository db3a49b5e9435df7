/*
 * Registers one GiftSpecAdapter, built on the given DslJson, as both reader and writer for
 * GiftSpec.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GiftSpecAdapter;

public class _GiftSpec_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // The same instance goes to both registrations below.
        final GiftSpecAdapter converter = new GiftSpecAdapter(dslJson);
        dslJson.registerReader(GiftSpec.class, converter);
        dslJson.registerWriter(GiftSpec.class, converter);
    }
}
