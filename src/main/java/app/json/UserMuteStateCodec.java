/*
 * Converts UserMuteState objects to and from JSON with DslJson. All four properties are nullable
 * numbers: three Integers and a Long time. read accepts them in any order, skips unknown ones, and
 * passes the values to the constructor as type, isMuted, isPermanent, time. write emits the same
 * four keys in that order, taking isMuted and isPermanent from the muted and permanent fields.
 */
package app.json;

import com.bradetor.lantaren.library.entities.UserMuteState;
import app.services.ServiceUtils;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class UserMuteStateCodec implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Pre-encoded keys with quotes and colon; only the first lacks a leading comma, since write
     * always starts with type.
     */
    public final static byte[] typeKey = "\"type\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] isMutedKey = ",\"isMuted\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] isPermanentKey = ",\"isPermanent\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] timeKey = ",\"time\":".getBytes(StandardCharsets.UTF_8);

    /**
     * The argument is only checked for null; no property has a nested object type, so no DslJson
     * lookup is ever needed.
     */
    public UserMuteStateCodec(DslJson dslJson) {
        dslJson.getClass();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException, ParsingException {
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // Each local stays null when its property is absent, so a missing property and an explicit
        // null give the same result.
        Integer type = null;
        Integer isMuted = null;
        Integer isPermanent = null;
        Long time = null;
        // The body runs at most once: it breaks for "{}" and otherwise returns from inside.
        do {
            if (reader.last() == '}') break;
            // properties are matched by the hash of their name
            int hash = reader.fillName();
            reader.getNextToken();
            switch (hash) {
                case -526002507: {
                    Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    isPermanent = value;
                    break;
                }
                case 1361572173: {
                    Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    type = value;
                    break;
                }
                // isMuted is held as an Integer, so any integer value is accepted as is, not only
                // 0 or 1.
                case 522801760: {
                    Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    isMuted = value;
                    break;
                }
                // time is read as a nullable Long, so values beyond the int range are kept.
                case 1564253156: {
                    Long value = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    time = value;
                    break;
                }
                // Unknown properties are skipped together with their whole value.
                default: {
                    reader.skip();
                    break;
                }
            }
            byte nextToken = reader.last();
            // Later properties go through the same cases, so order does not matter and a repeated
            // property keeps its last value.
            while (nextToken == ',') {
                // moves past the comma and reads the hash of the next property name
                switch (ServiceUtils.readNextNameHash(reader)) {
                    case -526002507: {
                        Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        isPermanent = value;
                        break;
                    }
                    case 1361572173: {
                        Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        type = value;
                        break;
                    }
                    case 522801760: {
                        Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        isMuted = value;
                        break;
                    }
                    case 1564253156: {
                        Long value = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                        reader.getNextToken();
                        time = value;
                        break;
                    }
                    default: {
                        reader.skip();
                        break;
                    }
                }
                nextToken = reader.last();
            }

            // A token other than '}' after the last value is a parse error.
            if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
            // Example: {"isMuted":1,"time":5} gives type null, isMuted 1, isPermanent null and
            // time 5.
            return new UserMuteState(type, isMuted, isPermanent, time);
        }
        while (true);
        // Reached only for "{}", giving a state with all four fields null.
        return new UserMuteState(null, null, null, null);
    }

    @Override
    public final void write(JsonWriter writer, Object object) {
        UserMuteState instance = (UserMuteState) object;
        if (instance == null) {
            writer.writeNull();
            return;
        }

        writer.writeByte((byte) '{');
        writer.writeAscii(typeKey);
        if (instance.type == null) writer.writeNull();
        else NumberConverter.serialize(instance.type, writer);
        writer.writeAscii(isMutedKey);
        // The isMuted key is written from the muted field, and isPermanent from permanent, which
        // keeps the keys that read expects.
        if (instance.muted == null) writer.writeNull();
        else NumberConverter.serialize(instance.muted, writer);
        writer.writeAscii(isPermanentKey);
        if (instance.permanent == null) writer.writeNull();
        else NumberConverter.serialize(instance.permanent, writer);
        writer.writeAscii(timeKey);
        // Example: time 5 writes ,"time":5 just before the closing brace, and a null time writes
        // ,"time":null.
        if (instance.time == null) writer.writeNull();
        else NumberConverter.serialize(instance.time, writer);
        writer.writeByte((byte) '}');
    }
}
