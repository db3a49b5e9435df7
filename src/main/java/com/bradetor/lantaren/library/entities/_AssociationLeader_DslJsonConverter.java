package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.AssociationLeaderJsonAdapter;

/**
 * The AssociationLeader adapter is registered under both registerReader and registerWriter, sharing one instance.
 */
public class _AssociationLeader_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        final AssociationLeaderJsonAdapter converter = new AssociationLeaderJsonAdapter(dslJson);
        dslJson.registerReader(AssociationLeader.class, converter);
        dslJson.registerWriter(AssociationLeader.class, converter);
    }
}
