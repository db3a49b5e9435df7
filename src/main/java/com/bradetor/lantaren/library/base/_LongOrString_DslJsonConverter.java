/*
 * Registers IdentifierValue with DslJson, writing through a TypeAdapterWriter built with 1 and
 * reading through a ConverterAdapter built with 3 and this configuration.
 */
package com.bradetor.lantaren.library.base;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import jsonruntime.ConverterAdapter;

import app.core.IdentifierValue;
import app.core.TypeAdapterWriter;

public class _LongOrString_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        dslJson.registerWriter(IdentifierValue.class, new TypeAdapterWriter(1));
        dslJson.registerReader(IdentifierValue.class, new ConverterAdapter(3, this));
    }
}
