/*
 * DSL-JSON reader and writer for MessageData$RedPacket, which has a required string id, an int
 * count and two flags, opened and expired. write emits the four keys in a fixed order and throws
 * ConfigurationException when id is null. read matches keys by name hash in any order, skips
 * unknown keys and rejects an explicit null id. For keys it never sees, read falls back to "", 0,
 * false and false.
 */
package app.room.data;

import com.dslplatform.json.BoolConverter;

import com.bradetor.lantaren.library.share.MessageData$RedPacket;
import app.services.ServiceUtils;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class RedPacketAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    public RedPacketAdapter(final DslJson dslJson) {
    }

    public static final byte[] ID_KEY = "\"id\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] COUNT_KEY = ",\"count\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] OPENED_KEY = ",\"opened\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] EXPIRED_KEY = ",\"expired\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(final JsonWriter writer, final Object value) {
        if (value == null) {
            writer.writeNull();
            return;
        }
        MessageData$RedPacket instance = (MessageData$RedPacket) value;
        writer.writeByte((byte) '{');
        writer.writeAscii(ID_KEY);
        // The throw comes after '{' and the id key are already written, leaving a partial object
        // in the writer.
        if (instance.id == null) throw new ConfigurationException("Property 'id' is not allowed to be null");
        else writer.writeString(instance.id);

        writer.writeAscii(COUNT_KEY);
        NumberConverter.serialize(instance.count, writer);

        writer.writeAscii(OPENED_KEY);
        BoolConverter.serialize(instance.opened, writer);

        writer.writeAscii(EXPIRED_KEY);
        BoolConverter.serialize(instance.expired, writer);

        writer.writeByte((byte) '}');
    }

    static {
        "id".getBytes(StandardCharsets.UTF_8);
        "count".getBytes(StandardCharsets.UTF_8);
        "opened".getBytes(StandardCharsets.UTF_8);
        "expired".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object read(final JsonReader reader) throws IOException {
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        if (reader.last() == '}')
            return new MessageData$RedPacket("", 0, false, false);
        // For example, {"count":3,"opened":true} yields id "", count 3, opened true and expired
        // false.
        String _id = "";
        int _count = 0;
        boolean _opened = false;
        boolean _expired = false;
        // fields are matched by the hash of their name
        int nameHash = reader.fillName();
        reader.getNextToken();
        // The first key follows '{' with no comma, so it is matched before the loop; each case
        // reads its value and steps onto the ',' or '}' that follows.
        switch (nameHash) {
            case -923768352: // opened
                _opened = BoolConverter.deserialize(reader);
                reader.getNextToken();
                break;
            case 864990770: // expired
                _expired = BoolConverter.deserialize(reader);
                reader.getNextToken();
                break;
            case 926444256: // id
                // An explicit "id":null is rejected rather than stored, which keeps id non-null
                // for write.
                if (reader.wasNull()) {
                    throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
                }
                _id = reader.readString();
                reader.getNextToken();
                break;
            case 967958004: // count
                _count = NumberConverter.deserializeInt(reader);
                reader.getNextToken();
                break;
            default:
                reader.skip();
                break;
        }
        while (reader.last() == ',') {
            // For each later pair, readNextNameHash gives the key's hash, and the value is read
            // right after it with the same rules as the first key.
            switch (ServiceUtils.readNextNameHash(reader)) {
                case -923768352:
                    _opened = BoolConverter.deserialize(reader);
                    break;
                case 864990770:
                    _expired = BoolConverter.deserialize(reader);
                    break;
                case 926444256:
                    if (reader.wasNull()) {
                        throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
                    }
                    _id = reader.readString();
                    break;
                case 967958004:
                    _count = NumberConverter.deserializeInt(reader);
                    break;
                default:
                    reader.skip();
                    // skip has already advanced to the next ',' or '}', so the shared getNextToken
                    // is bypassed.
                    continue;
            }
            reader.getNextToken();
        }
        // Any token other than '}' here, such as two pairs with no comma between them, is a parse
        // error.
        if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
        return new MessageData$RedPacket(_id, _count, _opened, _expired);
    }
}
