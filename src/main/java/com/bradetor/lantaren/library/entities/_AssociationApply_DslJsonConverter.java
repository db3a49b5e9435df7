/*
 * Binds AssociationApply to an AssociationApplyJsonConverter constructed with the DslJson passed
 * to configure, so one converter handles both reading and writing for that class.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.AssociationApplyJsonConverter;

/**
 * Registers one AssociationAssociationApply converter on both registerReader and registerWriter for AssociationApply.
 */
public class _AssociationApply_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Built per configure call and not shared across DslJson instances.
        final AssociationApplyJsonConverter converter = new AssociationApplyJsonConverter(dslJson);
        dslJson.registerReader(AssociationApply.class, converter);
        dslJson.registerWriter(AssociationApply.class, converter);
    }
}
