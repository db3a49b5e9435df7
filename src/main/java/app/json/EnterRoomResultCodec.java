/*
 * Converts EnterRoomResult objects to and from JSON through dsl-json, using a single nullable Long
 * field. read keeps the value whose name hash matches and skips every other field. write always
 * emits that one key, writing JSON null when the value is absent.
 */
package app.json;

import com.bradetor.lantaren.library.entities.EnterRoomResult;

import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class EnterRoomResultCodec implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
    /**
     * This is the only key, so it needs no leading comma.
     */
    public final static byte[] kickOutTimeKey = "\"kickOutTime\":".getBytes(StandardCharsets.UTF_8);

    // The bare field name is encoded as well; the result is not kept.
    static {
        "kickOutTime".getBytes(StandardCharsets.UTF_8);
    }

    public EnterRoomResultCodec(DslJson ignored) {
    }

    @Override
    public final Object read(JsonReader reader) throws UnknownHostException, IOException {
        // A JSON null becomes a null result. Otherwise the reader must be on '{'.
        if (reader.wasNull()) {
            return null;
        }
        if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        }
        reader.getNextToken();
        Long p0 = null;
        if (reader.last() == '}') {
            // An empty object produces a result whose only field is null.
            return new EnterRoomResult(p0);
        }
        // 837486248 is the hash of the "kickOutTime" field name; other fields are skipped
        int hash = reader.fillName();
        reader.getNextToken();
        if (hash == 837486248) {
            // The nullable long reader maps a JSON null value to a null field.
            p0 = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
            reader.getNextToken();
        } else {
            reader.skip();
        }
        // Each pass handles one comma-led pair. If the matching name repeats, the last value wins.
        while (reader.last() == ',') {
            // Three steps move past the comma, read the name's hash, and land on the value's first
            // token.
            reader.getNextToken();
            hash = reader.fillName();
            reader.getNextToken();
            if (hash == 837486248) {
                p0 = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                reader.getNextToken();
            } else {
                reader.skip();
            }
        }
        // Input that stops on anything other than '}', such as a missing comma, is reported as a
        // parse error.
        if (reader.last() != '}') {
            throw reader.newParseError("Expecting '}' for object end");
        }
        return new EnterRoomResult(p0);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        final EnterRoomResult instance = (EnterRoomResult) value;
        if (instance == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) '{');
        writer.writeAscii(kickOutTimeKey);
        final Long p0 = instance.kickOutTime;
        if (p0 == null) {
            writer.writeNull();
        }
        else {
            NumberConverter.serialize(p0, writer);
        }

        // Output is always exactly {"kickOutTime":value}, with null when the field is absent.
        writer.writeByte((byte) '}');
    }
}
