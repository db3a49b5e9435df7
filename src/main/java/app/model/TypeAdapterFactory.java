/*
 * Contract for producing a TypeAdapter for a given TypeKey, with a MicSeatState supplied.
 */
package app.model;

import app.reflect.TypeKey;

public interface TypeAdapterFactory {

    <T> TypeAdapter<T> create(MicSeatState gson, TypeKey<T> type);
}
