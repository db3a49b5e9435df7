package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.AnchorCenterTypeAdapter;

/**
 * Registers the AnchorCenter converter under both registerReader and registerWriter of the same dslJson.
 */
public class _AnchorCenter_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        final AnchorCenterTypeAdapter converter = new AnchorCenterTypeAdapter(dslJson);
        dslJson.registerReader(AnchorCenter.class, converter);
        dslJson.registerWriter(AnchorCenter.class, converter);
    }
}
