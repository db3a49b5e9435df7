/*
 * Holds one DslJson instance, created by dslJsonProvider on first access and then reused. It is
 * exposed through gson() and through JsonReader.parse, which deserializes the first length bytes
 * of an array into the requested type.
 */
package app.core;

import providers.LazyProviders;

public final class GsonProvider {
    public static final GsonProvider INSTANCE = new GsonProvider();

    public static final kotlin.Lazy gsonLazy = kotlin.LazyKt.lazy(LazyProviders.dslJsonProvider);

    public static com.dslplatform.json.DslJson<Object> gson() {
        return (com.dslplatform.json.DslJson<Object>) gsonLazy.getValue();
    }

    /** The reader a scene parses an entity from JSON bytes with (the same dsl-json). */
    public static JsonReader get() {
        // The reader holds no state of its own, so every reader shares the single DslJson.
        return new JsonReader();
    }

    public static final class JsonReader {
        public Object parse(Class<?> type, byte[] bytes, int length) throws java.io.IOException {
            return gson().deserialize(type, bytes, length);
        }
    }
}
