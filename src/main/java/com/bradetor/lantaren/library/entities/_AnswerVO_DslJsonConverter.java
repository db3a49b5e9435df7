/*
 * Registers one AnswerVOCodec, built on the given DslJson, as both reader and writer for AnswerVO.
 */
package com.bradetor.lantaren.library.entities;

import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import app.json.AnswerVOCodec;

public class _AnswerVO_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        // A new codec is made on each configure call.
        final AnswerVOCodec converter = new AnswerVOCodec(dslJson);
        dslJson.registerReader(AnswerVO.class, converter);
        dslJson.registerWriter(AnswerVO.class, converter);
    }
}
