package com.bradetor.lantaren.library.base;

import app.ui.samples.Intrinsics;

import failure.Failure;

import java.io.Serializable;

import json.JsonReader;
import json.JsonWriter;
import json.TypeAdapter;
import json.TypeAdapters;

import app.login.JsonUtils;

import results.ResultKt;

/**
 * Reads and writes a loose JSON value that may be a string, a boolean or an integer.
 */
public final class AnyConverter {
    public static final AnyConverter INSTANCE = new AnyConverter();

    private AnyConverter() {
    }

    /**
     * Tries string, then boolean, then integer; each failed read is swallowed and the next type is
     * tried. Null JSON, or no type that matches, gives null.
     */
    public static Serializable readValue(JsonReader reader) {
        Object stringResult;
        Object booleanResult;
        Serializable intResult;
        Intrinsics.checkNotNullParameter("reader", reader);
        if (reader.isNextNull()) {
            return null;
        }
        try {
            stringResult = reader.readAny();
        } catch (Throwable e) {
            stringResult = ResultKt.createFailure(e);
        }
        // A failure counts as "not a string", so the boolean read is tried next.
        if (stringResult instanceof Failure) {
            stringResult = null;
        }
        String str = (String) stringResult;
        if (str != null) {
            return str;
        }
        try {
            booleanResult = (Boolean) JsonUtils.booleanReader.read(reader);
        } catch (Throwable e) {
            booleanResult = ResultKt.createFailure(e);
        }
        if (booleanResult instanceof Failure) {
            booleanResult = null;
        }
        Boolean bool = (Boolean) booleanResult;
        if (bool != null) {
            return bool;
        }
        try {
            intResult = (Integer) TypeAdapters.integerReader.read(reader);
        } catch (Throwable e) {
            intResult = ResultKt.createFailure(e);
        }
        // If all three reads fail, the result is null, not an exception.
        return intResult instanceof Failure ? null : intResult;
    }

    /**
     * Only String, Boolean and Integer are written as values; null or any other type, such as a
     * Long, is written as JSON null.
     */
    public static void writeValue(JsonWriter jsonWriter, Object value) {
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (value instanceof String) {
            jsonWriter.value((String) value);
            return;
        }
        TypeAdapter adapter;
        if (value instanceof Boolean) {
            adapter = JsonUtils.booleanWriter;
        } else if (value instanceof Integer) {
            adapter = TypeAdapters.integerWriter;
        } else {
            jsonWriter.nullValue();
            return;
        }
        adapter.write(jsonWriter, value);
    }
}
