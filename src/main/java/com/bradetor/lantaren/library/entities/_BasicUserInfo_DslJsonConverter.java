package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.BasicUserInfoAdapter;

/**
 * Registers one BasicUserInfo adapter under both r and u of dslJson.
 */
public class _BasicUserInfo_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final BasicUserInfoAdapter converter = new BasicUserInfoAdapter(dslJson);
        dslJson.r(BasicUserInfo.class, converter);
        dslJson.u(BasicUserInfo.class, converter);
    }
}
