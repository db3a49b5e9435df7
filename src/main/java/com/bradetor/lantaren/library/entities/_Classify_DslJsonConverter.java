package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.ClassifyAdapter;

/**
 * One ClassifyAdapter instance is registered for Classify under registerReader and registerWriter.
 */
public class _Classify_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        final ClassifyAdapter converter = new ClassifyAdapter(dslJson);
        dslJson.registerReader(Classify.class, converter);
        dslJson.registerWriter(Classify.class, converter);
    }
}
