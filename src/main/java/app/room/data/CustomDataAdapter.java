/*
 * DSL-JSON reader and writer for CustomData, turning its type, cmd, data and accountList fields
 * into a JSON object and back. write emits all four keys in a fixed order and writes null for
 * absent values. The key constants carry their own leading comma, so the writer never tracks
 * separators. read walks the object token by token and matches each key by its name hash, so keys
 * may come in any order. Unknown keys are skipped, and a repeated key keeps its last value. The
 * DslJson passed to the constructor is not kept.
 */
package app.room.data;

import com.bradetor.lantaren.library.base.AnyConverter;
import com.bradetor.lantaren.library.share.CustomData;
import app.services.ServiceUtils;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;

import java.io.Serializable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class CustomDataAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    public CustomDataAdapter(final DslJson dslJson) {
    }

    public static final byte[] TYPE_KEY = "\"type\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] CMD_KEY = ",\"cmd\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] DATA_KEY = ",\"data\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] ACCOUNT_LIST_KEY = ",\"accountList\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(final JsonWriter writer, final Object value) {
        if (value == null) {
            writer.writeNull();
            return;
        }
        CustomData instance = (CustomData) value;
        writer.writeByte((byte) '{');
        writer.writeAscii(TYPE_KEY);
        if (instance.type == null) writer.writeNull();
        else writer.writeString(instance.type);

        writer.writeAscii(CMD_KEY);
        if (instance.cmd == null) writer.writeNull();
        else writer.writeString(instance.cmd);

        writer.writeAscii(DATA_KEY);
        if (instance.data == null) writer.writeNull();
        else {
            // data is held as a Serializable whose concrete type varies, so it goes through
            // AnyConverter instead of writeString.
            AnyConverter.writeValue(writer, instance.data);
        }

        writer.writeAscii(ACCOUNT_LIST_KEY);
        if (instance.accountList == null) writer.writeNull();
        else writer.serialize(instance.accountList, StringConverter.WRITER);

        writer.writeByte((byte) '}');
    }

    static {
        "type".getBytes(StandardCharsets.UTF_8);
        "cmd".getBytes(StandardCharsets.UTF_8);
        "data".getBytes(StandardCharsets.UTF_8);
        "accountList".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object read(final JsonReader reader) throws IOException, ParsingException {
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // An empty object {} yields a CustomData with all four fields null, the same result as an
        // object missing every key.
        if (reader.last() == '}') return new CustomData(null, null, null, null);
        String _type = null;
        String _cmd = null;
        Serializable _data = null;
        ArrayList _accountList = null;
        // fields are matched by the hash of their name
        int nameHash = reader.fillName();
        JsonReader.ReadObject stringReader = StringConverter.READER;
        reader.getNextToken();
        // The first key follows '{' with no comma, so it is matched before the loop; each case
        // reads its value and then steps onto the ',' or '}' after it.
        switch (nameHash) {
            case -663559515: // data
                _data = AnyConverter.readValue(reader);
                reader.getNextToken();
                break;
            case -158181397: // cmd
                _cmd = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 750440484: // accountList
                _accountList = reader.readCollection(stringReader);
                reader.getNextToken();
                break;
            case 1361572173: // type
                _type = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            default:
                reader.skip();
                break;
        }
        while (reader.last() == ',') {
            // Each later pair begins at a ','; the hash from readNextNameHash picks the case, and
            // the value is read right after it with the same readers as the first key.
            switch (ServiceUtils.readNextNameHash(reader)) {
                case -663559515:
                    _data = AnyConverter.readValue(reader);
                    break;
                case -158181397:
                    _cmd = (String) stringReader.read(reader);
                    break;
                case 750440484:
                    _accountList = reader.readCollection(stringReader);
                    break;
                case 1361572173:
                    _type = (String) stringReader.read(reader);
                    break;
                default:
                    reader.skip();
                    // continue bypasses the shared getNextToken, because skip has already advanced
                    // to the next ',' or '}'.
                    continue;
            }
            reader.getNextToken();
        }
        // Any token other than '}' here, such as two pairs with no comma between them, ends the
        // parse with an error.
        if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
        return new CustomData(_type, _cmd, _data, _accountList);
    }
}
