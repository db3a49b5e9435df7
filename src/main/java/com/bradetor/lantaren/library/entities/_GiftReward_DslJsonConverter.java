package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.GiftRewardConverter;

/**
 * One GiftRewardConverter instance is bound to GiftReward by r and u.
 */
public class _GiftReward_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final GiftRewardConverter converter = new GiftRewardConverter(dslJson);
        dslJson.r(GiftReward.class, converter);
        dslJson.u(GiftReward.class, converter);
    }
}
