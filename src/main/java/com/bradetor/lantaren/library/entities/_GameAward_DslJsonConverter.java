/*
 * Registers one GameAwardAdapter, built on the given DslJson, as both reader and writer for
 * GameAward.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GameAwardAdapter;

public class _GameAward_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Created anew on each configure call.
        final GameAwardAdapter converter = new GameAwardAdapter(dslJson);
        dslJson.registerReader(GameAward.class, converter);
        dslJson.registerWriter(GameAward.class, converter);
    }
}
