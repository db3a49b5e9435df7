/*
 * Registers one GameHistoryConverter, built on the given DslJson, as both reader and writer for
 * GameHistory.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GameHistoryConverter;

public class _GameHistory_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Made fresh for each configure call.
        final GameHistoryConverter converter = new GameHistoryConverter(dslJson);
        dslJson.registerReader(GameHistory.class, converter);
        dslJson.registerWriter(GameHistory.class, converter);
    }
}
