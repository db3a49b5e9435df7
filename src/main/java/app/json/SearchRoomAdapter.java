/*
 * Converts SearchRoom objects to and from JSON with DSL-JSON at the token level. read verifies the
 * opening brace and dispatches the first property by the name hash from fillName. It then handles
 * each comma-separated property through ServiceUtils.readNextNameHash, filling twelve nullable
 * locals that go to the SearchRoom constructor. write always emits the twelve keys in a fixed
 * order using precomputed UTF-8 prefixes: one is set inline on its field and the rest in the
 * static initializer. The adapter holds no instance state, and read and write share only those
 * static arrays.
 */
package app.json;

import com.bradetor.lantaren.library.entities.SearchRoom;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import app.services.ServiceUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class SearchRoomAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * The only prefix without a leading comma, initialized at its declaration. It must stay the
     * first key write emits, because every other prefix supplies the comma that ends the previous
     * value.
     */
    public static final byte[] headlineNameKey = "\"headlineName\":".getBytes(StandardCharsets.UTF_8);
    /**
     * Assigned in the static block. Class initialization runs the inline initializer above and
     * that block in textual order, before any adapter method can use these fields.
     */
    public static final byte[] liveRoomGroupIdKey;
    public static final byte[] liveRoomIdKey;
    public static final byte[] liveRoomNumKey;
    public static final byte[] liveRoomStatusKey;
    public static final byte[] liveRoomAvatarKey;
    public static final byte[] channelNameKey;
    public static final byte[] channelIdKey;
    public static final byte[] homeownerNicknameKey;
    public static final byte[] homeownerAccountKey;
    /**
     * Written with the homeowner field, a Long, so the JSON name differs from the field name.
     */
    public static final byte[] isHomeownerKey;
    public static final byte[] heatUserNumKey;


    /**
     * Only null-checks the DslJson argument. Nothing is stored.
     */
    public SearchRoomAdapter(DslJson dslJson) {
        // fails fast on a null instance
        dslJson.getClass();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws UnknownHostException, IOException {
        byte b;
        // JSON null produces a null SearchRoom, not one with all fields null.
        if (jsonReader.wasNull()) {
            return null;
        }
        if (jsonReader.last() != 123) {
            throw jsonReader.newParseError("Expecting '{' for object start");
        }
        jsonReader.getNextToken();
        // {} yields a SearchRoom with all twelve arguments null. Properties missing from a
        // non-empty object likewise stay null.
        if (jsonReader.last() == 125) {
            return new SearchRoom(null, null, null, null, null, null, null, null, null, null, null, null);
        }
        String headlineName = null;
        // Four Long values, one Integer and seven Strings. The Long and Integer locals are filled
        // by nullable number readers, so a JSON null keeps them null.
        Long liveRoomId = null, channelId = null, homeowner = null, heatUserNum = null;
        Integer liveRoomStatus = null;
        String liveRoomNum = null, liveRoomGroupId = null, liveRoomAvatar = null, channelName = null;
        String homeownerNickname = null, homeownerAccount = null;

        // properties are matched by the hash of their name
        int nameHash = jsonReader.fillName();
        // Fetched once and reused for every string property, in both the first switch and the
        // loop.
        JsonReader.ReadObject stringReader = StringConverter.READER;
        // Moves from the name to its value, where each case's reader expects to start.
        jsonReader.getNextToken();
        // The first property follows '{' with no comma and is handled before the loop. Every
        // matched case reads its value and then advances to the ',' or '}' after it.
        switch (nameHash) {
            case ((int) -2107625712): {
                // heatUserNum, channelId, homeowner and liveRoomId all use the nullable long
                // reader.
                heatUserNum = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) -1983492929): {
                channelName = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) -1676735350): {
                // liveRoomStatus is the only Integer property and is read with the nullable int
                // reader.
                liveRoomStatus = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) -1542224375): {
                channelId = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) -1235180631): {
                homeownerNickname = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 128015280): {
                homeownerAccount = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 272416193): {
                liveRoomAvatar = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 672529766): {
                liveRoomGroupId = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1264329080): {
                liveRoomNum = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1508702401): {
                homeowner = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1672006466): {
                headlineName = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1740599957): {
                liveRoomId = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            default: {
                // skip consumes the unknown value and leaves the reader on the following token, so
                // no getNextToken is needed here.
                jsonReader.skip();
                break;
            }
        }


        // Continues while a comma (ASCII 44) follows the last value. A repeated name overwrites
        // the earlier value, so the last occurrence wins.
        while ((b = jsonReader.last()) == 44) {
            // The hash is matched against the same constants as the first switch. Each case reads
            // the value straight away, so the reader has to be on the value when this returns.
            int nextNameHash = ServiceUtils.readNextNameHash(jsonReader);
            switch (nextNameHash) {
                case -2107625712:
                    heatUserNum = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                    break;
                case -1983492929:
                    channelName = (String) stringReader.read(jsonReader);
                    break;
                case -1676735350:
                    liveRoomStatus = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    break;
                case -1542224375:
                    channelId = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                    break;
                case -1235180631:
                    homeownerNickname = (String) stringReader.read(jsonReader);
                    break;
                case 128015280:
                    homeownerAccount = (String) stringReader.read(jsonReader);
                    break;
                case 272416193:
                    liveRoomAvatar = (String) stringReader.read(jsonReader);
                    break;
                case 672529766:
                    liveRoomGroupId = (String) stringReader.read(jsonReader);
                    break;
                case 1264329080:
                    liveRoomNum = (String) stringReader.read(jsonReader);
                    break;
                case 1508702401:
                    homeowner = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                    break;
                case 1672006466:
                    headlineName = (String) stringReader.read(jsonReader);
                    break;
                case 1740599957:
                    liveRoomId = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                    break;
                default:
                    jsonReader.skip();
                    // continue bypasses the getNextToken below, since skip has already advanced
                    // the reader.
                    continue;
            }
            // Advances past a matched value, so the loop test sees ',' or '}'.
            jsonReader.getNextToken();
        }
        // b holds the byte that stopped the loop. {"x":1} ends on '}' and returns a SearchRoom
        // with all nulls after skipping x, while {"x":1 ] ends on ']' and fails here.
        if (b != 125) {
            throw jsonReader.newParseError("Expecting '}' for object end");
        }
        // Arguments follow the SearchRoom constructor order, which differs from the order the
        // locals are declared. Each local must stay in its slot, since several arguments share a
        // type and a swap would still compile.
        return new SearchRoom(headlineName, liveRoomId, liveRoomNum, liveRoomGroupId, liveRoomStatus, liveRoomAvatar,
                channelName, channelId, homeownerNickname, homeownerAccount, homeowner, heatUserNum);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        // Any non-SearchRoom argument fails this cast with ClassCastException. A null argument
        // passes the cast and becomes JSON null.
        SearchRoom searchRoom = (SearchRoom)obj;
        if (searchRoom == null) {
            jsonWriter.writeNull();
            return;
        } else {
            // All twelve keys are written each time, with null fields as JSON null, in the order
            // headlineName, liveRoomId, liveRoomNum, liveRoomGroupId, liveRoomStatus,
            // liveRoomAvatar, channelName, channelId, homeownerNickname, homeownerAccount,
            // isHomeowner, heatUserNum.
            jsonWriter.writeByte((byte)123);
            jsonWriter.writeAscii(headlineNameKey);
            String headlineName = searchRoom.headlineName;
            if (headlineName == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(headlineName);
            }
            jsonWriter.writeAscii(liveRoomIdKey);
            Long liveRoomId = searchRoom.liveRoomId;
            if (liveRoomId == null) {
                jsonWriter.writeNull();
            } else {
                // Numbers go through NumberConverter.serialize, and strings go through
                // writeString, which adds the quotes and escaping.
                NumberConverter.serialize(liveRoomId, jsonWriter);
            }
            jsonWriter.writeAscii(liveRoomNumKey);
            String liveRoomNum = searchRoom.liveRoomNum;
            if (liveRoomNum == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(liveRoomNum);
            }
            jsonWriter.writeAscii(liveRoomGroupIdKey);
            String liveRoomGroupId = searchRoom.liveRoomGroupId;
            if (liveRoomGroupId == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(liveRoomGroupId);
            }
            jsonWriter.writeAscii(liveRoomStatusKey);
            Integer liveRoomStatus = searchRoom.liveRoomStatus;
            if (liveRoomStatus == null) {
                jsonWriter.writeNull();
            } else {
                NumberConverter.serialize(liveRoomStatus, jsonWriter);
            }
            jsonWriter.writeAscii(liveRoomAvatarKey);
            String liveRoomAvatar = searchRoom.liveRoomAvatar;
            if (liveRoomAvatar == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(liveRoomAvatar);
            }
            jsonWriter.writeAscii(channelNameKey);
            String channelName = searchRoom.channelName;
            if (channelName == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(channelName);
            }
            jsonWriter.writeAscii(channelIdKey);
            Long channelId = searchRoom.channelId;
            if (channelId == null) {
                jsonWriter.writeNull();
            } else {
                NumberConverter.serialize(channelId, jsonWriter);
            }
            jsonWriter.writeAscii(homeownerNicknameKey);
            String homeownerNickname = searchRoom.homeownerNickname;
            if (homeownerNickname == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(homeownerNickname);
            }
            jsonWriter.writeAscii(homeownerAccountKey);
            String homeownerAccount = searchRoom.homeownerAccount;
            if (homeownerAccount == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(homeownerAccount);
            }
            // The homeowner value is emitted under the isHomeowner name, as a number rather than a
            // boolean, because the field is a Long.
            jsonWriter.writeAscii(isHomeownerKey);
            Long homeowner = searchRoom.homeowner;
            if (homeowner == null) {
                jsonWriter.writeNull();
            } else {
                NumberConverter.serialize(homeowner, jsonWriter);
            }

            // heatUserNumKey starts with a comma like the other non-first prefixes, so this key
            // can only follow another value.
            jsonWriter.writeAscii(SearchRoomAdapter.heatUserNumKey);
            Long heatUserNum = searchRoom.heatUserNum;
            if (heatUserNum == null) {
                jsonWriter.writeNull();
            } else {
                NumberConverter.serialize(heatUserNum, jsonWriter);
            }

            // Closing brace. No whitespace is written anywhere, so the output is compact, e.g.
            // {"headlineName":"a","liveRoomId":3,...,"heatUserNum":null}.
            jsonWriter.writeByte((byte)125);
            return;
        }
    }

    static {
        // Every prefix here is the quoted name and colon in UTF-8 with a leading comma. The order
        // of these assignments has no bearing on the order write uses them.
        liveRoomIdKey = ",\"liveRoomId\":".getBytes(StandardCharsets.UTF_8);
        liveRoomGroupIdKey = ",\"liveRoomGroupId\":".getBytes(StandardCharsets.UTF_8);
        liveRoomNumKey = ",\"liveRoomNum\":".getBytes(StandardCharsets.UTF_8);
        liveRoomStatusKey = ",\"liveRoomStatus\":".getBytes(StandardCharsets.UTF_8);
        liveRoomAvatarKey = ",\"liveRoomAvatar\":".getBytes(StandardCharsets.UTF_8);
        channelNameKey = ",\"channelName\":".getBytes(StandardCharsets.UTF_8);
        channelIdKey = ",\"channelId\":".getBytes(StandardCharsets.UTF_8);
        homeownerNicknameKey = ",\"homeownerNickname\":".getBytes(StandardCharsets.UTF_8);
        homeownerAccountKey = ",\"homeownerAccount\":".getBytes(StandardCharsets.UTF_8);
        isHomeownerKey = ",\"isHomeowner\":".getBytes(StandardCharsets.UTF_8);

        heatUserNumKey = ",\"heatUserNum\":".getBytes(StandardCharsets.UTF_8);

        // the bare names are encoded but not kept
        byte[] nameBytes = "headlineName".getBytes(StandardCharsets.UTF_8);


        nameBytes = "liveRoomGroupId".getBytes(StandardCharsets.UTF_8);
        nameBytes = "liveRoomId".getBytes(StandardCharsets.UTF_8);
        nameBytes = "liveRoomNum".getBytes(StandardCharsets.UTF_8);
        nameBytes = "liveRoomStatus".getBytes(StandardCharsets.UTF_8);
        nameBytes = "liveRoomAvatar".getBytes(StandardCharsets.UTF_8);
        nameBytes = "channelName".getBytes(StandardCharsets.UTF_8);
        nameBytes = "channelId".getBytes(StandardCharsets.UTF_8);
        nameBytes = "homeownerNickname".getBytes(StandardCharsets.UTF_8);
        nameBytes = "homeownerAccount".getBytes(StandardCharsets.UTF_8);
        nameBytes = "isHomeowner".getBytes(StandardCharsets.UTF_8);

        nameBytes = "heatUserNum".getBytes(StandardCharsets.UTF_8);

    }
}
