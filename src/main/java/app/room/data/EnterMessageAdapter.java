/*
 * DSL-JSON reader and writer for MessageData$Enter, an object with the two strings mount and name.
 * write always emits both keys, writing null where a field is null. read accepts the keys in any
 * order, skips unknown ones and leaves missing ones null.
 */
package app.room.data;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.StringConverter;

import com.bradetor.lantaren.library.share.MessageData$Enter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class EnterMessageAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    public EnterMessageAdapter(final DslJson dslJson) {
    }

    public static final byte[] MOUNT_KEY = "\"mount\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] NAME_KEY = ",\"name\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(final JsonWriter writer, final Object value) {
        if (value == null) {
            writer.writeNull();
            return;
        }
        MessageData$Enter instance = (MessageData$Enter) value;
        writer.writeByte((byte) '{');
        writer.writeAscii(MOUNT_KEY);
        if (instance.mount == null) writer.writeNull();
        else writer.writeString(instance.mount);

        writer.writeAscii(NAME_KEY);
        if (instance.name == null) writer.writeNull();
        else writer.writeString(instance.name);

        writer.writeByte((byte) '}');
    }

    static {
        "mount".getBytes(StandardCharsets.UTF_8);
        "name".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object read(final JsonReader reader) throws IOException {
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // {} gives both fields null, the same as an object with neither key.
        if (reader.last() == '}') return new MessageData$Enter(null, null);
        String _mount = null;
        String _name = null;
        // fields are matched by the hash of their name
        int nameHash = reader.fillName();
        JsonReader.ReadObject stringReader = StringConverter.READER;
        reader.getNextToken();
        // The first key sits right after '{' with no comma, so it is matched before the loop;
        // after its value, getNextToken lands on ',' or '}'.
        if (nameHash == -1925595674) { // name
            _name = (String) stringReader.read(reader);
            reader.getNextToken();
        } else if (nameHash == 1813408442) { // mount
            _mount = (String) stringReader.read(reader);
            reader.getNextToken();
        } else {
            reader.skip();
        }
        while (reader.last() == ',') {
            // This is the next-pair step written inline: move past the comma, read the key's hash,
            // then step onto its value.
            reader.getNextToken();
            nameHash = reader.fillName();
            reader.getNextToken();
            // A repeated key overwrites the value read earlier.
            if (nameHash == -1925595674) {
                _name = (String) stringReader.read(reader);
            } else if (nameHash == 1813408442) {
                _mount = (String) stringReader.read(reader);
            } else {
                reader.skip();
                // skip already leaves the reader on the following ',' or '}', so the getNextToken
                // below is bypassed.
                continue;
            }
            reader.getNextToken();
        }
        if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
        // The constructor takes mount first and then name, matching the order in which the keys
        // are written.
        return new MessageData$Enter(_mount, _name);
    }
}
