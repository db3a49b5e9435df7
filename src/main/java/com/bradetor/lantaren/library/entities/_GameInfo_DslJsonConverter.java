/*
 * Registers one GameInfoConverter, built on the given DslJson, as both reader and writer for
 * GameInfo.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GameInfoConverter;

public class _GameInfo_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // A new converter is created on each configure call.
        final GameInfoConverter converter = new GameInfoConverter(dslJson);
        dslJson.registerReader(GameInfo.class, converter);
        dslJson.registerWriter(GameInfo.class, converter);
    }
}
