package com.bradetor.lantaren.library.base;

import json.Configuration;
import json.DslJson;

import app.core.UserSavedConfigAdapter;

public class _UserSavedConfig_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // One adapter object serves as both reader and writer for UserSavedConfig.
        UserSavedConfigAdapter adapter = new UserSavedConfigAdapter(dslJson);
        dslJson.r(UserSavedConfig.class, adapter);
        dslJson.u(UserSavedConfig.class, adapter);
    }
}
