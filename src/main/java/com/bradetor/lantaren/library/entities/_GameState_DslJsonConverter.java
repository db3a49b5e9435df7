/*
 * Registers one GameStateAdapter, built on the given DslJson, as both reader and writer for
 * GameState.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GameStateAdapter;

public class _GameState_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Created anew each time configure runs.
        final GameStateAdapter converter = new GameStateAdapter(dslJson);
        dslJson.registerReader(GameState.class, converter);
        dslJson.registerWriter(GameState.class, converter);
    }
}
