/*
 * Hooks BasicUserInfo into a DslJson instance through a BasicUserInfoAdapter created with that
 * instance.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.BasicUserInfoAdapter;

/**
 * Registers one BasicUserInfo adapter under both registerReader and registerWriter of dslJson.
 */
public class _BasicUserInfo_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Constructed on each call, so separate DslJson instances never share it.
        final BasicUserInfoAdapter converter = new BasicUserInfoAdapter(dslJson);
        dslJson.registerReader(BasicUserInfo.class, converter);
        dslJson.registerWriter(BasicUserInfo.class, converter);
    }
}
