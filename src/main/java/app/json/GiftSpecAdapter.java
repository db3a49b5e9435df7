/*
 * Converts GiftSpec objects to and from JSON with DSL-JSON's streaming JsonReader and JsonWriter,
 * covering the two properties unit and describeForGift. read walks the tokens of one object and
 * matches each property by its name hash. It keeps the last value seen for each property and
 * builds the GiftSpec once the closing brace arrives. write emits the same two properties in a
 * fixed order from key bytes built once when the class loads.
 */
package app.json;

import com.bradetor.lantaren.library.entities.GiftSpec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

public final class GiftSpecAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * Written verbatim as key prefixes; unitKey has no leading comma because unit is always the
     * first property written, while describeForGiftKey carries the separator itself.
     */
    public static final byte[] unitKey;
    public static final byte[] describeForGiftKey;

    static {
        unitKey = "\"unit\":".getBytes(StandardCharsets.UTF_8);
        "unit".getBytes(StandardCharsets.UTF_8);

        describeForGiftKey = ",\"describeForGift\":".getBytes(StandardCharsets.UTF_8);
        "describeForGift".getBytes(StandardCharsets.UTF_8);
    }

    public GiftSpecAdapter(DslJson dslJson) {
        // Throws NullPointerException when given null; the instance itself is not kept.
        dslJson.getClass();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        GiftSpec result;
        if (reader.wasNull()) {
            result = null;
        } else {
            // Byte 123 is '{', so a non-null value that does not start an object is a parse error.
            boolean isByteAtIndex = reader.last() != 123;
            if (isByteAtIndex) {
                throw reader.newParseError("Expecting '{' for object start");
            }
            reader.getNextToken();
            // Byte 125 is '}': an empty object {} yields GiftSpec(0, "") from the defaults below.
            if (reader.last() == 125) {
                result = new GiftSpec(0, "");
                return result;
            }
            // Defaults stay for any property absent from the input, so {"unit":5} builds
            // GiftSpec(5, "").
            int unit = 0;
            String describeForGift = "";
            // Properties are matched by the hash of their key.
            int keyHash = reader.fillName();
            reader.getNextToken();
            if (keyHash == -1661758903) {
                if (reader.wasNull()) {
                    throw reader.newParseErrorAt("Property 'describeForGift' is not allowed to be null", 0);
                }
                describeForGift = reader.readString();
                reader.getNextToken();
            } else if (keyHash == -390784505) {
                unit = NumberConverter.deserializeInt(reader);
                reader.getNextToken();
            } else {
                // An unrecognised name has its value skipped, so extra properties are tolerated.
                reader.skip();
            }
            // Each pass handles one more property after a comma (byte 44); a repeated key
            // overwrites the earlier value, so {"unit":1,"unit":2} gives unit 2.
            while (true) {
                byte nextToken = reader.last();
                if (nextToken != 44) {
                    if (nextToken != 125) {
                        throw reader.newParseError("Expecting '}' for object end");
                    }
                    result = new GiftSpec(unit, describeForGift);
                    return result;
                }
                reader.getNextToken();
                keyHash = reader.fillName();
                reader.getNextToken();
                if (keyHash == -1661758903) {
                    if (reader.wasNull()) {
                        throw reader.newParseErrorAt("Property 'describeForGift' is not allowed to be null", 0);
                    }
                    describeForGift = reader.readString();
                } else if (keyHash == -390784505) {
                    unit = NumberConverter.deserializeInt(reader);
                } else {
                    reader.skip();
                    // As with the first property, skip already leaves the reader on the following
                    // token, so the getNextToken call below is bypassed.
                    continue;
                }
                reader.getNextToken();
            }
        }

        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        GiftSpec instance = (GiftSpec) value;
        if (instance == null) {
            writer.writeNull();
        } else {
            writer.writeByte((byte) '{');
            writer.writeAscii(unitKey);
            int unit = instance.unit;
            NumberConverter.serialize(unit, writer);
            writer.writeAscii(describeForGiftKey);
            String desc = instance.describeForGift;
            // This check runs after '{' and the unit value have already gone to the writer, so the
            // exception leaves a partial object in its output.
            if (desc == null) {
                throw new ConfigurationException("Property 'describeForGift' is not allowed to be null");
            }
            writer.writeString(desc);
            writer.writeByte((byte) '}');
        }
    }
}
