/*
 * Converts LoveList objects to and from JSON with DSL-JSON, working on the token stream directly.
 * read checks for the opening brace and dispatches the first property by the name hash from
 * fillName. It then loops over the comma-separated properties using ServiceUtils.readNextNameHash,
 * filling eleven nullable locals that are passed to the LoveList constructor at the end. write
 * emits all eleven keys in a fixed order from the UTF-8 prefixes built in the static initializer.
 * Nothing is stored per instance, and read and write share only those static arrays.
 */
package app.json;

import com.bradetor.lantaren.library.entities.LoveList;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.BoolConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import app.services.ServiceUtils;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class LoveListAdapter
        implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Prefixes used by write. userIdKey is the only one without a leading comma, so it must stay
     * the first key written, because each later key supplies the comma that ends the previous
     * value.
     */
    public static final byte[] userIdKey;
    public static final byte[] accountKey;
    public static final byte[] avatarUrlKey;
    public static final byte[] avatarFrameUrlKey;
    public static final byte[] nicknameKey;
    public static final byte[] genderKey;
    public static final byte[] ageKey;
    public static final byte[] signatureKey;
    public static final byte[] hobbiesKey;
    /**
     * Written with the follow field's value, so the JSON name differs from the field name.
     */
    public static final byte[] isFollowKey;
    public static final byte[] timeKey;

    /**
     * The DslJson argument is only null-checked and is not kept.
     */
    public LoveListAdapter(DslJson dslJson) {
        // fails fast on a null instance
        dslJson.getClass();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws UnknownHostException, IOException {
        byte b;
        // JSON null gives a null LoveList, not one with all fields null.
        if (jsonReader.wasNull()) {
            return null;
        }
        if (jsonReader.last() != 123) {
            throw jsonReader.newParseError("Expecting '{' for object start");
        }
        jsonReader.getNextToken();
        // {} gives a LoveList with all eleven arguments null. Properties missing from a non-empty
        // object stay null too.
        if (jsonReader.last() == 125) {
            return new LoveList(null, null, null, null, null, null, null, null, null, null, null);
        }
        // Every target is a nullable local, so a property that never appears reaches the
        // constructor as null rather than 0 or false.
        Long userId = null;
        String account = null, avatarUrl = null, avatarFrameUrl = null, nickname = null;
        Integer gender = null, age = null;
        String signature = null, hobbies = null, time = null;
        Boolean follow = null;
        // properties are matched by the hash of their name
        int nameHash = jsonReader.fillName();
        // Both readers are fetched once and reused by the first switch and by every loop
        // iteration.
        JsonReader.ReadObject booleanReader = BoolConverter.NULLABLE_READER;
        JsonReader.ReadObject stringReader = StringConverter.READER;
        // Advances from the name to its value, so the selected reader starts on the value's first
        // byte.
        jsonReader.getNextToken();
        // The first property has no leading comma and is read before the loop. Each matched case
        // reads its value and then advances to the ',' or '}' after it.
        switch (nameHash) {
            case ((int) -1816786624): {
                // The nullable boolean reader is used here, so a JSON null leaves follow null.
                follow = (Boolean) booleanReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 301557727): {
                // The nullable long reader is used here, so a JSON null leaves userId null instead
                // of failing.
                userId = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 355814093): {
                nickname = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 693094236): {
                account = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 742476188): {
                // age and gender both use the nullable int reader and end up as Integer values.
                age = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 894626450): {
                avatarFrameUrl = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1045211183): {
                hobbies = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1255905885): {
                avatarUrl = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1564253156): {
                time = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1587320192): {
                gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            case ((int) 1605069165): {
                signature = (String) stringReader.read(jsonReader);
                jsonReader.getNextToken();
                break;
            }
            default: {
                // skip consumes the unknown value and already leaves the reader on the following
                // token, so there is no getNextToken here.
                jsonReader.skip();
                break;
            }
        }
        // Repeats while a comma (ASCII 44) follows the last value. A duplicated name overwrites
        // the earlier value, so the last one wins.
        while ((b = jsonReader.last()) == 44) {
            // The returned hash is matched against the same constants as the first switch. Each
            // case reads the value immediately, so the reader has to be on the value when this
            // returns.
            int nextNameHash = ServiceUtils.readNextNameHash(jsonReader);
            switch (nextNameHash) {
                case -1816786624:
                    follow = (Boolean) booleanReader.read(jsonReader);
                    break;
                case 301557727:
                    userId = (Long) NumberConverter.NULLABLE_LONG_READER.read(jsonReader);
                    break;
                case 355814093:
                    nickname = (String) stringReader.read(jsonReader);
                    break;
                case 693094236:
                    account = (String) stringReader.read(jsonReader);
                    break;
                case 742476188:
                    age = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    break;
                case 894626450:
                    avatarFrameUrl = (String) stringReader.read(jsonReader);
                    break;
                case 1045211183:
                    hobbies = (String) stringReader.read(jsonReader);
                    break;
                case 1255905885:
                    avatarUrl = (String) stringReader.read(jsonReader);
                    break;
                case 1564253156:
                    time = (String) stringReader.read(jsonReader);
                    break;
                case 1587320192:
                    gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(jsonReader);
                    break;
                case 1605069165:
                    signature = (String) stringReader.read(jsonReader);
                    break;
                default:
                    // continue bypasses the getNextToken below, because skip has already advanced
                    // the reader.
                    jsonReader.skip();
                    continue;
            }
            // Moves to the byte after a matched value, so the loop condition sees ',' or '}'.
            jsonReader.getNextToken();
        }
        // b is the byte that stopped the loop. For {"x":1 ] the unknown x is skipped, ']' ends the
        // loop and this error is thrown.
        if (b != 125) {
            throw jsonReader.newParseError("Expecting '}' for object end");
        }
        // Argument order follows the LoveList constructor, not the order the locals are declared:
        // follow is passed tenth and time last.
        return new LoveList(userId, account, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, hobbies,
                follow, time);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        // A non-LoveList argument fails this cast with ClassCastException. A null argument passes
        // the cast and is written as JSON null.
        LoveList loveList = (LoveList)obj;
        if (loveList == null) {
            jsonWriter.writeNull();
            return;
        } else {
            // All eleven keys are written every time, with null fields as JSON null, so an
            // all-null LoveList becomes {"userId":null,"account":null, ... ,"time":null}.
            jsonWriter.writeByte((byte)123);
            jsonWriter.writeAscii(userIdKey);
            Long userId = loveList.userId;
            if (userId == null) {
                jsonWriter.writeNull();
            } else {
                // Numbers and booleans go through the library serializers, and strings go through
                // writeString, which adds the quotes and escaping.
                NumberConverter.serialize(userId, jsonWriter);
            }
            jsonWriter.writeAscii(accountKey);
            String account = loveList.account;
            if (account == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(account);
            }
            jsonWriter.writeAscii(avatarUrlKey);
            String avatarUrl = loveList.avatarUrl;
            if (avatarUrl == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(avatarUrl);
            }
            jsonWriter.writeAscii(avatarFrameUrlKey);
            String avatarFrameUrl = loveList.avatarFrameUrl;
            if (avatarFrameUrl == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(avatarFrameUrl);
            }
            jsonWriter.writeAscii(nicknameKey);
            String nickname = loveList.nickname;
            if (nickname == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(nickname);
            }
            jsonWriter.writeAscii(genderKey);
            Integer gender = loveList.gender;
            if (gender == null) {
                jsonWriter.writeNull();
            } else {
                NumberConverter.serialize(gender, jsonWriter);
            }
            jsonWriter.writeAscii(ageKey);
            Integer age = loveList.age;
            if (age == null) {
                jsonWriter.writeNull();
            } else {
                NumberConverter.serialize(age, jsonWriter);
            }
            jsonWriter.writeAscii(signatureKey);
            String signature = loveList.signature;
            if (signature == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(signature);
            }
            jsonWriter.writeAscii(hobbiesKey);
            String hobbies = loveList.hobbies;
            if (hobbies == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(hobbies);
            }
            // The follow field is emitted under the isFollow name.
            jsonWriter.writeAscii(isFollowKey);
            Boolean follow = loveList.follow;
            if (follow == null) {
                jsonWriter.writeNull();
            } else {
                BoolConverter.serialize(follow, jsonWriter);
            }
            jsonWriter.writeAscii(timeKey);
            String time = loveList.time;
            if (time == null) {
                jsonWriter.writeNull();
            } else {
                jsonWriter.writeString(time);
            }
            // Closing brace. No whitespace is written anywhere, so the output is compact.
            jsonWriter.writeByte((byte)125);
            return;
        }
    }

    static {
        // Each prefix is the quoted name plus a colon, encoded as UTF-8. All of them except
        // userIdKey start with a comma.
        userIdKey = "\"userId\":".getBytes(StandardCharsets.UTF_8);
        accountKey = ",\"account\":".getBytes(StandardCharsets.UTF_8);
        avatarUrlKey = ",\"avatarUrl\":".getBytes(StandardCharsets.UTF_8);
        avatarFrameUrlKey = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
        nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
        genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
        ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
        signatureKey = ",\"signature\":".getBytes(StandardCharsets.UTF_8);
        hobbiesKey = ",\"hobbies\":".getBytes(StandardCharsets.UTF_8);
        isFollowKey = ",\"isFollow\":".getBytes(StandardCharsets.UTF_8);
        timeKey = ",\"time\":".getBytes(StandardCharsets.UTF_8);

        // the bare names are encoded but not kept
        byte[] nameBytes = "userId".getBytes(StandardCharsets.UTF_8);
        nameBytes = "account".getBytes(StandardCharsets.UTF_8);
        nameBytes = "avatarUrl".getBytes(StandardCharsets.UTF_8);
        nameBytes = "avatarFrameUrl".getBytes(StandardCharsets.UTF_8);
        nameBytes = "nickname".getBytes(StandardCharsets.UTF_8);
        nameBytes = "gender".getBytes(StandardCharsets.UTF_8);
        nameBytes = "age".getBytes(StandardCharsets.UTF_8);
        nameBytes = "signature".getBytes(StandardCharsets.UTF_8);
        nameBytes = "hobbies".getBytes(StandardCharsets.UTF_8);
        nameBytes = "isFollow".getBytes(StandardCharsets.UTF_8);
        nameBytes = "time".getBytes(StandardCharsets.UTF_8);

    }
}
