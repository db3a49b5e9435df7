package com.bradetor.lantaren.library.base;

import resultutil.ResultKt;

import json.JsonReader;
import json.TypeAdapters;

import jsonreaders.BooleanReaders;

import app.core.FlagValue;

import resultmodel.ResultFailure;

import app.ui.samples.Intrinsics;

public final class IntOrBooleanConverter {
    public static final IntOrBooleanConverter INSTANCE = new IntOrBooleanConverter();

    private IntOrBooleanConverter() {
    }

    /**
     * Reads a value written either as a boolean or as an int, where 1 means true.
     */
    public static FlagValue read(final JsonReader reader) {
        // A JSON null yields a null FlagValue rather than false.
        Intrinsics.W("reader", reader);
        boolean isNull = reader.L();
        if (isNull) {
            return null;
        }
        Object result;
        try {
            // The boolean read is tried first; any throw is caught so the int read can run
            // instead.
            result = (Boolean) BooleanReaders.BOOLEAN_READER.read(reader);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Boolean bool = (Boolean) (result instanceof ResultFailure ? null : result);
        boolean booleanValue;
        if (bool != null) {
            booleanValue = bool;
        } else {
            // Only the int 1 maps to true; 0, 2, -1 or a null int all give false.
            Integer integer = (Integer) TypeAdapters.INTEGER_READER.read(reader);
            booleanValue = integer != null && integer.intValue() == 1;
        }
        return new FlagValue(booleanValue);
    }
}
