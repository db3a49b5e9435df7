/*
 * Converts GuildLeader entities to and from JSON objects for DSL-JSON, as one
 * ReadObject/WriteObject pair. read walks the object one property at a time. It picks each
 * property by the hash that fillName computes for its name, collects values in locals, and builds
 * the entity once at the closing brace. write emits all six properties in a fixed order using the
 * prefix byte arrays, which the static initializer fills before either method can run. id is the
 * only property that may not be null on either side; every other value may be absent or null.
 */
package app.json;

import com.dslplatform.json.ConfigurationException;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.GuildLeader;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class GuildLeaderAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Uses the shared DslJson only to reject null, because getClass() throws NullPointerException
     * on a null reference; the instance is not stored.
     */
    public GuildLeaderAdapter(DslJson dslJson) {
        dslJson.getClass();
    }

    /**
     * Each prefix is the quoted property name plus a colon, ready to copy into the output. All but
     * idPrefix start with a comma, so write must emit idPrefix first and the others after it.
     */
    public static final byte[] associationNoPrefix;
    public static final byte[] avatarPrefix;
    public static final byte[] diamondTodayPrefix;
    public static final byte[] diamondYesterdayPrefix;
    public static final byte[] idPrefix;
    public static final byte[] namePrefix;

    /**
     * Expects the reader to sit on the first token of the value. Returns null for JSON null;
     * otherwise reads one object and returns with last() on its closing brace.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws UnknownHostException, IOException {
        byte b;
        if (jsonReader.wasNull()) {
            return null;
        }
        if (jsonReader.last() != 123) {
            throw jsonReader.newParseError("Expecting '{' for object start");
        }
        jsonReader.getNextToken();
        if (jsonReader.last() == 125) {
            // An empty object yields an entity whose id is the empty string and whose other fields
            // are all null, the same result as an object that holds only unknown properties.
            return new GuildLeader((Double) null, (Double) null, "", (String) null, (String) null, (String) null);
        }
        JsonReader.ReadObject stringConverter = StringConverter.READER;
        int readFieldHash = jsonReader.fillName();
        // id starts as the empty string, so an object without an id property still builds an
        // entity; the numeric and string fields stay null when absent.
        String id = "";
        Double diamondYesterday = null;
        String associationNo = null;
        String avatar = null;
        String name = null;
        Double diamondToday = null;
        // Moves from the colon onto the value so the first case can read at once.
        jsonReader.getNextToken();
        // properties are matched by the hash of their name
        while (true) {
            switch (readFieldHash) {
                // Each case reads its value and then advances once more, so last() ends on the ','
                // or '}' after it; a property seen twice keeps the later value.
                case -1925595674:
                    name = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case -726213216:
                    diamondToday = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 573852100:
                    avatar = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 926444256:
                    // A JSON null id is refused here rather than stored as a null field, which
                    // matches write throwing for a null id.
                    if (jsonReader.wasNull()) {
                        throw jsonReader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
                    }
                    id = jsonReader.readString();
                    jsonReader.getNextToken();
                    break;
                case 1312895995:
                    associationNo = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 1667261301:
                    diamondYesterday = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
                default:
                    // Unknown properties are consumed whole so the loop can go on; for
                    // {"x":[1,2],"id":"7"} the array is skipped and id still reads as "7".
                    jsonReader.skip();
                    break;
            }
            b = jsonReader.last();
            // 44 is ','; any other byte ends the property list and must be the closing brace
            // checked below.
            if (b != 44) {
                break;
            }
            // The cases read values without advancing first, so this call has to leave the reader
            // on the next value, just as fillName plus getNextToken did for the first property.
            readFieldHash = ServiceUtils.readNextNameHash(jsonReader);
        }
        if (b != 125) {
            throw jsonReader.newParseError("Expecting '}' for object end");
        }
        // The constructor receives the values in a different order from the JSON keys: the two
        // diamond counts come first, then id, associationNo, name, avatar.
        return new GuildLeader(diamondToday, diamondYesterday, id, associationNo, name, avatar);
    }

    /**
     * Writes JSON null for a null entity; otherwise every property appears, with explicit nulls,
     * e.g. id "7" and nothing else set gives
     * {"id":"7","associationNo":null,"name":null,"avatar":null,"diamondToday":null,"diamondYesterday":null}.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        GuildLeader guildLeader = (GuildLeader) obj;
        if (guildLeader == null) {
            jsonWriter.writeNull();
            return;
        }
        jsonWriter.writeByte((byte) 123);
        jsonWriter.writeAscii(idPrefix);
        String id = guildLeader.id;
        // The check runs after '{' and idPrefix are already written, so when it throws, the writer
        // already holds that partial output.
        if (id == null) {
            throw new ConfigurationException("Property 'id' is not allowed to be null");
        }
        jsonWriter.writeString(id);
        jsonWriter.writeAscii(associationNoPrefix);
        String associationNo = guildLeader.associationNo;
        if (associationNo == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(associationNo);
        }
        jsonWriter.writeAscii(namePrefix);
        String name = guildLeader.name;
        if (name == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(name);
        }
        jsonWriter.writeAscii(avatarPrefix);
        String avatar = guildLeader.avatar;
        if (avatar == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(avatar);
        }
        jsonWriter.writeAscii(diamondTodayPrefix);
        Double diamondToday = guildLeader.diamondToday;
        if (diamondToday == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(diamondToday, jsonWriter);
        }
        jsonWriter.writeAscii(diamondYesterdayPrefix);
        Double diamondYesterday = guildLeader.diamondYesterday;
        if (diamondYesterday == null) {
            jsonWriter.writeNull();
        } else {
            NumberConverter.serialize(diamondYesterday, jsonWriter);
        }
        jsonWriter.writeByte((byte) 125);
    }

    static {
        "id".getBytes(StandardCharsets.UTF_8);
        // The first prefix has no leading comma because id is always the first key written after
        // '{'.
        byte[] idBytes = {'\"', 'i', 'd', '\"', ':'};
        idPrefix = idBytes;
        "associationNo".getBytes(StandardCharsets.UTF_8);
        byte[] associationNoBytes = {',', '\"', 'a', 's', 's', 'o', 'c', 'i', 'a', 't', 'i', 'o', 'n', 'N', 'o', '\"', ':'};
        associationNoPrefix = associationNoBytes;
        "name".getBytes(StandardCharsets.UTF_8);
        byte[] nameBytes = {',', '\"', 'n', 'a', 'm', 'e', '\"', ':'};
        namePrefix = nameBytes;
        "avatar".getBytes(StandardCharsets.UTF_8);
        byte[] avatarBytes = {',', '\"', 'a', 'v', 'a', 't', 'a', 'r', '\"', ':'};
        avatarPrefix = avatarBytes;
        "diamondToday".getBytes(StandardCharsets.UTF_8);
        byte[] diamondTodayBytes = {',', '\"', 'd', 'i', 'a', 'm', 'o', 'n', 'd', 'T', 'o', 'd', 'a', 'y', '\"', ':'};
        diamondTodayPrefix = diamondTodayBytes;
        "diamondYesterday".getBytes(StandardCharsets.UTF_8);
        byte[] diamondYesterdayBytes = {',', '\"', 'd', 'i', 'a', 'm', 'o', 'n', 'd', 'Y', 'e', 's', 't', 'e', 'r', 'd', 'a', 'y', '\"', ':'};
        diamondYesterdayPrefix = diamondYesterdayBytes;
    }
}
