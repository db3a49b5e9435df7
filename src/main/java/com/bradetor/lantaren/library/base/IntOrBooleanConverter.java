/*
 * Reads a JSON flag that may arrive as true/false or as a number, and wraps the outcome in a
 * FlagValue; it tries the boolean form first and falls back to an int.
 */
package com.bradetor.lantaren.library.base;

import kotlin.ResultKt;

import com.dslplatform.json.JsonReader;
import com.dslplatform.json.NumberConverter;

import com.dslplatform.json.BoolConverter;

import app.core.FlagValue;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

public final class IntOrBooleanConverter {
    public static final IntOrBooleanConverter INSTANCE = new IntOrBooleanConverter();

    private IntOrBooleanConverter() {
    }

    /**
     * Reads a value written either as a boolean or as an int, where 1 means true.
     */
    public static FlagValue read(final JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // A JSON null gives a null result, not a FlagValue holding false.
        boolean isNull = reader.wasNull();
        if (isNull) {
            return null;
        }
        Object result;
        // A failed boolean read is kept as a Result failure, which the next step maps to null so
        // the int path runs.
        try {
            result = (Boolean) BoolConverter.READER.read(reader);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Boolean bool = (Boolean) (result instanceof Result.Failure ? null : result);
        boolean booleanValue;
        if (bool != null) {
            booleanValue = bool;
        } else {
            Integer integer = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            // Only 1 counts as true: 0, 2 or a null number all give false.
            booleanValue = integer != null && integer.intValue() == 1;
        }
        return new FlagValue(booleanValue);
    }
}
