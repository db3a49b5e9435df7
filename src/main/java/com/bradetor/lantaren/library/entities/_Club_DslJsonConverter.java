/*
 * Registers a ClubAdapter, built on the supplied DslJson, as the reader and writer for Club.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.ClubAdapter;

public class _Club_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // A new instance is created on every configure call.
        final ClubAdapter converter = new ClubAdapter(dslJson);
        dslJson.registerReader(Club.class, converter);
        dslJson.registerWriter(Club.class, converter);
    }
}
