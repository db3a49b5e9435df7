/*
 * Registers one GiftJsonAdapter, built on the given DslJson, as both reader and writer for Gift.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GiftJsonAdapter;

public class _Gift_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Created anew on each configure call.
        final GiftJsonAdapter converter = new GiftJsonAdapter(dslJson);
        dslJson.registerReader(Gift.class, converter);
        dslJson.registerWriter(Gift.class, converter);
    }
}
