/*
 * Converts IncomeWithdrawalRecord objects to and from JSON for the dsl-json library, handling all
 * 24 properties by hand. read walks the object token by token and matches property names by hash.
 * It collects each value in a local variable and builds the record with a single constructor call
 * at the end. write emits every property in a fixed order, taking each property's name and its
 * leading separator from the static key byte arrays. The two sides share only those constants, and
 * the adapter keeps no state between calls.
 */
package app.json;

import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import app.services.ServiceUtils;

/**
 * Serves as both the reader and the writer for the record type, so a single instance can be
 * registered for both directions; its only fields are static constants.
 */
public final class IncomeWithdrawalRecordAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Only this first key lacks a leading comma; every later key carries its own ',' so write
     * never emits separators separately. If the write order is changed, the key written first must
     * be the one without a comma. Keys go out through writeAscii, so they must stay ASCII.
     */
    public static final byte[] appUserAccountKey = "\"appUserAccount\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] appUserNicknameKey = ",\"appUserNickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] anchorAccountKey = ",\"anchorAccount\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] anchorNicknameKey = ",\"anchorNickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] giftPropsIdKey = ",\"giftPropsId\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] giftPropsNameKey = ",\"giftPropsName\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] pictureKey = ",\"picture\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] tradeTypeKey = ",\"tradeType\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] numKey = ",\"num\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] spentDiamondKey = ",\"spentDiamond\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] residueDiamondKey = ",\"residueDiamond\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] goldNumKey = ",\"goldNum\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] residueGoldKey = ",\"residueGold\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] idKey = ",\"id\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] amountTypeKey = ",\"amountType\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] withdrawalPriceKey = ",\"withdrawalPrice\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] accountReduceKey = ",\"accountReduce\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] statusKey = ",\"status\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] createTimeKey = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] updateTimeKey = ",\"updateTime\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] failureReasonsKey = ",\"failureReasons\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] withdrawalGoldNumKey = ",\"withdrawalGoldNum\":".getBytes(StandardCharsets.UTF_8);
    /**
     * As the last key, it is followed directly by the closing '}', which is why no key ends with a
     * comma.
     */
    public static final byte[] cardNumKey = ",\"cardNum\":".getBytes(StandardCharsets.UTF_8);

    /**
     * The DslJson argument is only checked for null and is not kept; passing null fails fast with
     * a NullPointerException.
     */
    public IncomeWithdrawalRecordAdapter(final DslJson dslJson) {
        if (dslJson == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public final Object read(final JsonReader reader) throws UnknownHostException, IOException {
        // A JSON null literal yields null rather than a record with empty fields.
        if (reader.wasNull()) return null;

        // The reader must already be on the object's first token when read is called; last()
        // returns that token without advancing.
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        // Moves inside the object, so that last() is now either the opening quote of the first
        // name or '}' for an empty object.
        byte nextToken = reader.getNextToken();

        // Every value starts as null, so a property missing from the input reaches the record as
        // null. If a property appears twice, the later value overwrites the earlier one.
        String anchorAccount = null;
        Double witdrawalGoldNum = null;
        Double residueGold = null;
        Double residueDiamond = null;
        Double spentDiamond = null;
        String picture = null;
        String appUserNickname = null;
        Long num = null;
        String giftPropsName = null;
        String anchorNickname = null;
        String updateTime = null;
        Double accountReduce = null;
        Double goldNum = null;
        String failureReasons = null;
        Integer tradeType = null;
        Double giftPropsId = null;
        String createTime = null;
        String id = null;
        String appUserAccount = null;
        String cardNum = null;
        Integer status = null;
        Double withdrawalPrice = null;
        Integer amountType = null;
        Integer type = null;

        // For input "{}", the token after '{' is '}', so this returns a record with all 24 fields
        // null and skips name parsing entirely.
        if (reader.last() == '}') {
            // The casts pick the constructor overload and must follow the same positional types as
            // the constructor call at the end of read.
            return new IncomeWithdrawalRecord((String) null, (String) null, (String) null, (String) null, (Double) null, (String) null, (String) null, (Integer) null, (Long) null, (Double) null, (Double) null, (Double) null, (Double) null, (String) null, (Integer) null, (Integer) null, (Double) null, (Double) null, (Integer) null, (String) null, (String) null, (String) null, (Double) null, (String) null);
        }

        // cases are hashes of the JSON property names
        final int name = reader.fillName();
        // fillName stops at the name's closing quote. This call moves past the ':' so that each
        // converter below starts on the value's first token.
        reader.getNextToken();
        // The first property is handled outside the loop because it has no leading comma to
        // consume.
        switch (name) {
            case -1992992264: {
                // After each value, getNextToken() advances to the token that follows it, either ',' or '}'.
                // The loop below reads that token from reader.last().
                residueGold = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -1714347759: {
                spentDiamond = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -1588091928: {
                witdrawalGoldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -1342643525: {
                anchorAccount = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -1169459217: {
                status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -1160189195: {
                updateTime = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -776041636: {
                createTime = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -749875509: {
                withdrawalPrice = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -636291135: {
                amountType = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -406063775: {
                goldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -366320646: {
                residueDiamond = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case -177923983: {
                tradeType = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 110168462: {
                giftPropsId = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 150236989: {
                cardNum = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 242376115: {
                // num is the only value read as Long, which matches the Long parameter in the
                // ninth constructor position and the Long written by write.
                num = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 299889935: {
                appUserNickname = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 570651802: {
                appUserAccount = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 671014410: {
                failureReasons = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 825217929: {
                picture = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 926444256: {
                // The JSON "id" value goes into the fourteenth constructor argument; write reads
                // it back from the instance's recordId field.
                id = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 1276686336: {
                anchorNickname = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 1312536074: {
                accountReduce = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 1361572173: {
                type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            }
            case 2064912904: {
                giftPropsName = (String) StringConverter.READER.read(reader);
                reader.getNextToken();
                break;
            }
            // An unrecognised first property is skipped whole. skip() is expected to leave the
            // following ',' or '}' current, because the loop reads reader.last() next without
            // advancing.
            default: {
                reader.skip();
            }
        }

        // Each pass handles one comma-separated property, and the loop ends as soon as the token
        // after a value is anything other than ','.
        while (true) {
            // The token is kept in nextToken so that the end-of-object check after the loop can
            // inspect it.
            nextToken = reader.last();
            if (nextToken != ',') {
                break;
            }
            // nextNameHash consumes the comma and the name. Unlike the first-property path, it
            // leaves the value ready to read without an extra getNextToken().
            switch (ServiceUtils.readNextNameHash(reader)) {
                case -1992992264: {
                    // The loop cases have no getNextToken() of their own. The single getNextToken() after the switch
                    // advances past every recognised value.
                    residueGold = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    break;
                }
                case -1714347759: {
                    spentDiamond = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    break;
                }
                case -1588091928: {
                    // The withdrawalGoldNum value is held here and passed as the twenty-third
                    // constructor argument.
                    witdrawalGoldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    break;
                }
                case -1342643525: {
                    anchorAccount = (String) StringConverter.READER.read(reader);
                    break;
                }
                case -1169459217: {
                    status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                }
                case -1160189195: {
                    updateTime = (String) StringConverter.READER.read(reader);
                    break;
                }
                case -776041636: {
                    createTime = (String) StringConverter.READER.read(reader);
                    break;
                }
                case -749875509: {
                    withdrawalPrice = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    break;
                }
                case -636291135: {
                    amountType = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                }
                case -406063775: {
                    goldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    break;
                }
                case -366320646: {
                    residueDiamond = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    break;
                }
                case -177923983: {
                    tradeType = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                }
                case 110168462: {
                    giftPropsId = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    break;
                }
                case 150236989: {
                    cardNum = (String) StringConverter.READER.read(reader);
                    break;
                }
                case 242376115: {
                    num = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    break;
                }
                case 299889935: {
                    appUserNickname = (String) StringConverter.READER.read(reader);
                    break;
                }
                case 570651802: {
                    appUserAccount = (String) StringConverter.READER.read(reader);
                    break;
                }
                case 671014410: {
                    failureReasons = (String) StringConverter.READER.read(reader);
                    break;
                }
                case 825217929: {
                    picture = (String) StringConverter.READER.read(reader);
                    break;
                }
                case 926444256: {
                    // As in the first switch, the "id" value becomes the fourteenth constructor
                    // argument.
                    id = (String) StringConverter.READER.read(reader);
                    break;
                }
                case 1276686336: {
                    anchorNickname = (String) StringConverter.READER.read(reader);
                    break;
                }
                case 1312536074: {
                    accountReduce = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    break;
                }
                case 1361572173: {
                    type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                }
                case 2064912904: {
                    giftPropsName = (String) StringConverter.READER.read(reader);
                    break;
                }
                default: {
                    // continue skips the shared getNextToken() below. skip() has already positioned the reader
                    // on the next separator, so advancing again would skip a token.
                    reader.skip();
                    continue;
                }
            }
            // Moves past the value just read, so that last() is the following ',' or '}' when the
            // loop condition is checked.
            reader.getNextToken();
        }

        // Catches malformed input such as a missing comma. In {"a":1 "b":2}, the token after 1 is
        // '"', so the loop exits and this throws instead of silently dropping "b".
        if (nextToken != '}') {
            throw reader.newParseError("Expecting '}' for object end");
        }

        // Arguments are positional, 24 in all, and their order must match the constructor exactly.
        // Swapping two values of the same type, such as two Doubles, compiles but stores them in
        // the wrong fields.
        return new IncomeWithdrawalRecord(appUserAccount, appUserNickname, anchorAccount, anchorNickname, giftPropsId, giftPropsName, picture, tradeType, num, spentDiamond, residueDiamond, goldNum, residueGold, id, type, amountType, withdrawalPrice, accountReduce, status, createTime, updateTime, failureReasons, witdrawalGoldNum, cardNum);
    }

    @Override
    public final void write(final JsonWriter writer, final Object value) {
        // A non-null value of any other type fails here with a ClassCastException. A null passes
        // the cast and is handled just below.
        final IncomeWithdrawalRecord instance = (IncomeWithdrawalRecord) value;
        if (instance == null) {
            writer.writeNull();
            return;
        }

        // All 24 properties are always written, in fixed order, with absent values as JSON null
        // and never omitted. For example, a record with only appUserAccount set to "x" serializes
        // as {"appUserAccount":"x","appUserNickname":null, …,"cardNum":null}.
        writer.writeByte((byte)'{');
        // This key carries no comma because it immediately follows '{'.
        writer.writeAscii(appUserAccountKey);
        final String appUserAccount = instance.appUserAccount;
        if (appUserAccount == null) {
            writer.writeNull();
        } else {
            // writeString adds the quotes and escapes the content, unlike writeAscii, which copies
            // the key bytes exactly as stored.
            writer.writeString(appUserAccount);
        }
        writer.writeAscii(appUserNicknameKey);
        final String appUserNickname = instance.appUserNickname;
        if (appUserNickname == null) {
            writer.writeNull();
        } else {
            writer.writeString(appUserNickname);
        }
        writer.writeAscii(anchorAccountKey);
        final String anchorAccount = instance.anchorAccount;
        if (anchorAccount == null) {
            writer.writeNull();
        } else {
            writer.writeString(anchorAccount);
        }
        writer.writeAscii(anchorNicknameKey);
        final String anchorNickname = instance.anchorNickname;
        if (anchorNickname == null) {
            writer.writeNull();
        } else {
            writer.writeString(anchorNickname);
        }
        writer.writeAscii(giftPropsIdKey);
        final Double giftPropsId = instance.giftPropsId;
        if (giftPropsId == null) {
            writer.writeNull();
        } else {
            // Non-null numbers go through NumberConverter.serialize, which writes them as bare
            // JSON numbers; only null becomes the null literal.
            NumberConverter.serialize(giftPropsId, writer);
        }
        writer.writeAscii(giftPropsNameKey);
        final String giftPropsName = instance.giftPropsName;
        if (giftPropsName == null) {
            writer.writeNull();
        } else {
            writer.writeString(giftPropsName);
        }
        writer.writeAscii(pictureKey);
        final String picture = instance.picture;
        if (picture == null) {
            writer.writeNull();
        } else {
            writer.writeString(picture);
        }
        writer.writeAscii(tradeTypeKey);
        final Integer tradeType = instance.tradeType;
        if (tradeType == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(tradeType, writer);
        }
        writer.writeAscii(numKey);
        final Long num = instance.num;
        if (num == null) {
            writer.writeNull();
        } else {
            // The Long overload of serialize is used here, matching the NULLABLE_LONG_READER used
            // for num in read.
            NumberConverter.serialize(num, writer);
        }
        writer.writeAscii(spentDiamondKey);
        final Double spentDiamond = instance.spentDiamond;
        if (spentDiamond == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(spentDiamond, writer);
        }
        writer.writeAscii(residueDiamondKey);
        final Double residueDiamond = instance.residueDiamond;
        if (residueDiamond == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(residueDiamond, writer);
        }
        writer.writeAscii(goldNumKey);
        final Double goldNum = instance.goldNum;
        if (goldNum == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(goldNum, writer);
        }
        writer.writeAscii(residueGoldKey);
        final Double residueGold = instance.residueGold;
        if (residueGold == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(residueGold, writer);
        }
        writer.writeAscii(idKey);
        // The value comes from the recordId field but is written under the "id" key, which is the
        // name that read expects.
        final String id = instance.recordId;
        if (id == null) {
            writer.writeNull();
        } else {
            writer.writeString(id);
        }
        writer.writeAscii(typeKey);
        final Integer type = instance.type;
        if (type == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(type, writer);
        }
        writer.writeAscii(amountTypeKey);
        final Integer amountType = instance.amountType;
        if (amountType == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(amountType, writer);
        }
        writer.writeAscii(withdrawalPriceKey);
        final Double withdrawalPrice = instance.withdrawalPrice;
        if (withdrawalPrice == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(withdrawalPrice, writer);
        }
        writer.writeAscii(accountReduceKey);
        final Double accountReduce = instance.accountReduce;
        if (accountReduce == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(accountReduce, writer);
        }
        writer.writeAscii(statusKey);
        final Integer status = instance.status;
        if (status == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(status, writer);
        }
        writer.writeAscii(createTimeKey);
        final String createTime = instance.createTime;
        if (createTime == null) {
            writer.writeNull();
        } else {
            writer.writeString(createTime);
        }
        writer.writeAscii(updateTimeKey);
        final String updateTime = instance.updateTime;
        if (updateTime == null) {
            writer.writeNull();
        } else {
            writer.writeString(updateTime);
        }
        writer.writeAscii(failureReasonsKey);
        final String failureReasons = instance.failureReasons;
        if (failureReasons == null) {
            writer.writeNull();
        } else {
            writer.writeString(failureReasons);
        }
        // The withdrawalGoldNum key is paired with the field of the same name; on the read side
        // this value ends up in witdrawalGoldNum.
        writer.writeAscii(withdrawalGoldNumKey);
        final Double withdrawalGoldNum = instance.withdrawalGoldNum;
        if (withdrawalGoldNum == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(withdrawalGoldNum, writer);
        }
        writer.writeAscii(cardNumKey);
        final String cardNum = instance.cardNum;
        if (cardNum == null) {
            writer.writeNull();
        } else {
            writer.writeString(cardNum);
        }
        // Closes the object right after cardNum; because separators live at the start of keys, no
        // trailing comma needs removing.
        writer.writeByte((byte)'}');
    }
}
