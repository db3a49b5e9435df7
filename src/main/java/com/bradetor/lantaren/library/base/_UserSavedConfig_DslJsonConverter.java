/*
 * Registers one UserSavedConfigAdapter, built around the given DslJson, as both reader and writer
 * of UserSavedConfig, so reading and writing share that single adapter.
 */
package com.bradetor.lantaren.library.base;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.core.UserSavedConfigAdapter;

public class _UserSavedConfig_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        UserSavedConfigAdapter adapter = new UserSavedConfigAdapter(dslJson);
        dslJson.registerReader(UserSavedConfig.class, adapter);
        dslJson.registerWriter(UserSavedConfig.class, adapter);
    }
}
