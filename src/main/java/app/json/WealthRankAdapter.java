/*
 * Converts WealthRank entities to and from JSON objects. read matches each field name by hash and
 * reads userId as a nullable long, gender and isWear as nullable ints, and the other four as
 * strings. It skips unknown names and builds the WealthRank from the collected locals when the
 * closing brace arrives. write emits all seven keys in a fixed order and writes null for any
 * absent value. The adapter keeps no instance state.
 */
package app.json;

import com.bradetor.lantaren.library.entities.WealthRank;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;
import app.services.ServiceUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class WealthRankAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * The only key without a leading comma, so write must emit it first; the other keys are
     * declared in a different order than they are written, which works because each one brings its
     * own comma.
     */
    public static final byte[] userIdKey = "\"userId\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] diamondSizeKey = ",\"diamondSize\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] isWearKey = ",\"isWear\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] headImageUrlKey = ",\"headImageUrl\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] profileUrlKey = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);

    static {
        // Bare field names are encoded but not kept
        "userId".getBytes(StandardCharsets.UTF_8);
        "profileUrl".getBytes(StandardCharsets.UTF_8);
        "nickname".getBytes(StandardCharsets.UTF_8);
        "gender".getBytes(StandardCharsets.UTF_8);
        "isWear".getBytes(StandardCharsets.UTF_8);
        "headImageUrl".getBytes(StandardCharsets.UTF_8);
        "diamondSize".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The DslJson argument is unused, since every field goes through a built-in converter.
     */
    public WealthRankAdapter(final DslJson dslJson) {
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException, ParsingException {
        if (reader.wasNull()) {
            return null;
        }
        if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        }
        reader.getNextToken();
        if (reader.last() == '}') {
            // {} yields a WealthRank with all seven values null.
            return new WealthRank(null, null, null, null, null, null, null);
        }
        // fillName reads the first name and its colon and returns its hash; the getNextToken below
        // steps onto the value.
        final int __id = reader.fillName();
        Long userId = null;
        String profileUrl = null;
        String nickname = null;
        Integer gender = null;
        Integer isWear = null;
        String headImageUrl = null;
        // diamondSize is read and written as a JSON string, not as a number.
        String diamondSize = null;
        reader.getNextToken();
        // Fields are matched by the hash of their name
        switch (__id) {
            case 359723406:
                isWear = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case 301557727:
                // The long reader takes user ids beyond the int range, such as 3000000000, which
                // an Integer could not hold.
                userId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                reader.getNextToken();
                break;
            case 355814093:
                nickname = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            case -1525779810:
                diamondSize = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            case 888270921:
                headImageUrl = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            case 1587320192:
                gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case -1019724705:
                profileUrl = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;

            default:
                // skip already consumes the unknown value and leaves the reader on the next ',' or
                // '}', so no getNextToken follows here.
                reader.skip();
                break;
        }
        while (reader.last() == ',') {
            // The cases read straight away, so readNextNameHash must consume the comma, the name
            // and the colon and stop on the value's first token.
            switch (ServiceUtils.readNextNameHash(reader)) {
                case 359723406:
                    isWear = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                case 301557727:
                    userId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    break;
                case 355814093:
                    nickname = (String) StringConverter.READER.read(reader);
                    break;
                case -1525779810:
                    diamondSize = (String) StringConverter.READER.read(reader);
                    break;
                case 888270921:
                    headImageUrl = (String) StringConverter.READER.read(reader);
                    break;
                case 1587320192:
                    gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                case -1019724705:
                    profileUrl = (String) StringConverter.READER.read(reader);
                    break;

                default:
                    reader.skip();
                    // continue bypasses the getNextToken below, because skip has already advanced.
                    continue;
            }

            reader.getNextToken();
        }
        // Two values with no separator between them, for example, end here with a parse error.
        if (reader.last() != '}') {
            throw reader.newParseError("Expecting '}' for object end");
        }
        // The arguments follow the constructor's order, which differs from the order of the cases
        // in the switch; a repeated name keeps its last value.
        return new WealthRank(userId, profileUrl, nickname, gender, isWear, headImageUrl, diamondSize);
    }

    @Override
    public final void write(final JsonWriter writer, final Object instance) {
        // The cast comes before the null check, so a null instance is written as JSON null.
        final WealthRank _wealthRank = (WealthRank) instance;
        if (_wealthRank == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) '{');
        writer.writeAscii(userIdKey);
        if (_wealthRank.userId == null) {
            writer.writeNull();
        } else {
            // Numbers are written bare, so a userId of 42 makes the output start
            // {"userId":42,"profileUrl":...
            NumberConverter.serialize(_wealthRank.userId, writer);
        }
        writer.writeAscii(profileUrlKey);
        if (_wealthRank.profileUrl == null) {
            writer.writeNull();
        } else {
            writer.writeString(_wealthRank.profileUrl);
        }

        writer.writeAscii(nicknameKey);
        if (_wealthRank.nickname == null) {
            writer.writeNull();
        } else {
            writer.writeString(_wealthRank.nickname);
        }
        writer.writeAscii(genderKey);
        if (_wealthRank.gender == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(_wealthRank.gender, writer);
        }

        writer.writeAscii(isWearKey);
        // The isWear key takes its value from the wear field, while read passes isWear as the
        // fifth constructor argument.
        if (_wealthRank.wear == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(_wealthRank.wear, writer);
        }
        writer.writeAscii(headImageUrlKey);
        if (_wealthRank.headImageUrl == null) {
            writer.writeNull();
        } else {
            writer.writeString(_wealthRank.headImageUrl);
        }

        writer.writeAscii(diamondSizeKey);
        if (_wealthRank.diamondSize == null) {
            writer.writeNull();
        } else {
            // writeString quotes and escapes the value, so a diamondSize of "1.5k" appears as
            // "diamondSize":"1.5k".
            writer.writeString(_wealthRank.diamondSize);
        }

        writer.writeByte((byte) '}');
    }
}
