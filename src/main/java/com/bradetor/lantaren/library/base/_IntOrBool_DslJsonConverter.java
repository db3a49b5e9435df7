/*
 * Registers FlagValue with DslJson, writing through a TypeAdapterWriter built with 0 and reading
 * through a ConverterAdapter built with 2 and this configuration.
 */
package com.bradetor.lantaren.library.base;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import jsonruntime.ConverterAdapter;

import app.core.TypeAdapterWriter;
import app.core.FlagValue;

public class _IntOrBool_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        dslJson.registerWriter(FlagValue.class, new TypeAdapterWriter(0));
        dslJson.registerReader(FlagValue.class, new ConverterAdapter(2, this));
    }
}
