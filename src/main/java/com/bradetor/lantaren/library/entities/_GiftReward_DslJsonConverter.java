/*
 * Registers one GiftRewardConverter, built on the given DslJson, as both reader and writer for
 * GiftReward.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.GiftRewardConverter;

public class _GiftReward_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // Made fresh for each configure call.
        final GiftRewardConverter converter = new GiftRewardConverter(dslJson);
        dslJson.registerReader(GiftReward.class, converter);
        dslJson.registerWriter(GiftReward.class, converter);
    }
}
