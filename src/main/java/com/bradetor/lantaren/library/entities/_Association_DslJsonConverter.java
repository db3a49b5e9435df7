package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.AssociationAdapter;

/**
 * One AssociationAdapter instance is bound to Association by both registerReader and registerWriter.
 */
public class _Association_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        final AssociationAdapter converter = new AssociationAdapter(dslJson);
        dslJson.registerReader(Association.class, converter);
        dslJson.registerWriter(Association.class, converter);
    }
}
