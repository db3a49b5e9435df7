/*
 * Converts LevelInfo objects to and from JSON for DslJson: read builds a LevelInfo from one JSON
 * object, and write emits its eight properties in a fixed order. The introduceList elements go
 * through a LevelItem converter found on the DslJson instance and cached in this object on first
 * need. Every property is optional on both sides. Reading skips unknown names and keeps the last
 * value of a repeated one, and writing puts null where a value is missing.
 */
package app.json;

import com.bradetor.lantaren.library.entities.LevelInfo;
import com.bradetor.lantaren.library.entities.LevelItem;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;
import app.services.ServiceUtils;

/**
 * Acts as both reader and writer for LevelInfo. Its only state is the pair of cached LevelItem
 * converters.
 */
public final class LevelInfoJsonConverter
        implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Registry used to find the LevelItem converters; set once in the constructor and never null.
     */
    public final DslJson dslJson;
    /**
     * Null until the first lookup. A non-null value a caller stores here is used without asking
     * DslJson.
     */
    public JsonReader.ReadObject levelItemReader;
    public JsonWriter.WriteObject levelItemWriter;

    public LevelInfoJsonConverter(DslJson dslJson) {
        this.dslJson = ((DslJson) Objects.requireNonNull(dslJson));
    }

    /**
     * Returns the cached LevelItem reader and asks DslJson only while the field is null. A null
     * result stays uncached and throws ConfigurationException, so each later call retries.
     */
    public final JsonReader.ReadObject getLevelItemReader() {
        if ((this.levelItemReader == null) && ((this.levelItemReader = this.dslJson.tryFindReader(LevelItem.class)) == null)) {
            throw new ConfigurationException("Unable to find reader for " + LevelItem.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
        }
        return this.levelItemReader;
    }

    /**
     * Only this first key lacks a leading comma, so write must keep nickname first. The remaining
     * keys are declared below write, but they are initialised with the class before any call.
     */
    public static final byte[] nicknameKey = "\"nickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarFrameKey = ",\"avatarFrame\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] levelPictureKey = ",\"levelPicture\":".getBytes(StandardCharsets.UTF_8);

    // Unquoted property names; the encoded values are not kept.
    static {
        "nickname".getBytes(StandardCharsets.UTF_8);
        "avatar".getBytes(StandardCharsets.UTF_8);
        "avatarFrame".getBytes(StandardCharsets.UTF_8);
        "levelPicture".getBytes(StandardCharsets.UTF_8);
        "exp".getBytes(StandardCharsets.UTF_8);
        "levelExp".getBytes(StandardCharsets.UTF_8);
        "type".getBytes(StandardCharsets.UTF_8);
        "introduceList".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Parses one JSON object into a LevelInfo, or returns null for JSON null. All eight locals
     * start as null, and only recognised names change them.
     */
    @Override
    public final Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        if (reader.wasNull()) {
            return null;
        }
        // 123 is '{'; a scalar or array value fails here.
        if (reader.last() != 123) {
            throw reader.newParseError("Expecting '{' for object start");
        }
        reader.getNextToken();

        String nickname = null;
        ArrayList introduceList = null;
        String avatar = null;
        String avatarFrame = null;
        String levelPicture = null;
        Integer exp = null;
        Integer levelExp = null;
        Integer type = null;

        // For {} the constructor gets eight nulls, the same values the locals still hold.
        if (reader.last() == 125) {
            return new LevelInfo(null, null, null, null, null, null, null, null);
        }
        // The first name has no comma before it, so it is matched in its own switch before the
        // loop. fillName reads it and returns the int compared with the case labels.
        int i = reader.fillName();
        JsonReader.ReadObject stringReader;
        // Moves onto the value's first token, so each case reads the value itself.
        reader.getNextToken();
        switch (i) {
            case -1001838687:
                stringReader = StringConverter.READER;
                levelPicture = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            // exp, levelExp and type all use NULLABLE_INT_READER, so a JSON null gives a null
            // Integer. Each case then steps on to the following ',' or '}'.
            case -715446880:
                levelExp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case -540069055:
                stringReader = StringConverter.READER;
                avatarFrame = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 355814093:
                stringReader = StringConverter.READER;
                nickname = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            // readCollection reads a JSON array and decodes each element with the LevelItem
            // reader, which is looked up the first time this key appears.
            case 747555746:
                introduceList = reader.readCollection(getLevelItemReader());
                reader.getNextToken();
                break;
            case 1361572173:
                type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case 1923516200:
                exp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;

            case 573852100:
                stringReader = StringConverter.READER;
                avatar = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            // skip moves past an unrecognised value and on to the next token by itself, so there
            // is no getNextToken here.
            default:
                reader.skip();
        }
        // Loops while the current token is ',' (byte 44). Each pass reads one name-value pair, so
        // a later duplicate replaces the earlier value; for example, {"exp":10,"exp":20} ends with
        // exp 20.
        while (reader.last() == 44) {
            // Its result is matched against the same labels as fillName's, so it must produce the
            // same int for a given name and leave the reader on the value.
            int keyHash = ServiceUtils.readNextNameHash(reader);
            switch (keyHash) {
                case -1001838687:
                    stringReader = StringConverter.READER;
                    levelPicture = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case -715446880:
                    levelExp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -540069055:
                    stringReader = StringConverter.READER;
                    avatarFrame = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 355814093:
                    stringReader = StringConverter.READER;
                    nickname = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 747555746:
                    introduceList = reader.readCollection(getLevelItemReader());
                    reader.getNextToken();
                    break;
                case 1361572173:
                    type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 1923516200:
                    exp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;

                case 573852100:
                    stringReader = StringConverter.READER;
                    avatar = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                default:
                    reader.skip();
            }
        }
        // Anything but '}' after the last pair, such as a missing comma between pairs, raises a
        // parse error.
        if (reader.last() != 125) {
            throw reader.newParseError("Expecting '}' for object end");
        }
        // introduceList is passed last, after type, unlike the order in which the locals were
        // declared.
        return new LevelInfo(nickname, avatar, avatarFrame, levelPicture, exp, levelExp, type, introduceList);
    }

    /**
     * Writes a LevelInfo as a JSON object with all eight keys in the order of the key arrays, or
     * JSON null for a null value.
     */
    @Override
    public final void write(JsonWriter writer, Object value) {
        LevelInfo levelInfo = (LevelInfo) value;
        if (levelInfo == null) {
            writer.writeNull();
            return;
        }
        // Opens the object. nicknameKey has no leading comma, and each later key brings its own.
        writer.writeByte((byte) 123);

        writer.writeAscii(nicknameKey);
        String nickname = levelInfo.nickname;
        if (nickname == null) {
            writer.writeNull();
        } else {
            writer.writeString(nickname);
        }

        writer.writeAscii(avatarKey);
        String avatar = levelInfo.avatar;
        if (avatar == null) {
            writer.writeNull();
        } else {
            writer.writeString(avatar);
        }

        writer.writeAscii(avatarFrameKey);
        String avatarFrame = levelInfo.avatarFrame;
        if (avatarFrame == null) {
            writer.writeNull();
        } else {
            writer.writeString(avatarFrame);
        }

        writer.writeAscii(levelPictureKey);
        String levelPicture = levelInfo.levelPicture;
        if (levelPicture == null) {
            writer.writeNull();
        } else {
            writer.writeString(levelPicture);
        }

        writer.writeAscii(expKey);
        Integer exp = levelInfo.exp;
        if (exp == null) {
            writer.writeNull();
        } else {
            // Written as a bare JSON number. With exp 120 and levelExp 300, the output continues
            // ,"exp":120,"levelExp":300.
            NumberConverter.serialize(exp, writer);
        }

        writer.writeAscii(levelExpKey);
        Integer levelExp = levelInfo.levelExp;
        if (levelExp == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(levelExp, writer);
        }

        writer.writeAscii(typeKey);
        Integer type = levelInfo.type;
        if (type == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(type, writer);
        }

        writer.writeAscii(introduceListKey);
        List introduceList = levelInfo.introduceList;
        if (introduceList == null) {
            writer.writeNull();
        } else {
            // The LevelItem writer is looked up only for a non-null list, then cached. If none is
            // registered, a ConfigurationException follows after the key has already been written.
            if ((levelItemWriter == null) && ((levelItemWriter = dslJson.tryFindWriter(LevelItem.class)) == null)) {
                throw new ConfigurationException("Unable to find writer for " + LevelItem.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
            }
            // Emits the list as a JSON array, passing each element through the LevelItem writer.
            writer.serialize(introduceList, levelItemWriter);
        }

        writer.writeByte((byte) 125);
    }

    /**
     * 经验
     */
    public static final byte[] expKey = ",\"exp\":".getBytes(StandardCharsets.UTF_8);

    /**
     * 等级经验
     */
    public static final byte[] levelExpKey = ",\"levelExp\":".getBytes(StandardCharsets.UTF_8);

    /**
     * Like exp and levelExp above, these keys start with a comma because each always follows an
     * earlier value.
     */
    public static final byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
    /**
     * 等级说明
     */
    public static final byte[] introduceListKey = ",\"introduceList\":".getBytes(StandardCharsets.UTF_8);
}
