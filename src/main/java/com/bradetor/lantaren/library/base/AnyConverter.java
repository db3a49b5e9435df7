/*
 * Reads and writes a JSON value that may be a string, a boolean or an integer. readValue tries
 * each type in turn and returns the first one that reads. writeValue picks the writer from the
 * value's runtime class.
 */
package com.bradetor.lantaren.library.base;

import app.ui.samples.Intrinsics;

import kotlin.Result.Failure;

import java.io.Serializable;

import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.BoolConverter;
import com.dslplatform.json.NumberConverter;


import kotlin.ResultKt;

public final class AnyConverter {
    public static final AnyConverter INSTANCE = new AnyConverter();

    private AnyConverter() {
    }

    /**
     * When reader.wasNull() is true, null is returned before any attempt. Each attempt's exception
     * is captured as a Result failure and turned into null, so a wrong type moves on to the next
     * reader instead of throwing. If all three attempts fail, null is returned.
     */
    public static Serializable readValue(JsonReader reader) throws java.io.IOException {
        Object stringResult;
        Object booleanResult;
        Serializable intResult;
        Intrinsics.checkNotNullParameter("reader", reader);
        if (reader.wasNull()) {
            return null;
        }
        try {
            stringResult = reader.readString();
        } catch (Throwable e) {
            stringResult = ResultKt.createFailure(e);
        }
        if (stringResult instanceof Failure) {
            stringResult = null;
        }
        String str = (String) stringResult;
        if (str != null) {
            return str;
        }
        // Reached only when the string read failed or gave null.
        try {
            booleanResult = (Boolean) BoolConverter.NULLABLE_READER.read(reader);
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
            intResult = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
        } catch (Throwable e) {
            intResult = (Serializable) ResultKt.createFailure(e);
        }
        return intResult instanceof Failure ? null : intResult;
    }

    /**
     * Only String, Boolean and Integer are written as values. Anything else, including null or a
     * Long such as 5L, is written as JSON null.
     */
    public static void writeValue(JsonWriter jsonWriter, Object value) {
        Intrinsics.checkNotNullParameter("writer", jsonWriter);
        if (value instanceof String) {
            jsonWriter.writeString((String) value);
            return;
        }
        JsonWriter.WriteObject adapter;
        if (value instanceof Boolean) {
            adapter = BoolConverter.WRITER;
        } else if (value instanceof Integer) {
            adapter = NumberConverter.INT_WRITER;
        } else {
            jsonWriter.writeNull();
            return;
        }
        adapter.write(jsonWriter, value);
    }
}
