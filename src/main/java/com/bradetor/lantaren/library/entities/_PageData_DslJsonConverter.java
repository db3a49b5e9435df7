package com.bradetor.lantaren.library.entities;

import app.json.PageDataAdapter;
import com.dslplatform.json.Configuration;
import com.dslplatform.json.DslJson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Registers a reader factory and a writer factory for the generic PageData: each PageData&lt;T&gt;
 * gets a PageDataAdapter for T (Object when the type is raw).
 */
public class _PageData_DslJsonConverter implements Configuration {
    @Override
    public void configure(DslJson dslJson) {
        final DslJson.ConverterFactory<PageDataAdapter> factory = (manifest, json) -> {
            // Only parameterised PageData types match, and their type arguments go to the adapter.
            if (manifest instanceof ParameterizedType && ((ParameterizedType) manifest).getRawType() == PageData.class) {
                return new PageDataAdapter(json, ((ParameterizedType) manifest).getActualTypeArguments());
            }
            // Raw PageData reads its items as Object. Any other type returns null, so DslJson
            // looks elsewhere.
            return manifest == PageData.class ? new PageDataAdapter(json, new Type[] { Object.class }) : null;
        };
        // The same factory is registered for reading and writing.
        dslJson.registerReaderFactory(factory);
        dslJson.registerWriterFactory(factory);
    }
}
