/*
 * Converts LevelItem objects to and from JSON with the DSL-JSON writer and reader. write emits
 * name, exp and picture in that order, writing exp as a bare number and null fields as JSON null.
 * read hashes each property name, stores matching values in locals, skips unknown names and builds
 * the entity after the closing brace. Every property is optional, so an empty or partial object
 * still produces a LevelItem with nulls.
 */
package app.json;

import com.bradetor.lantaren.library.entities.LevelItem;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;
import app.services.ServiceUtils;

public final class LevelItemJsonAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Only nameKey lacks the leading comma, because name is always written first; the other keys
     * carry the separator in their bytes.
     */
    public final static byte[] nameKey;
    public final static byte[] expKey;
    public final static byte[] pictureKey;

    static {
        byte[] bytes = "\"name\":".getBytes(StandardCharsets.UTF_8);
        nameKey = bytes;
        "name".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"exp\":".getBytes(StandardCharsets.UTF_8);
        expKey = bytes;
        "exp".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"picture\":".getBytes(StandardCharsets.UTF_8);
        pictureKey = bytes;
        "picture".getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unused")
    public LevelItemJsonAdapter(final DslJson dslJson) {
    }

    @Override
    public void write(final JsonWriter writer, final Object value) {
        final LevelItem instance = (LevelItem) value;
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
            
            writer.writeAscii(expKey);
            final Integer expValue = instance.exp;
            if (expValue == null) {
                writer.writeNull();
            } else {
                // exp goes out as a JSON number, not a quoted string; read pairs it with
                // NULLABLE_INT_READER.
                NumberConverter.serialize(expValue, writer);
            }
            
            writer.writeAscii(pictureKey);
            final String pictureValue = instance.picture;
            if (pictureValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(pictureValue);
            }
            
            writer.writeByte((byte) '}');
        }
    }

    @Override
    public Object read(final JsonReader reader) throws UnknownHostException, IOException {
        if (reader.wasNull()) {
            return null;
        } else if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        } else {
            reader.getNextToken();
            // After stepping past '{', a '}' here means the object has no properties.
            if (reader.last() == '}') {
                // empty object
                return new LevelItem(null, null, null);
            } else {
                Integer _exp = null;
                String _name = null;
                String _picture = null;
                // The first name is hashed by fillName, and the next getNextToken steps onto its
                // value.
                int _name_hash = reader.fillName();
                final JsonReader.ReadObject stringReader = StringConverter.READER;
                reader.getNextToken();
                switch(_name_hash) {
                    case -1925595674 : {
                        // hash for name 'name'
                        _name = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 825217929 : {
                        // hash for name 'picture'
                        _picture = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 1923516200 : {
                        // hash for name 'exp'
                        _exp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    default: {
                        reader.skip();
                    }
                }
                // Each case leaves last() on ',' or '}', so the loop continues only while another
                // property follows.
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
                        case 825217929 : {
                            // hash for name 'picture'
                            _picture = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 1923516200 : {
                            // hash for name 'exp'
                            _exp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        default: {
                            reader.skip();
                        }
                    }
                    nextToken = reader.last();
                }
                // A token other than '}' after the last value, such as a missing comma, raises a
                // parse error.
                if (nextToken != '}') {
                    throw reader.newParseError("Expecting '}' for object end");
                }
                // The constructor takes exp first, unlike the name, exp, picture order of write.
                // For example, {"exp":300} yields LevelItem(300, null, null).
                return new LevelItem(_exp, _name, _picture);
            }
        }
    }
}
