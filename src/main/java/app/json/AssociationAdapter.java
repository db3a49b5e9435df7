/*
 * Converts Association entities to and from JSON objects for the dsl-json library. read walks the
 * object token by token and matches each field name by its hash against fixed case constants. It
 * keeps the values in locals and builds the Association once the closing brace is reached,
 * skipping fields it does not know. write emits all seven keys in one fixed order and writes null
 * for any missing value, so its output always has the same shape. The adapter keeps no instance
 * state.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Association;

import app.services.ServiceUtils;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class AssociationAdapter implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
    /**
     * Each key holds its own quote marks and colon, and every key after this one starts with a
     * comma, so write must emit idKey first; putting any other key at the front would give a
     * leading comma and invalid JSON.
     */
    public static final byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] associationNoKey = ",\"associationNo\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] nameKey = ",\"name\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] userNumKey = ",\"userNum\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] anchorNumKey = ",\"anchorNum\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] isPresidentKey = ",\"isPresident\":".getBytes(StandardCharsets.UTF_8);

    static {
        // Bare field names are encoded but not kept
        "id".getBytes(StandardCharsets.UTF_8);
        "associationNo".getBytes(StandardCharsets.UTF_8);
        "name".getBytes(StandardCharsets.UTF_8);
        "avatar".getBytes(StandardCharsets.UTF_8);
        "userNum".getBytes(StandardCharsets.UTF_8);
        "anchorNum".getBytes(StandardCharsets.UTF_8);
        "isPresident".getBytes(StandardCharsets.UTF_8);
    }


    /**
     * The DslJson argument is unused, since every field here is a string or an integer handled by
     * the library's built-in converters.
     */
    public AssociationAdapter(final DslJson dslJson) {
    }


    @Override
    public final Object read(JsonReader reader) throws UnknownHostException, IOException {
        // A JSON null literal gives a Java null rather than an Association.
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // An empty object {} returns an Association whose seven values are all null, without
        // reading any name.
        if (reader.last() == '}') {
            return new Association(null, null, null, null, null, null, null);
        }
        // fillName reads the first field name and its colon and returns the name's hash; the
        // getNextToken below then moves onto the value's first token so the converters can read
        // it.
        final int __id = reader.fillName();
        String id = null;
        String associationNo = null;
        String name = null;
        String avatar = null;
        Integer userNum = null;
        Integer anchorNum = null;
        Integer isPresident = null;
        reader.getNextToken();
        // Fields are matched by the hash of their name
        switch (__id) {
            case 926444256:
                id = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                // After each value, getNextToken moves to the ',' or '}' that the loop below
                // tests.
                reader.getNextToken();
                break;
            case 1312895995:
                associationNo = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            case 591505316:
                anchorNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case -1925595674:
                name = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            case 573852100:
                avatar = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            case 1783423066:
                userNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case 819875215:
                isPresident = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;


            // skip consumes the unknown value and already leaves the reader on the next ',' or
            // '}', so no getNextToken follows it.
            default:
                reader.skip();
                break;
        }
        // Each pass handles one more field; if the same name appears twice, the later value
        // overwrites the earlier one.
        while (reader.last() == ',') {
            // The cases read the value at once, so this call has to consume the comma, name and
            // colon and leave the reader on the value's first token.
            switch (ServiceUtils.readNextNameHash(reader)) {
                case 926444256:
                    id = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                    break;
                case 1312895995:
                    associationNo = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                    break;
                case 591505316:
                    anchorNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                case -1925595674:
                    name = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                    break;
                case 573852100:
                    avatar = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                    break;
                case 1783423066:
                    userNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                case 819875215:
                    isPresident = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;

                default:
                    reader.skip();
                    // continue bypasses the getNextToken below, because skip has already advanced
                    // to the following separator.
                    continue;
            }

            reader.getNextToken();
        }
        // Reached when the token after a value is neither ',' nor '}', such as a missing comma,
        // which is reported as a parse error.
        if (reader.last() != '}') {
            throw reader.newParseError("Expecting '}' for object end");
        }
        // An object holding only unknown names, such as {"x":1}, gives seven nulls, the same as
        // {}.
        return new Association(id, associationNo, name, avatar, userNum, anchorNum, isPresident);
    }


    @Override
    public final void write(JsonWriter writer, Object instance) {
        // The cast comes before the null test: a null instance passes the cast and is written as
        // JSON null, while an object of another type throws ClassCastException.
        final Association association = (Association) instance;
        if (association == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) '{');

        writer.writeAscii(idKey);
        if (association.id == null) {
            writer.writeNull();
        } else {
            // writeString adds the quotes and escaping; an id of "A1" with everything else null
            // writes
            // {"id":"A1","associationNo":null,"name":null,"avatar":null,"userNum":null,"anchorNum":null,"isPresident":null}.
            writer.writeString(association.id);
        }

        writer.writeAscii(associationNoKey);
        if (association.associationNo == null) {
            writer.writeNull();
        } else {
            writer.writeString(association.associationNo);
        }
        writer.writeAscii(nameKey);
        if (association.name == null) {
            writer.writeNull();
        } else {
            writer.writeString(association.name);
        }
        writer.writeAscii(avatarKey);
        if (association.avatar == null) {
            writer.writeNull();
        } else {
            writer.writeString(association.avatar);
        }

        writer.writeAscii(userNumKey);
        if (association.userNum == null) {
            writer.writeNull();
        } else {
            // Numbers are written bare, without quotes, so a userNum of 12 appears as
            // "userNum":12.
            NumberConverter.serialize(association.userNum, writer);
        }
        writer.writeAscii(anchorNumKey);
        if (association.anchorNum == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(association.anchorNum, writer);
        }
        writer.writeAscii(isPresidentKey);
        // The isPresident key is filled from the president field, while read passes the
        // isPresident value as the last constructor argument.
        if (association.president == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(association.president, writer);
        }
        writer.writeByte((byte) '}');
    }
}
