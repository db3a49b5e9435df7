/*
 * Value that owns its own JsonObject, created empty per instance. Equality and hash delegate to
 * that object's contents, so two wrappers with equal entries compare equal.
 */
package app.model;

import json.JsonObject;

/**
 * Internal wrapper for a JsonObject.
 */
public final class ValueWrapper extends Value {
    public final JsonObject value = new JsonObject();

    @Override
    public boolean equals(Object obj) {
        return obj == this
                || obj instanceof ValueWrapper
                && ((ValueWrapper) obj).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
