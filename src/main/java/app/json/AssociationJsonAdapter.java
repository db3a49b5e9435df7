/*
 * Converts Briefly objects to and from JSON with the dsl-json streaming reader and writer. read
 * handles the first field in a switch of its own, then loops over the comma-led fields that
 * follow. Each field name's hash is matched against one case per property, unknown names are
 * skipped, and a Briefly is built from the collected locals once the closing brace is seen. write
 * emits all eight properties in a fixed order using the pre-encoded name prefixes. associationId
 * is the only property that may not be null, in either direction.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Briefly;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import java.io.IOException;
import app.services.ServiceUtils;

public final class AssociationJsonAdapter implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
    /**
     * The prefixes are encoded once so write can copy raw bytes. Only the first has no leading
     * comma, so the output stays valid only while associationId is written first.
     */
    public static final byte[] associationIdPrefix = "\"associationId\":".getBytes(StandardCharsets.UTF_8), 
    associationNoPrefix = ",\"associationNo\":".getBytes(StandardCharsets.UTF_8), 
    associationNamePrefix = ",\"associationName\":".getBytes(StandardCharsets.UTF_8), 
    associationAvatarKeyPrefix = ",\"associationAvatarKey\":".getBytes(StandardCharsets.UTF_8), 
    associationAvatarUrlPrefix = ",\"associationAvatarUrl\":".getBytes(StandardCharsets.UTF_8), 
    associationBriefPrefix = ",\"associationBrief\":".getBytes(StandardCharsets.UTF_8), 
    associationAdvantagePrefix = ",\"associationAdvantage\":".getBytes(StandardCharsets.UTF_8), 
    associationResourcePrefix = ",\"associationResource\":".getBytes(StandardCharsets.UTF_8);

    public AssociationJsonAdapter(DslJson dslJson) {
        Objects.requireNonNull(dslJson);
    }

    @Override
    public final Object read(JsonReader reader) throws java.io.IOException {
        if (reader.wasNull()) return null;
        byte nextToken = reader.last();
        if (nextToken != '{') throw reader.newParseError("Expecting '{' for object start");
        nextToken = reader.getNextToken();
        
        // An absent associationId defaults to an empty string, while an explicit null is rejected
        // below. Every other property stays null when absent. Example: {} yields a Briefly with id
        // "" and seven nulls.
        String associationId = "";
        String associationNo = null;
        String associationName = null;
        String associationAvatarKey = null;
        String associationAvatarUrl = null;
        String associationBrief = null;
        String associationAdvantage = null;
        String associationResource = null;

        // An empty object returns here, before fillName would try to read the closing brace as a
        // field name.
        if (nextToken == '}') return new Briefly(associationId, associationNo, associationName, associationAvatarKey, associationAvatarUrl, associationBrief, associationAdvantage, associationResource);
        // fillName consumes the quoted name and its colon and returns the hash. The following
        // getNextToken moves onto the value's first byte, which the converters expect.
        int hash = reader.fillName();
        nextToken = reader.getNextToken();

        // Cases are hashes of the JSON field names.
        switch (hash) {
            // Each case reads one value and then advances to the byte after it, which must be a
            // comma or the closing brace for the object to parse.
            case -1286867232: {
                associationResource = com.dslplatform.json.StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case -999616194: {
                associationAvatarUrl = com.dslplatform.json.StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case -442884367: {
                associationAdvantage = com.dslplatform.json.StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case -60033396: {
                associationAvatarKey = com.dslplatform.json.StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case 778364343: {
                associationName = com.dslplatform.json.StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case 961007281: {
                // StringConverter turns a JSON null into null for the other properties, but for
                // associationId it is a parse error.
                if (reader.wasNull()) throw reader.newParseErrorAt("Property 'associationId' is not allowed to be null", 0);
                associationId = reader.readString();
                nextToken = reader.getNextToken();
            } break;
            case 1312895995: {
                associationNo = com.dslplatform.json.StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            case 1313400956: {
                associationBrief = com.dslplatform.json.StringConverter.READER.read(reader);
                nextToken = reader.getNextToken();
            } break;
            // skip passes over the unknown value, whatever its type, and returns the token after
            // it, so no getNextToken follows.
            default: nextToken = reader.skip();
        }

        // The loop runs once per comma. A field repeated later in the object overwrites the
        // earlier value.
        while (nextToken == ',') {
            switch (ServiceUtils.readNextNameHash(reader)) {
                case -1286867232: associationResource = com.dslplatform.json.StringConverter.READER.read(reader); break;
                case -999616194: associationAvatarUrl = com.dslplatform.json.StringConverter.READER.read(reader); break;
                case -442884367: associationAdvantage = com.dslplatform.json.StringConverter.READER.read(reader); break;
                case -60033396: associationAvatarKey = com.dslplatform.json.StringConverter.READER.read(reader); break;
                case 778364343: associationName = com.dslplatform.json.StringConverter.READER.read(reader); break;
                case 961007281: {
                    if (reader.wasNull()) throw reader.newParseErrorAt("Property 'associationId' is not allowed to be null", 0);
                    associationId = reader.readString();
                } break;
                case 1312895995: associationNo = com.dslplatform.json.StringConverter.READER.read(reader); break;
                case 1313400956: associationBrief = com.dslplatform.json.StringConverter.READER.read(reader); break;
                // continue bypasses the getNextToken at the end of the loop, because skip has
                // already advanced to the comma or brace. Reading again would lose that token.
                default: nextToken = reader.skip(); continue;
            }
            nextToken = reader.getNextToken();
        }

        // Any other token, such as a field not preceded by a comma, ends the loop and fails the
        // parse here.
        if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
        return new Briefly(associationId, associationNo, associationName, associationAvatarKey, associationAvatarUrl, associationBrief, associationAdvantage, associationResource);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        final Briefly instance = (Briefly) value;
        if (instance == null) {
            writer.writeNull();
            return;
        }
        
        writer.writeByte((byte) '{');
        writer.writeAscii(associationIdPrefix);
        final String associationId = instance.associationId;
        // A null id is a configuration error, not a JSON null, in line with read, which rejects
        // null for this property.
        if (associationId == null) throw new com.dslplatform.json.ConfigurationException("Property 'associationId' is not allowed to be null");
        writer.writeString(associationId);

        writer.writeAscii(associationNoPrefix);
        final String associationNo = instance.associationNo;
        // Nullable properties are written as the null literal, which read turns back into null, so
        // they round-trip unchanged.
        if (associationNo == null) writer.writeNull();
        else writer.writeString(associationNo);

        writer.writeAscii(associationNamePrefix);
        final String associationName = instance.associationName;
        if (associationName == null) writer.writeNull();
        else writer.writeString(associationName);

        writer.writeAscii(associationAvatarKeyPrefix);
        final String associationAvatarKey = instance.associationAvatarKey;
        if (associationAvatarKey == null) writer.writeNull();
        else writer.writeString(associationAvatarKey);

        writer.writeAscii(associationAvatarUrlPrefix);
        final String associationAvatarUrl = instance.associationAvatarUrl;
        if (associationAvatarUrl == null) writer.writeNull();
        else writer.writeString(associationAvatarUrl);

        writer.writeAscii(associationBriefPrefix);
        final String associationBrief = instance.associationBrief;
        if (associationBrief == null) writer.writeNull();
        else writer.writeString(associationBrief);

        writer.writeAscii(associationAdvantagePrefix);
        final String associationAdvantage = instance.associationAdvantage;
        if (associationAdvantage == null) writer.writeNull();
        else writer.writeString(associationAdvantage);

        writer.writeAscii(associationResourcePrefix);
        final String associationResource = instance.associationResource;
        if (associationResource == null) writer.writeNull();
        else writer.writeString(associationResource);

        writer.writeByte((byte) '}');
    }
}
