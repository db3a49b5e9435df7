package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.DayDetailConverter;

/**
 * One DayDetailConverter is bound to DayDetail by both registerReader and registerWriter.
 */
public class _DayDetail_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        final DayDetailConverter converter = new DayDetailConverter(dslJson);
        dslJson.registerReader(DayDetail.class, converter);
        dslJson.registerWriter(DayDetail.class, converter);
    }
}
