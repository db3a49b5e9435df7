/*
 * Converts AnchorCenter objects to and from JSON using DSL-JSON's streaming JsonWriter and
 * JsonReader. The write method emits all eight keys in a fixed order from precomputed byte
 * prefixes. The read method accepts keys in any order by switching on a hash of each name, then
 * passes the gathered values to the AnchorCenter constructor once at the end. The static key
 * arrays are the only state the two methods share, and the constructor only checks that a DslJson
 * is given.
 */
package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.AnchorCenter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class AnchorCenterTypeAdapter implements JsonWriter.WriteObject, JsonReader.ReadObject {
    /**
     * Each key array holds a quoted name and colon, ready to copy into output. Every array after
     * userIdKey starts with a comma, so write must emit userIdKey first and keep the rest after
     * it, or the JSON gets a leading or missing comma.
     */
    public static final byte[] userIdKey;
    public static final byte[] userAccountKey;
    public static final byte[] profileUrlKey;
    public static final byte[] nicknameKey;
    public static final byte[] genderKey;
    public static final byte[] isWearKey;
    public static final byte[] headImageUrlKey;
    public static final byte[] durationKey;


    static {
        userIdKey = "\"userId\":".getBytes(StandardCharsets.UTF_8);
        "userId".getBytes(StandardCharsets.UTF_8);
        userAccountKey = ",\"userAccount\":".getBytes(StandardCharsets.UTF_8);
        "userAccount".getBytes(StandardCharsets.UTF_8);
        profileUrlKey = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
        "profileUrl".getBytes(StandardCharsets.UTF_8);
        nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
        "nickname".getBytes(StandardCharsets.UTF_8);
        genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
        "gender".getBytes(StandardCharsets.UTF_8);
        isWearKey = ",\"isWear\":".getBytes(StandardCharsets.UTF_8);
        "isWear".getBytes(StandardCharsets.UTF_8);
        headImageUrlKey = ",\"headImageUrl\":".getBytes(StandardCharsets.UTF_8);
        "headImageUrl".getBytes(StandardCharsets.UTF_8);
        durationKey = ",\"duration\":".getBytes(StandardCharsets.UTF_8);
        "duration".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Rejects a null DslJson with a NullPointerException. Nothing from it is kept, since both
     * directions use only static converters.
     */
    public AnchorCenterTypeAdapter(final DslJson json) {
        if (json == null) throw new NullPointerException();
    }


    @Override
    public final void write(final JsonWriter writer, final Object instance) {
        // A null instance is written as the JSON literal null rather than as an object.
        final AnchorCenter value = (AnchorCenter) instance;
        if (value == null) {
            writer.writeNull();
            return;
        }
        // Writes the opening brace that the closing byte at the end matches. Every key is written
        // even when its value is null, so an object with userId 5 and all other fields null gives
        // {"userId":5,"userAccount":null, and so on through "duration":null}.
        writer.writeByte((byte) 123);
        writer.writeAscii(userIdKey);
        // userId gets no null check here, unlike every other field. read likewise keeps it as a
        // primitive long that stays 0 when the key is absent.
        NumberConverter.serialize(value.userId, writer);
        writer.writeAscii(userAccountKey);
        // This local holds userAccount first and is reassigned to profileUrl below, so the two
        // keys share one variable.
        String profileUrlValue = value.userAccount;
        if (profileUrlValue == null) {
            writer.writeNull();
        } else {
            writer.writeString(profileUrlValue);
        }
        writer.writeAscii(profileUrlKey);
        profileUrlValue = value.profileUrl;
        if (profileUrlValue == null) {
            writer.writeNull();
        } else {
            writer.writeString(profileUrlValue);
        }
        writer.writeAscii(nicknameKey);
        final String nicknameValue = value.nickname;
        if (nicknameValue == null) {
            writer.writeNull();
        } else {
            writer.writeString(nicknameValue);
        }
        writer.writeAscii(genderKey);
        // gender and wear are nullable Long values, written as JSON numbers or as null.
        final Long genderValue = value.gender;
        if (genderValue == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(genderValue, writer);
        }
        writer.writeAscii(isWearKey);
        // The JSON key is isWear while the field is named wear.
        final Long isWearValue = value.wear;
        if (isWearValue == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(isWearValue, writer);
        }
        writer.writeAscii(headImageUrlKey);
        final String headImageUrlValue = value.headImageUrl;
        if (headImageUrlValue == null) {
            writer.writeNull();
        } else {
            writer.writeString(headImageUrlValue);
        }
        writer.writeAscii(durationKey);
        final String durationValue = value.duration;
        if (durationValue == null) {
            writer.writeNull();
        } else {
            writer.writeString(durationValue);
        }
        writer.writeByte((byte) '}');
    }

    @Override
    public final Object read(final JsonReader reader) throws UnknownHostException, IOException {
        // A JSON null gives a null result instead of an object.
        if (reader.wasNull()) {
            return null;
        }
        if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        }
        // Moves past '{' so that last() is either '}' for an empty object or the start of the
        // first key.
        reader.getNextToken();
        // These are the values used when a key is missing. An empty object {} reaches the
        // constructor with all of them unchanged.
        Long genderValue = null;
        String nicknameValue = null;
        long userId = 0L;
        String userAccountValue = null;
        String profileUrlValue = null;
        Long isWearValue = null;
        String headImageUrlValue = null;
        String durationValue = null;
        if (reader.last() != '}') {
            // fields are matched by the hash of their name
            final int name = reader.fillName();
            // Advances onto the value before the switch reads it. Each case then calls
            // getNextToken again, so last() becomes the token after the value.
            reader.getNextToken();
            switch (name) {
                case 301557727:
                    userId = NumberConverter.deserializeLong(reader);
                    reader.getNextToken();
                    break;
                case 779418749:
                    userAccountValue = StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case -1019724705:
                    profileUrlValue = StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case 355814093:
                    nicknameValue = StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case 1587320192:
                    genderValue = NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 359723406:
                    isWearValue = NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 888270921:
                    headImageUrlValue = StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case 799079693:
                    durationValue = StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                default:
                    // An unknown key's value is passed over with skip, and the code then reads
                    // last() directly with no extra getNextToken.
                    reader.skip();
                    break;
            }
            byte nextToken = reader.last();
            // Each further field must be introduced by a comma, and the loop ends at the first
            // token after a value that is not one.
            while (nextToken == ',') {
                // Unlike the first field, these cases read the value straight away with no
                // getNextToken before it. They rely on readNextNameHash to consume the comma, the
                // name and its separator.
                final int name2 = ServiceUtils.readNextNameHash(reader);
                switch (name2) {
                    case 301557727:
                        userId = NumberConverter.deserializeLong(reader);
                        break;
                    case 779418749:
                        userAccountValue = StringConverter.READER.read(reader);
                        break;
                    case -1019724705:
                        profileUrlValue = StringConverter.READER.read(reader);
                        break;
                    case 355814093:
                        nicknameValue = StringConverter.READER.read(reader);
                        break;
                    case 1587320192:
                        genderValue = NumberConverter.NULLABLE_LONG_READER.read(reader);
                        break;
                    case 359723406:
                        isWearValue = NumberConverter.NULLABLE_LONG_READER.read(reader);
                        break;
                    case 888270921:
                        headImageUrlValue = StringConverter.READER.read(reader);
                        break;
                    case 799079693:
                        durationValue = StringConverter.READER.read(reader);
                        break;
                    default:
                        reader.skip();
                        nextToken = reader.last();
                        // continue bypasses the shared getNextToken below, because skip has
                        // already moved past the value.
                        continue;
                }
                // Steps past the value just read so that the while test sees the next comma or
                // closing brace.
                reader.getNextToken();
                nextToken = reader.last();
            }
            // Anything other than a comma or '}' after a value, such as a missing separator, ends
            // parsing with an error.
            if (nextToken != '}') {
                throw reader.newParseError("Expecting '}' for object end");
            }
        }
        // The argument order must match the AnchorCenter constructor. The value read from the
        // isWear key goes in the slot after gender.
        final AnchorCenter instance = new AnchorCenter(userId, userAccountValue, profileUrlValue, nicknameValue, genderValue, isWearValue, headImageUrlValue, durationValue);
        return instance;
    }
}
