/*
 * Converts a SteamInfo to and from a flat JSON object of twelve nullable properties: account and
 * nickname strings, gift identifiers, counts, diamond and gold amounts, and a createTime string.
 * write passes non-null values to writeSteamInfo, which emits every key in a fixed order and
 * writes the null literal for null fields. read passes non-null input to readSteamInfo, which
 * matches property names by hash, reads strings with StringConverter, Long and Double fields with
 * the nullable number readers, and skips unknown names. The adapter keeps no state, and both
 * helpers are static.
 */
package app.json;

import com.bradetor.lantaren.library.entities.SteamInfo;

import app.services.ServiceUtils;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SteamInfoAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * Only appUserAccountKey lacks the leading comma, so it must be the first key written. The
     * declaration order here differs from the output order, which writeSteamInfo alone fixes.
     */
    public static final byte[] appUserAccountKey = "\"appUserAccount\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] numKey = ",\"num\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] anchorAccountKey = ",\"anchorAccount\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] anchorNicknameKey = ",\"anchorNickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] goldNumKey = ",\"goldNum\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] appUserNicknameKey = ",\"appUserNickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] residueGoldKey = ",\"residueGold\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] giftPropsNameKey = ",\"giftPropsName\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] giftPropsIdKey = ",\"giftPropsId\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] spentDiamondKey = ",\"spentDiamond\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] residueDiamondKey = ",\"residueDiamond\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] createTimeKey = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);

    public SteamInfoAdapter(DslJson json) {
    }

    @Override
    public void write(JsonWriter writer, Object value) {
        if (value == null) {
            writer.writeNull();
        } else {
            writeSteamInfo((SteamInfo) value, writer);
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException, ParsingException {
        // A JSON null yields a null SteamInfo; otherwise readSteamInfo requires the current token
        // to be '{'.
        if (reader.wasNull()) return null;
        return readSteamInfo(reader);
    }

    private static SteamInfo readSteamInfo(final JsonReader reader) throws IOException, ParsingException {
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // All twelve locals start null, so any property absent from the input stays null in the
        // result, and a repeated key keeps its last value.
        String appUserAccount_ = null;
        String appUserNickname_ = null;
        String anchorAccount_ = null;
        String anchorNickname_ = null;
        Long giftPropsId_ = null;
        String giftPropsName_ = null;
        Long num_ = null;
        Double spentDiamond_ = null;
        Double residueDiamond_ = null;
        Double goldNum_ = null;
        Double residueGold_ = null;
        String createTime_ = null;
        if (reader.last() != '}') {
            // properties are matched by the hash of their name
            final int name = reader.fillName();
            reader.getNextToken();
            switch (name) {
                case -776041636:
                    // After each value, getNextToken advances to the ',' or '}' that the loop
                    // condition and the end check test.
                    createTime_ = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case -1992992264:
                    residueGold_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -406063775:
                    goldNum_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 570651802:
                    appUserAccount_ = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case -366320646:
                    residueDiamond_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -1714347759:
                    spentDiamond_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -1342643525:
                    anchorAccount_ = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case 242376115:
                    num_ = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 299889935:
                    appUserNickname_ = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case 1276686336:
                    anchorNickname_ = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case 2064912904:
                    giftPropsName_ = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case 110168462:
                    giftPropsId_ = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    break;
                // An unknown first property is skipped, and break leads into the loop, which tests
                // the token that skip() left as last().
                default:
                    reader.skip();
                    break;
            }
            while (reader.last() == ',') {
                // Each case reads the value at once, so readNextNameHash must leave the reader
                // positioned on the value that follows the comma and the name.
                switch (ServiceUtils.readNextNameHash(reader)) {
                    case -776041636:
                        createTime_ = (String) StringConverter.READER.read(reader);
                        break;
                    case -1992992264:
                        residueGold_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                        break;
                    case -406063775:
                        goldNum_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                        break;
                    case 570651802:
                        appUserAccount_ = (String) StringConverter.READER.read(reader);
                        break;
                    case -366320646:
                        residueDiamond_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                        break;
                    case -1714347759:
                        spentDiamond_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                        break;
                    case -1342643525:
                        anchorAccount_ = (String) StringConverter.READER.read(reader);
                        break;
                    case 242376115:
                        num_ = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                        break;
                    case 299889935:
                        appUserNickname_ = (String) StringConverter.READER.read(reader);
                        break;
                    case 1276686336:
                        anchorNickname_ = (String) StringConverter.READER.read(reader);
                        break;
                    case 2064912904:
                        giftPropsName_ = (String) StringConverter.READER.read(reader);
                        break;
                    case 110168462:
                        giftPropsId_ = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                        break;
                    // continue skips the reader.getNextToken() below, because skip() is expected to have already
                    // moved the reader past the skipped value.
                    default:
                        reader.skip();
                        continue;
                }
                reader.getNextToken();
            }
            // Anything other than '}' at this point, for example a missing comma between two
            // properties, raises a parse error.
            if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
            // Arguments are positional, so this order must match SteamInfo's constructor; it
            // differs from the order in which writeSteamInfo emits keys.
            return new SteamInfo(appUserAccount_, appUserNickname_, anchorAccount_, anchorNickname_, giftPropsId_, giftPropsName_, num_, spentDiamond_, residueDiamond_, goldNum_, residueGold_, createTime_);
        }
        // Reached only for an empty object {}, so every field is null.
        return new SteamInfo(appUserAccount_, appUserNickname_, anchorAccount_, anchorNickname_, giftPropsId_, giftPropsName_, num_, spentDiamond_, residueDiamond_, goldNum_, residueGold_, createTime_);
    }

    /**
     * Every key is written even when its value is null. For example, a SteamInfo with only num set
     * to 5 gives
     * {"appUserAccount":null,"appUserNickname":null,"anchorAccount":null,"anchorNickname":null,"giftPropsId":null,"giftPropsName":null,"num":5,
     * followed by the remaining keys with null values.
     */
    private static void writeSteamInfo(final SteamInfo instance, final JsonWriter writer) {
        writer.writeByte((byte) '{');
        writer.writeAscii(appUserAccountKey);
        // Each field is checked for null first and written as the null literal, so writeString and
        // NumberConverter.serialize only ever receive non-null values here.
        if (instance.appUserAccount == null) {
            writer.writeNull();
        } else {
            writer.writeString(instance.appUserAccount);
        }
        writer.writeAscii(appUserNicknameKey);
        if (instance.appUserNickname == null) {
            writer.writeNull();
        } else {
            writer.writeString(instance.appUserNickname);
        }
        writer.writeAscii(anchorAccountKey);
        if (instance.anchorAccount == null) {
            writer.writeNull();
        } else {
            writer.writeString(instance.anchorAccount);
        }
        writer.writeAscii(anchorNicknameKey);
        if (instance.anchorNickname == null) {
            writer.writeNull();
        } else {
            writer.writeString(instance.anchorNickname);
        }
        writer.writeAscii(giftPropsIdKey);
        if (instance.giftPropsId == null) {
            writer.writeNull();
        } else {
            // Long fields go through the integer writer and Double fields through the
            // floating-point writer, matching the NULLABLE_LONG_READER and NULLABLE_DOUBLE_READER readers used in readSteamInfo.
            NumberConverter.serialize(instance.giftPropsId, writer);
        }
        writer.writeAscii(giftPropsNameKey);
        if (instance.giftPropsName == null) {
            writer.writeNull();
        } else {
            writer.writeString(instance.giftPropsName);
        }
        writer.writeAscii(numKey);
        if (instance.num == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(instance.num, writer);
        }
        writer.writeAscii(spentDiamondKey);
        if (instance.spentDiamond == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(instance.spentDiamond, writer);
        }
        writer.writeAscii(residueDiamondKey);
        if (instance.residueDiamond == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(instance.residueDiamond, writer);
        }
        writer.writeAscii(goldNumKey);
        if (instance.goldNum == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(instance.goldNum, writer);
        }
        writer.writeAscii(residueGoldKey);
        if (instance.residueGold == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(instance.residueGold, writer);
        }
        // createTime is read and written as plain text; no date parsing or formatting happens in
        // this adapter.
        writer.writeAscii(createTimeKey);
        if (instance.createTime == null) {
            writer.writeNull();
        } else {
            writer.writeString(instance.createTime);
        }
        writer.writeByte((byte) '}');
    }
}
