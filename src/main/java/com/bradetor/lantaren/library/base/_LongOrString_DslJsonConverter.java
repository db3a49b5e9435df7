package com.bradetor.lantaren.library.base;

import json.Configuration;
import json.DslJson;

import jsonruntime.ConverterAdapter;

import app.core.IdentifierValue;
import app.core.TypeAdapterWriter;

public class _LongOrString_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Writer tag 1 and adapter tag 3 select the IdentifierValue handling here.
        dslJson.u(IdentifierValue.class, new TypeAdapterWriter(1));
        dslJson.r(IdentifierValue.class, new ConverterAdapter(3, this));
    }
}
