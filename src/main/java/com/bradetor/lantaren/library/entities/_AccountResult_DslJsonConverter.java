package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.AccountResultJsonConverter;

/**
 * Registers one converter for AccountResult under both r and u on the given instance.
 */
public class _AccountResult_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final AccountResultJsonConverter converter = new AccountResultJsonConverter(dslJson);
        dslJson.r(AccountResult.class, converter);
        dslJson.u(AccountResult.class, converter);
    }
}
