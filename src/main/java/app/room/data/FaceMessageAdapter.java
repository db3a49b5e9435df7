/*
 * DSL-JSON reader and writer for MessageData$Face, an object with the required strings id and
 * name. Null handling differs by direction. write throws ConfigurationException on a null id or
 * name. read defaults missing keys to the empty string but rejects an explicit JSON null with a
 * parse error. Keys may arrive in any order, and unknown keys are skipped.
 */
package app.room.data;

import com.bradetor.lantaren.library.share.MessageData$Face;
import app.services.ServiceUtils;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class FaceMessageAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    public FaceMessageAdapter(DslJson dslJson) {
    }

    public final static byte[] ID_KEY = "\"id\":".
            getBytes(StandardCharsets.UTF_8);
    public final static byte[] NAME_KEY = ",\"name\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(JsonWriter writer, Object value) {
        if (value == null) {
            writer.writeNull();
            return;
        }
        MessageData$Face instance = (MessageData$Face) value;
        writer.writeByte((byte) '{');
        writer.writeAscii(ID_KEY);
        if (instance.id == null) {
            // The exception comes after '{' and the id key bytes have already gone to the writer,
            // so the output is left partial.
            throw new ConfigurationException("Property 'id' is not allowed to be null");
        } else writer.writeString(instance.id);
        writer.writeAscii(NAME_KEY);
        if (instance.name == null) {
            throw new ConfigurationException("Property 'name' is not allowed to be null");
        } else writer.writeString(instance.name);
        writer.writeByte((byte) '}');
    }

    static {
        "id".getBytes(StandardCharsets.UTF_8);
        "name".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // {} yields id and name both "", not null.
        if (reader.last() == '}') return new MessageData$Face("", "");

        // These "" defaults let a message with a missing key still build; for example, {"id":"a"}
        // gives id "a" and name "".
        String _id = "";
        String _name = "";
        // fields are matched by the hash of their name
        int nameHash = reader.fillName();
        reader.getNextToken();
        if (nameHash == -1925595674) { // name
            // wasNull checks the value token, so "name":null fails here instead of storing null.
            if (reader.wasNull()) {
                throw reader.newParseErrorAt("Property 'name' is not allowed to be null", 0);
            }
            _name = reader.readString();
            reader.getNextToken();
        } else if (nameHash == 926444256) { // id
            if (reader.wasNull()) {
                throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
            }
            _id = reader.readString();
            reader.getNextToken();
        } else {
            reader.skip();
        }

        while (reader.last() == ',') {
            // readNextNameHash supplies the next key's hash, and its value is then read as in the
            // first-key branch.
            nameHash = ServiceUtils.readNextNameHash(reader);
            if (nameHash == -1925595674) {
                if (reader.wasNull()) {
                    throw reader.newParseErrorAt("Property 'name' is not allowed to be null", 0);
                }
                _name = reader.readString();
            } else if (nameHash == 926444256) {
                if (reader.wasNull()) {
                    throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
                }
                _id = reader.readString();
            } else {
                reader.skip();
                // skip has already moved to the next ',' or '}', so the shared getNextToken is
                // bypassed.
                continue;
            }
            reader.getNextToken();
        }
        if (reader.last() != '}') {
            throw reader.newParseError("Expecting '}' for object end");
        }
        return new MessageData$Face(_id, _name);
    }

}
