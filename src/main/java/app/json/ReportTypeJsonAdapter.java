/*
 * Converts ReportType objects to and from JSON with the DSL-JSON writer and reader. write emits
 * the required id and the optional value in that order and refuses a null id. read dispatches on
 * property-name hashes, rejects a JSON null id, skips unknown names and builds the entity after
 * the closing brace. Unlike the sibling adapters that call ServiceUtils.readNextNameHash, this one
 * advances to each later property name with inline reader calls.
 */
package app.json;

import com.dslplatform.json.ConfigurationException;

import com.bradetor.lantaren.library.entities.ReportType;

import java.nio.charset.StandardCharsets;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

public final class ReportTypeJsonAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * idKey has no leading comma because id is always written first; valueKey carries the
     * separator.
     */
    public final static byte[] idKey;
    public final static byte[] valueKey;

    static {
        byte[] bytes = "\"id\":".getBytes(StandardCharsets.UTF_8);
        idKey = bytes;
        "id".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"value\":".getBytes(StandardCharsets.UTF_8);
        valueKey = bytes;
        "value".getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unused")
    public ReportTypeJsonAdapter(final DslJson dslJson) {
    }

    @Override
    public void write(final JsonWriter writer, final Object value) {
        final ReportType instance = (ReportType) value;
        if (instance == null) {
            writer.writeNull();
        } else {
            writer.writeByte((byte) '{');
            
            writer.writeAscii(idKey);
            final String idValue = instance.id;
            if (idValue == null) {
                // This is thrown after idKey is already in the buffer, so the writer holds a
                // partial object when the exception propagates.
                throw new ConfigurationException("Property 'id' is not allowed to be null");
            }
            writer.writeString(idValue);
            
            writer.writeAscii(valueKey);
            final String valueValue = instance.value;
            if (valueValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(valueValue);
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
            reader.getNextToken();
            // An empty object yields id "" rather than null, the same default used below when id
            // is absent.
            if (reader.last() == '}') {
                // empty object
                return new ReportType("", null);
            } else {
                // id defaults to the empty string, so input without an id still builds
                // ReportType("", value).
                String _id = "";
                String _value = null;
                int _name_hash = reader.fillName();
                final JsonReader.ReadObject stringReader = StringConverter.READER;
                reader.getNextToken();
                switch(_name_hash) {
                    case 926444256 : {
                        // hash for name 'id'
                        if (reader.wasNull()) {
                            throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
                        }
                        _id = reader.readString();
                        reader.getNextToken();
                        break;
                    }
                    case 1113510858 : {
                        // hash for name 'value'
                        _value = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    default: {
                        // Unknown properties are skipped with their values so that extra fields do
                        // not fail the parse.
                        reader.skip();
                    }
                }
                byte nextToken = reader.last();
                while (nextToken == ',') {
                    // From ',' this steps to the name's quote, hashes the name with fillName, then
                    // steps onto the value, leaving the reader where each case expects it.
                    reader.getNextToken();
                    _name_hash = reader.fillName();
                    reader.getNextToken();
                    switch(_name_hash) {
                        case 926444256 : {
                            // hash for name 'id'
                            if (reader.wasNull()) {
                                throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
                            }
                            _id = reader.readString();
                            reader.getNextToken();
                            break;
                        }
                        case 1113510858 : {
                            // hash for name 'value'
                            _value = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        default: {
                            reader.skip();
                        }
                    }
                    nextToken = reader.last();
                }
                // Any token other than '}' after a value, such as a missing comma, is a parse
                // error.
                if (nextToken != '}') {
                    throw reader.newParseError("Expecting '}' for object end");
                }
                // For example, {"value":"v","id":"7"} gives ReportType("7", "v").
                return new ReportType(_id, _value);
            }
        }
    }
}
