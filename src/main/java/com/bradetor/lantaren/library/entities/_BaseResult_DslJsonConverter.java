package com.bradetor.lantaren.library.entities;

import app.json.BaseResultCodec;
import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Unlike the others, registers a reader factory and a writer factory (one ConverterFactory) without
 * a target class, because BaseResult is generic.
 */
public class _BaseResult_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        final ConverterFactory statics = new ConverterFactory();
        dslJson.registerReaderFactory(statics);
        dslJson.registerWriterFactory(statics);
    }

    /**
     * Builds a BaseResultCodec for BaseResult&lt;T&gt; from T (Object when the type is raw), as the
     * factory dsl-json generates for a generic class does.
     */
    private static final class ConverterFactory implements DslJson.ConverterFactory<BaseResultCodec> {
        @Override
        public BaseResultCodec tryCreate(Type manifest, DslJson dslJson) {
            if (manifest instanceof ParameterizedType) {
                final ParameterizedType pt = (ParameterizedType) manifest;
                if (pt.getRawType() == BaseResult.class) {
                    return new BaseResultCodec(dslJson, pt.getActualTypeArguments());
                }
            } else if (manifest == BaseResult.class
                    && dslJson.tryFindReader(Object.class) != null && dslJson.tryFindWriter(Object.class) != null) {
                return new BaseResultCodec(dslJson, new Type[] { Object.class });
            }
            return null;
        }
    }
}
