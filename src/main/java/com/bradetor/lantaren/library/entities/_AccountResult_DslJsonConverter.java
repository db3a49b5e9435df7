package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.AccountResultJsonConverter;

/**
 * Registers one converter for AccountResult under both registerReader and registerWriter on the given instance.
 */
public class _AccountResult_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        final AccountResultJsonConverter converter = new AccountResultJsonConverter(dslJson);
        dslJson.registerReader(AccountResult.class, converter);
        dslJson.registerWriter(AccountResult.class, converter);
    }
}
