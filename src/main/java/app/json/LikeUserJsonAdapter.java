/*
 * Converts LikeUser objects to and from JSON with the DSL-JSON writer and reader. write always
 * emits name, account and nickname in that order, writing null strings as JSON null. read
 * dispatches on the hash of each property name, ignores unknown names and constructs the entity
 * once the closing brace is reached. None of the three properties is required, so missing ones
 * arrive as null.
 */
package app.json;

import com.bradetor.lantaren.library.entities.LikeUser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;
import app.services.ServiceUtils;

public final class LikeUserJsonAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * nameKey has no leading comma because name is the first property write emits; the other keys
     * carry the separator in their bytes, so reordering write means moving the comma.
     */
    public final static byte[] nameKey;
    public final static byte[] accountKey;
    public final static byte[] nicknameKey;

    static {
        byte[] bytes = "\"name\":".getBytes(StandardCharsets.UTF_8);
        nameKey = bytes;
        "name".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"account\":".getBytes(StandardCharsets.UTF_8);
        accountKey = bytes;
        "account".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
        nicknameKey = bytes;
        "nickname".getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unused")
    public LikeUserJsonAdapter(final DslJson dslJson) {
    }

    @Override
    public void write(final JsonWriter writer, final Object value) {
        final LikeUser instance = (LikeUser) value;
        if (instance == null) {
            writer.writeNull();
        } else {
            writer.writeByte((byte) '{');
            
            writer.writeAscii(nameKey);
            final String nameValue = instance.name;
            if (nameValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(nameValue);
            }
            
            writer.writeAscii(accountKey);
            final String accountValue = instance.account;
            if (accountValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(accountValue);
            }
            
            writer.writeAscii(nicknameKey);
            final String nicknameValue = instance.nickname;
            if (nicknameValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(nicknameValue);
            }
            
            writer.writeByte((byte) '}');
        }
    }

    @Override
    public Object read(final JsonReader reader) throws IOException {
        if (reader.wasNull()) {
            return null;
        } else if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        } else {
            // Steps past '{'; a following '}' means the object is empty.
            reader.getNextToken();
            if (reader.last() == '}') {
                // empty object
                return new LikeUser(null, null, null);
            } else {
                // Locals default to null, so any property absent from the input stays null in the
                // result.
                String _name = null;
                String _account = null;
                String _nickname = null;
                // The first property name is hashed directly because no comma precedes it. Later
                // names go through ServiceUtils.readNextNameHash in the loop.
                int _name_hash = reader.fillName();
                // Shared by every string case in both switches.
                final JsonReader.ReadObject stringReader = StringConverter.READER;
                reader.getNextToken();
                // A case must move the reader past its value so that reader.last() points at the
                // separator or closing brace.
                switch(_name_hash) {
                    case -1925595674 : {
                        // hash for name 'name'
                        _name = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 693094236 : {
                        // hash for name 'account'
                        _account = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 355814093 : {
                        // hash for name 'nickname'
                        _nickname = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    // Unknown names are skipped together with their values, so extra input
                    // properties are tolerated.
                    default: {
                        reader.skip();
                    }
                }
                // Trace for {"nickname":"n","name":"m"}: the first switch sets nickname and last()
                // is ','. The loop then sets name and last() is '}', so the result is
                // LikeUser("m", null, "n").
                byte nextToken = reader.last();
                while (nextToken == ',') {
                    // hash of the next property name
                    _name_hash = ServiceUtils.readNextNameHash(reader);
                    switch(_name_hash) {
                        case -1925595674 : {
                            // hash for name 'name'
                            _name = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 693094236 : {
                            // hash for name 'account'
                            _account = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 355814093 : {
                            // hash for name 'nickname'
                            _nickname = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        default: {
                            reader.skip();
                        }
                    }
                    nextToken = reader.last();
                }
                // A missing comma or a stray token after a value fails here.
                if (nextToken != '}') {
                    throw reader.newParseError("Expecting '}' for object end");
                }
                // Argument order is name, account, nickname, the same order write uses.
                return new LikeUser(_name, _account, _nickname);
            }
        }
    }
}
