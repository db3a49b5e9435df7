/*
 * Converts Classify objects to and from JSON objects with DSL-JSON, working directly on the token
 * stream. read walks one object, matches each property name by the hash from fillName, skips
 * unknown properties and builds a Classify from the collected values. write emits a fixed two-key
 * object from precomputed UTF-8 key bytes. Both methods share only the static key arrays and keep
 * no per-instance state.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Classify;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class ClassifyAdapter implements JsonWriter.WriteObject, JsonReader.ReadObject {
    /**
     * Key prefixes written verbatim by write. idKey has no leading comma because it is always
     * written first, while valueKey carries the comma that ends the id value.
     */
    public static final byte[] idKey;
    public static final byte[] valueKey;


    /**
     * The DslJson argument is only null-checked and is not kept.
     */
    public ClassifyAdapter(DslJson dslJson) {
        // fails fast on a null instance
        dslJson.getClass();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws UnknownHostException, java.io.IOException {
        if (jsonReader.wasNull()) {
            return null;
        }
        if (jsonReader.last() != 123) {
            throw jsonReader.newParseError("Expecting '{' for object start");
        }
        jsonReader.getNextToken();
        // An empty object {} produces Classify(null, null). Any property missing from a non-empty
        // object is also left null.
        if (jsonReader.last() == 125) {
            return new Classify(null, null);
        }
        String common = null;
        Long id = null;
        // properties are matched by the hash of their name
        int nameHash = jsonReader.fillName();
        JsonReader.ReadObject stringReader = StringConverter.READER;
        jsonReader.getNextToken();
        // The first property follows '{' with no comma, so it is handled before the loop. Each
        // matched case reads its value and then advances to the ',' or '}' after it.
        switch (nameHash) {
            case ((int) 926444256): {
                id = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1113510858): {
                common = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            default: {
                // skip consumes the unknown value and leaves the reader on the following token, so
                // no getNextToken follows it.
                jsonReader.skip();
                break;
            }
        }
        byte b;
        // Repeats while a comma (ASCII 44) follows the last value. A repeated name overwrites the
        // earlier value, so the last occurrence wins.
        while ((b = jsonReader.last()) == 44) {
            jsonReader.getNextToken();
            int nextNameHash = jsonReader.fillName();
            jsonReader.getNextToken();
            switch (nextNameHash) {
                case 926444256:
                    id = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                    break;
                case 1113510858:
                    common = (String) stringReader.read(jsonReader);
                    break;
                default:
                    jsonReader.skip();
                    continue;
            }
            jsonReader.getNextToken();
        }
        // b is the byte that ended the loop. For {"x":1} the unknown x is skipped, the loop never
        // runs and Classify(null, null) is returned, while {"x":1 ] stops on ']' and fails here.
        if (b != 125) {
            throw jsonReader.newParseError("Expecting '}' for object end");
        }
       return new Classify(id, common);
    }


    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Classify classify = (Classify)obj;
        if (classify == null) {
            jsonWriter.writeNull();
            return;
        } else {
            // Every field is written, null ones as JSON null, so a Classify with id 42 and a null
            // value becomes {"id":42,"value":null}.
            jsonWriter.writeByte((byte)123);
            jsonWriter.writeAscii(idKey);
            Long id = classify.id;
            if (id == null) {
                jsonWriter.writeNull();
            } else {
                NumberConverter.serialize(id, jsonWriter);
            }
            jsonWriter.writeAscii(valueKey);
            String value = classify.value;
            if (value == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(value);
            }
            jsonWriter.writeByte((byte)125);
            return;
        }
    }


    static {
        idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
        valueKey = ",\"value\":".getBytes(StandardCharsets.UTF_8);
        // the bare names are encoded but not kept
        byte[] nameBytes = "id".getBytes(StandardCharsets.UTF_8);


        nameBytes = "value".getBytes(StandardCharsets.UTF_8);


    }
}
