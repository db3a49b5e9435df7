/*
 * Plugs Apply into a DslJson instance by binding it to an ApplyAdapter built against that same
 * instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.ApplyAdapter;

/**
 * One ApplyAdapter instance serves both registerReader and registerWriter for Apply.
 */
public class _Apply_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Made anew on each call, so each DslJson gets its own adapter.
        final ApplyAdapter converter = new ApplyAdapter(dslJson);
        dslJson.registerReader(Apply.class, converter);
        dslJson.registerWriter(Apply.class, converter);
    }
}
