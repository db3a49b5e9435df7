/*
 * Lets a DslJson instance read and write DiamondRecord by attaching a DiamondRecordCodec
 * constructed from that instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.DiamondRecordCodec;

/**
 * Registers one DiamondRecord codec instance under both registerReader and registerWriter.
 */
public class _DiamondRecord_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Constructed on each call, so each DslJson owns its own codec.
        final DiamondRecordCodec converter = new DiamondRecordCodec(dslJson);
        dslJson.registerReader(DiamondRecord.class, converter);
        dslJson.registerWriter(DiamondRecord.class, converter);
    }
}
