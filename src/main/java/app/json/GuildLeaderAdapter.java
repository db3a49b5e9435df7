package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.GuildLeader;
import conversion.JsonConverter;
import converters.StringConverters;
import serialization.DslJson;
import serialization.JsonParseException;
import serialization.JsonReader;
import serialization.JsonWriter;
import serialization.StringConverter;
import serialization.TypeAdapters;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Converts GuildLeader to and from a JSON object. Reading accepts properties in any order and
 * skips unknown ones. Writing always emits all six keys in a fixed order.
 */
public final class GuildLeaderAdapter implements JsonConverter {
    public GuildLeaderAdapter(DslJson dslJson) {
        // This call only makes a null dslJson fail here with NullPointerException. The instance is
        // not kept.
        dslJson.getClass();
    }

    /**
     * Each prefix holds the raw bytes of a key and its colon. Every prefix but idPrefix starts
     * with a comma, because id is always written first.
     */
    public static final byte[] associationNoPrefix;
    public static final byte[] avatarPrefix;
    public static final byte[] diamondTodayPrefix;
    public static final byte[] diamondYesterdayPrefix;
    public static final byte[] idPrefix;
    public static final byte[] namePrefix;

    @Override // conversion.JsonConverter
    public final Object read(JsonReader jsonReader) throws UnknownHostException, JsonParseException {
        byte b;
        if (jsonReader.isNextNull()) {
            return null;
        }
        // 123 is '{', 125 is '}' and 44 is ','.
        if (jsonReader.current != 123) {
            throw jsonReader.syntaxError("Expecting '{' for object start");
        }
        jsonReader.advance();
        if (jsonReader.current == 125) {
            // An empty object "{}" gives id "" and all other fields null, the same values a
            // missing property leaves.
            return new GuildLeader((Double) null, (Double) null, "", (String) null, (String) null, (String) null);
        }
        StringConverter stringConverter = StringConverters.STRING;
        // readFieldHash is taken before advance(), so the first value is read only after the
        // reader moves past the colon.
        int readFieldHash = jsonReader.readFieldHash();
        // id defaults to "" and not null, so a payload without "id" still builds a GuildLeader
        // with a non-null id.
        String id = "";
        Double diamondYesterday = null;
        String associationNo = null;
        String avatar = null;
        String name = null;
        Double diamondToday = null;
        jsonReader.advance();
        // properties are matched by the hash of their name
        while (true) {
            switch (readFieldHash) {
                case -1925595674:
                    name = (String) stringConverter.read(jsonReader);
                    jsonReader.advance();
                    break;
                case -726213216:
                    diamondToday = (Double) TypeAdapters.DOUBLE.read(jsonReader);
                    jsonReader.advance();
                    break;
                case 573852100:
                    avatar = (String) stringConverter.read(jsonReader);
                    jsonReader.advance();
                    break;
                // An explicit null for id is rejected, while the other properties here accept
                // null.
                case 926444256:
                    if (jsonReader.isNextNull()) {
                        throw jsonReader.nullPropertyError(0, "Property 'id' is not allowed to be null");
                    }
                    id = jsonReader.nextString();
                    jsonReader.advance();
                    break;
                case 1312895995:
                    associationNo = (String) stringConverter.read(jsonReader);
                    jsonReader.advance();
                    break;
                case 1667261301:
                    diamondYesterday = (Double) TypeAdapters.DOUBLE.read(jsonReader);
                    jsonReader.advance();
                    break;
                // Unknown properties are skipped whole, so extra server fields do not break
                // parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
            b = jsonReader.current;
            // Any byte other than a comma ends the loop. The check after the loop then requires
            // '}'.
            if (b != 44) {
                break;
            }
            // Reads the next property's hash and moves the reader to the start of its value.
            readFieldHash = ServiceUtils.readInt(jsonReader);
        }
        // A trailing byte such as ']' or a missing '}' fails here rather than returning a partial
        // object.
        if (b != 125) {
            throw jsonReader.syntaxError("Expecting '}' for object end");
        }
        // The constructor takes diamondToday first and id third, which is not the order used by
        // write.
        return new GuildLeader(diamondToday, diamondYesterday, id, associationNo, name, avatar);
    }

    @Override // conversion.JsonConverter
    public final void write(JsonWriter jsonWriter, Object obj) {
        GuildLeader guildLeader = (GuildLeader) obj;
        if (guildLeader == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.writeByte((byte) 123);
        jsonWriter.writeRaw(idPrefix);
        String id = guildLeader.id;
        // write refuses a null id and read refuses a null id, so the two stay consistent. Other
        // fields are written as JSON null.
        if (id == null) {
            throw new androidx.fragment.app.u_2("Property 'id' is not allowed to be null", 0);
        }
        jsonWriter.writeString(id);
        jsonWriter.writeRaw(associationNoPrefix);
        String associationNo = guildLeader.associationNo;
        if (associationNo == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.writeString(associationNo);
        }
        jsonWriter.writeRaw(namePrefix);
        String name = guildLeader.name;
        if (name == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.writeString(name);
        }
        jsonWriter.writeRaw(avatarPrefix);
        String avatar = guildLeader.avatar;
        if (avatar == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.writeString(avatar);
        }
        jsonWriter.writeRaw(diamondTodayPrefix);
        Double diamondToday = guildLeader.diamondToday;
        if (diamondToday == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapters.writeDouble(diamondToday, jsonWriter);
        }
        jsonWriter.writeRaw(diamondYesterdayPrefix);
        Double diamondYesterday = guildLeader.diamondYesterday;
        if (diamondYesterday == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapters.writeDouble(diamondYesterday, jsonWriter);
        }
        jsonWriter.writeByte((byte) 125);
    }

    static {
        "id".getBytes(StandardCharsets.UTF_8);
        // Writes the bytes of "id": by hand. With the other prefixes, write produces
        // {"id":...,"associationNo":...}.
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
