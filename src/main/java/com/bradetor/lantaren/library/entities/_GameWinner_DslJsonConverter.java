/*
 * Registers one GameWinnerAdapter, built on the given DslJson, as both reader and writer for
 * GameWinner.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GameWinnerAdapter;

public class _GameWinner_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // A new adapter is created on each configure call.
        final GameWinnerAdapter converter = new GameWinnerAdapter(dslJson);
        dslJson.registerReader(GameWinner.class, converter);
        dslJson.registerWriter(GameWinner.class, converter);
    }
}
