package json;

import java.io.IOException;

import app.core.GsonProvider;

/** Reads an entity from JSON bytes with the app's shared DslJson. */
public final class GsonHelper {
    private static final GsonHelper INSTANCE = new GsonHelper();

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    public <T> T parse(Class<T> type, byte[] bytes, int length) throws IOException {
        // Parses with DslJson, reading only the first length bytes of bytes.
        return GsonProvider.gson().deserialize(type, bytes, length);
    }
}
