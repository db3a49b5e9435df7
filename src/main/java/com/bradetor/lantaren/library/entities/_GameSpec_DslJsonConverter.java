/*
 * Registers one GameSpecAdapter, built on the given DslJson, as both reader and writer for
 * GameSpec.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GameSpecAdapter;

public class _GameSpec_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // The same instance goes to both registrations below.
        final GameSpecAdapter converter = new GameSpecAdapter(dslJson);
        dslJson.registerReader(GameSpec.class, converter);
        dslJson.registerWriter(GameSpec.class, converter);
    }
}
