// Stand-in for the app's backend (not reachable here): JSON in and out with dsl-json over plain maps and lists.
package server;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.runtime.Settings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class Json {
    private static final DslJson<Object> JSON = new DslJson<>(Settings.withRuntime());

    private Json() {
    }

    /** Parses a JSON object (numbers come back as Long or Double); empty input gives an empty map. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> readObject(byte[] bytes) {
        if (bytes.length == 0) {
            return new LinkedHashMap<>();
        }
        try {
            Map<String, Object> map = JSON.deserialize(Map.class, bytes, bytes.length);
            return map == null ? new LinkedHashMap<>() : map;
        } catch (IOException e) {
            throw Failure.error("请求格式错误");
        }
    }

    static byte[] write(Object value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            JSON.serialize(value, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A map built from key, value pairs, keeping their order. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
