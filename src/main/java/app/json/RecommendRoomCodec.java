/*
 * Converts RecommendRoom objects to and from JSON with DslJson across eleven properties: one
 * primitive long, one required string, and nine nullable strings or boxed numbers. read fills
 * locals from properties in any order, ignoring unknown ones, and builds the room once the closing
 * brace is reached. write emits all eleven keys in a fixed order beginning with liveRoomId. No
 * property has a nested object type, so this codec keeps no DslJson reference and caches no reader
 * or writer.
 */
package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.RecommendRoom;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.StringConverter;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class RecommendRoomCodec implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * The first key has no leading comma because write always puts liveRoomId first; every later
     * key begins with a comma.
     */
    public final static byte[] liveRoomIdKey = "\"liveRoomId\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] headlineNameKey = ",\"headlineName\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] liveRoomNumKey = ",\"liveRoomNum\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] liveRoomGroupIdKey = ",\"liveRoomGroupId\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] liveRoomStatusKey = ",\"liveRoomStatus\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] liveRoomAvatarKey = ",\"liveRoomAvatar\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] channelIdKey = ",\"channelId\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] channelNameKey = ",\"channelName\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] homeownerAccountKey = ",\"homeownerAccount\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] homeownerNicknameKey = ",\"homeownerNickname\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] heatUserNumKey = ",\"heatUserNum\":".getBytes(StandardCharsets.UTF_8);

    /**
     * The argument is only checked for null, which throws NullPointerException. Nothing here needs
     * a DslJson lookup, so it is not kept.
     */
    public RecommendRoomCodec(DslJson dslJson) {
        dslJson.getClass();
    }

    @Override
    public final Object read(JsonReader reader) throws UnknownHostException, IOException {
        // A JSON null in place of the object yields null.
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // Absent properties keep these defaults: liveRoomId is 0 because it is a primitive,
        // liveRoomGroupId is the empty string because it is required to be non-null, and every
        // other field is null.
        long liveRoomId = 0L;
        String headlineName = null;
        String liveRoomNum = null;
        String liveRoomGroupId = "";
        Integer liveRoomStatus = null;
        String liveRoomAvatar = null;
        Long channelId = null;
        String channelName = null;
        String homeownerAccount = null;
        String homeownerNickname = null;
        Integer heatUserNum = null;
        // The body runs at most once: it breaks for "{}" and otherwise returns from inside.
        do {
            if (reader.last() == '}') break;
            // properties are matched by the hash of their name
            int hash = reader.fillName();
            reader.getNextToken();
            switch (hash) {
                // The nullable reader maps a JSON null for heatUserNum to null.
                case -2107625712: {
                    Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    heatUserNum = value;
                    break;
                }
                case 1672006466: {
                    String value = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    headlineName = value;
                    break;
                }
                // channelId is read as a nullable Long, so an explicit null survives as null.
                case -1542224375: {
                    Long value = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    channelId = value;
                    break;
                }
                case 1740599957: {
                    // liveRoomId is read as a primitive long with no null branch, unlike
                    // channelId.
                    long value = NumberConverter.deserializeLong(reader);
                    reader.getNextToken();
                    liveRoomId = value;
                    break;
                }
                case 1264329080: {
                    String value = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    liveRoomNum = value;
                    break;
                }
                case 672529766: {
                    // liveRoomGroupId may be absent and then stays the empty string, but an
                    // explicit null fails the parse.
                    if (reader.wasNull()) throw reader.newParseErrorAt("Property 'liveRoomGroupId' is not allowed to be null", 0);

                    String value = reader.readString();
                    reader.getNextToken();
                    liveRoomGroupId = value;
                    break;
                }
                case -1235180631: {
                    String value = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    homeownerNickname = value;
                    break;
                }
                // liveRoomStatus is boxed, so a missing status and a null status both give null.
                case -1676735350: {
                    Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    liveRoomStatus = value;
                    break;
                }
                case 272416193: {
                    String value = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    liveRoomAvatar = value;
                    break;
                }
                case -1983492929: {
                    String value = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    channelName = value;
                    break;
                }
                case 128015280: {
                    String value = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    homeownerAccount = value;
                    break;
                }
                // Unknown properties are skipped together with their whole value, and reading
                // resumes at the following comma or brace.
                default: {
                    reader.skip();
                    break;
                }
            }
            byte nextToken = reader.last();
            // Every later property is handled here with the same cases as above. This is what lets
            // properties arrive in any position, with the last duplicate winning.
            while (nextToken == ',') {
                // moves past the comma and reads the hash of the next property name
                switch (ServiceUtils.readNextNameHash(reader)) {
                    case -2107625712: {
                        Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        heatUserNum = value;
                        break;
                    }
                    case 1672006466: {
                        String value = (String) StringConverter.READER.read(reader);
                        reader.getNextToken();
                        headlineName = value;
                        break;
                    }
                    case -1542224375: {
                        Long value = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                        reader.getNextToken();
                        channelId = value;
                        break;
                    }
                    case 1740599957: {
                        long value = NumberConverter.deserializeLong(reader);
                        reader.getNextToken();
                        liveRoomId = value;
                        break;
                    }
                    case 1264329080: {
                        String value = (String) StringConverter.READER.read(reader);
                        reader.getNextToken();
                        liveRoomNum = value;
                        break;
                    }
                    case 672529766: {
                        if (reader.wasNull()) throw reader.newParseErrorAt("Property 'liveRoomGroupId' is not allowed to be null", 0);

                        String value = reader.readString();
                        reader.getNextToken();
                        liveRoomGroupId = value;
                        break;
                    }
                    case -1235180631: {
                        String value = (String) StringConverter.READER.read(reader);
                        reader.getNextToken();
                        homeownerNickname = value;
                        break;
                    }
                    case -1676735350: {
                        Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        liveRoomStatus = value;
                        break;
                    }
                    case 272416193: {
                        String value = (String) StringConverter.READER.read(reader);
                        reader.getNextToken();
                        liveRoomAvatar = value;
                        break;
                    }
                    case -1983492929: {
                        String value = (String) StringConverter.READER.read(reader);
                        reader.getNextToken();
                        channelName = value;
                        break;
                    }
                    case 128015280: {
                        String value = (String) StringConverter.READER.read(reader);
                        reader.getNextToken();
                        homeownerAccount = value;
                        break;
                    }
                    default: {
                        reader.skip();
                        break;
                    }
                }
                nextToken = reader.last();
            }

            // Anything but '}' after the last value is a parse error, so no partially filled room
            // is returned.
            if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
            // Example: {"liveRoomId":5,"liveRoomGroupId":"g","extra":1} gives liveRoomId 5 and
            // group "g", skips extra, and leaves the other nine fields null.
            return new RecommendRoom(liveRoomId, headlineName, liveRoomNum, liveRoomGroupId, liveRoomStatus, liveRoomAvatar, channelId, channelName, homeownerAccount, homeownerNickname, heatUserNum);
        }
        while (true);
        // Reached only for "{}", giving the same defaults as the locals above.
        return new RecommendRoom(0L, null, null, "", null, null, null, null, null, null, null);
    }

    @Override
    public final void write(JsonWriter writer, Object object) {
        RecommendRoom instance = (RecommendRoom) object;
        // A null argument is written as the JSON literal null.
        if (instance == null) {
            writer.writeNull();
            return;
        }

        writer.writeByte((byte) '{');
        writer.writeAscii(liveRoomIdKey);
        // Written unconditionally because a primitive long cannot be null; a room read from "{}"
        // writes 0 here.
        NumberConverter.serialize(instance.liveRoomId, writer);
        writer.writeAscii(headlineNameKey);
        if (instance.headlineName == null) writer.writeNull();
        else writer.writeString(instance.headlineName);
        writer.writeAscii(liveRoomNumKey);
        if (instance.liveRoomNum == null) writer.writeNull();
        else writer.writeString(instance.liveRoomNum);
        writer.writeAscii(liveRoomGroupIdKey);
        // Throws rather than writing null, which read would reject for this property.
        if (instance.liveRoomGroupId == null) throw new ConfigurationException("Property 'liveRoomGroupId' is not allowed to be null");
        writer.writeString(instance.liveRoomGroupId);
        writer.writeAscii(liveRoomStatusKey);
        // Unset nullable numbers are written as null so every key appears; for example,
        // liveRoomStatus 2 writes ,"liveRoomStatus":2.
        if (instance.liveRoomStatus == null) writer.writeNull();
        else NumberConverter.serialize(instance.liveRoomStatus, writer);
        writer.writeAscii(liveRoomAvatarKey);
        if (instance.liveRoomAvatar == null) writer.writeNull();
        else writer.writeString(instance.liveRoomAvatar);
        writer.writeAscii(channelIdKey);
        if (instance.channelId == null) writer.writeNull();
        else NumberConverter.serialize(instance.channelId, writer);
        writer.writeAscii(channelNameKey);
        if (instance.channelName == null) writer.writeNull();
        else writer.writeString(instance.channelName);
        writer.writeAscii(homeownerAccountKey);
        if (instance.homeownerAccount == null) writer.writeNull();
        else writer.writeString(instance.homeownerAccount);
        writer.writeAscii(homeownerNicknameKey);
        if (instance.homeownerNickname == null) writer.writeNull();
        else writer.writeString(instance.homeownerNickname);
        writer.writeAscii(heatUserNumKey);
        if (instance.heatUserNum == null) writer.writeNull();
        else NumberConverter.serialize(instance.heatUserNum, writer);
        // Closes the object after heatUserNum, the last of the eleven keys.
        writer.writeByte((byte) '}');
    }
}
