package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.EnterRoomResultCodec;

/**
 * The EnterRoomResult codec is shared by the r and u registrations.
 */
public class _EnterRoomResult_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final EnterRoomResultCodec converter = new EnterRoomResultCodec(dslJson);
        dslJson.r(EnterRoomResult.class, converter);
        dslJson.u(EnterRoomResult.class, converter);
    }
}
