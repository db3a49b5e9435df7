/*
 * Attaches an EnterRoomResultCodec, created from the DslJson given to configure, so that instance
 * can read and write EnterRoomResult.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.EnterRoomResultCodec;

/**
 * The EnterRoomResult codec is shared by the registerReader and registerWriter registrations.
 */
public class _EnterRoomResult_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // A new codec is built on each configure call.
        final EnterRoomResultCodec converter = new EnterRoomResultCodec(dslJson);
        dslJson.registerReader(EnterRoomResult.class, converter);
        dslJson.registerWriter(EnterRoomResult.class, converter);
    }
}
