package com.bradetor.lantaren.library.entities;

import k9.e_2;
import k9.k_2;

import app.json.AnswerVOCodec;

/**
 * The AnswerVO codec is shared by both registrations made here.
 */
public class _AnswerVO_DslJsonConverter implements e_2 {
    @Override
    public void configure(k_2 dslJson) {
        final AnswerVOCodec converter = new AnswerVOCodec(dslJson);
        dslJson.r(AnswerVO.class, converter);
        dslJson.u(AnswerVO.class, converter);
    }
}
