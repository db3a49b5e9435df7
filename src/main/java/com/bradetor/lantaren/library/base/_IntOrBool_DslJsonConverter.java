package com.bradetor.lantaren.library.base;

import json.Configuration;
import json.DslJson;

import jsonruntime.ConverterAdapter;

import app.core.TypeAdapterWriter;
import app.core.FlagValue;

public class _IntOrBool_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Writer and reader for FlagValue are registered as a pair, so values round-trip in one
        // form.
        dslJson.u(FlagValue.class, new TypeAdapterWriter(0));
        dslJson.r(FlagValue.class, new ConverterAdapter(2, this));
    }
}
