package app.model;

import streams.JsonWriter;

import java.io.IOException;

/**
 * Writes Java objects as JSON.
 *
 * @param <T> the Java type
 */
public abstract class TypeAdapter<T> {

    /**
     * Converts {@code source} to its JSON representation and writes it to {@code out}.
     */
    public abstract void write(JsonWriter out, T source) throws IOException;

    /**
     * The adapter returned here is built around this one; the meaning of the 2 is not shown.
     */
    public final NullSafeAdapter nullSafe() {
        return new NullSafeAdapter(this, 2);
    }
}
