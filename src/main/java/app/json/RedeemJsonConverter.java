/*
 * Converts Redeem objects to and from JSON for DslJson: read fills the six Redeem properties from
 * one JSON object, and write emits them back in a fixed order. All the properties are strings or
 * doubles handled by built-in converters, so no lookup on the DslJson instance is needed and none
 * is kept. Reading accepts keys in any order, skips unknown keys and lets a repeated key overwrite
 * the earlier one. Writing emits every key, with null for absent values.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Redeem;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import app.services.ServiceUtils;

/**
 * Keeps no fields, so one instance can serve any number of reads and writes.
 */
public final class RedeemJsonConverter
        implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * The DslJson argument is only checked for null and then dropped, because nothing in this
     * converter looks anything up on it.
     */
    public RedeemJsonConverter(DslJson dslJson) {
        Objects.requireNonNull(dslJson);
    }

    /**
     * bankCardNoKey is written first and so has no leading comma; every other key brings its own.
     */
    public static final byte[] bankCardNoKey = "\"bankCardNo\":".getBytes(StandardCharsets.UTF_8);
    /**
     * 提现所需金币数量
     */
    public static final byte[] withdrawalGoldNumKey = ",\"withdrawalGoldNum\":".getBytes(StandardCharsets.UTF_8);
    /**
     * 交易额
     */
    public static final byte[] transactionAmountKey = ",\"transactionAmount\":".getBytes(StandardCharsets.UTF_8);
    /**
     * 手续费
     */
    public static final byte[] ServiceFeeCountKey = ",\"serviceFeeCount\":".getBytes(StandardCharsets.UTF_8);
    /**
     * serviceFeeCount is a JSON string while serviceFeeCountPrice is a number. write uses
     * writeString for the first and NumberConverter for the second.
     */
    public static final byte[] ServiceFeeCountPriceKey = ",\"serviceFeeCountPrice\":".getBytes(StandardCharsets.UTF_8);
    /**
     * 提现金额
     */
    public static final byte[] withdrawalAmountKey = ",\"withdrawalAmount\":".getBytes(StandardCharsets.UTF_8);

    // Unquoted property names; the encoded values are not kept.
    static {
        "bankCardNo".getBytes(StandardCharsets.UTF_8);
        "withdrawalGoldNum".getBytes(StandardCharsets.UTF_8);
        "transactionAmount".getBytes(StandardCharsets.UTF_8);
        "serviceFeeCount".getBytes(StandardCharsets.UTF_8);
        "serviceFeeCountPrice".getBytes(StandardCharsets.UTF_8);
        "withdrawalAmount".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Parses one JSON object into a Redeem, or returns null for JSON null. The four amounts are
     * read as nullable doubles and the two text fields as nullable strings.
     */
    @Override
    public final Object read(JsonReader reader) throws UnknownHostException, IOException {
        if (reader.wasNull()) {
            return null;
        }
        // Byte 123 is '{'; any other start fails before a field is read.
        if (reader.last() != 123) {
            throw reader.newParseError("Expecting '{' for object start");
        }
        reader.getNextToken();

        String bankCardNo = null;
        Double withdrawalGoldNum = null;
        Double transactionAmount = null;
        String serviceFeeCount = null;
        Double serviceFeeCountPrice = null;
        Double withdrawalAmount = null;

        // An empty object returns six nulls before any name is read.
        if (reader.last() == 125) {
            return new Redeem(null, null, null, null, null, null);
        }
        // The first name has no comma before it, so it is matched outside the loop. fillName
        // returns the int compared with the case labels, and getNextToken then moves onto the
        // value.
        int i = reader.fillName();
        JsonReader.ReadObject stringReader;
        reader.getNextToken();
        switch (i) {
            // NULLABLE_DOUBLE_READER maps JSON null to a null Double, and a number such as 12.5
            // becomes 12.5. Each case ends with getNextToken so the reader sits on the next ',' or
            // '}'.
            case -1588091928:
                withdrawalGoldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            case -780284826:
                stringReader = StringConverter.READER;
                bankCardNo = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -411371961:
                transactionAmount = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            case 445819654:
                withdrawalAmount = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            case 1823915147:
                stringReader = StringConverter.READER;
                serviceFeeCount = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 1898654932:
                serviceFeeCountPrice = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            // skip passes over an unknown value and advances by itself.
            default:
                reader.skip();
        }
        // Byte 44 is ','. Each pass handles one more pair, and a repeated key keeps its last
        // value; for example, {"withdrawalAmount":1,"withdrawalAmount":2} yields 2.
        while (reader.last() == 44) {
            // Matched against the labels used for fillName, so it must return the same int for a
            // name and leave the reader on the value.
            int keyHash = ServiceUtils.readNextNameHash(reader);
            switch (keyHash) {
                case -1588091928:
                    withdrawalGoldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -780284826:
                    stringReader = StringConverter.READER;
                    bankCardNo = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case -411371961:
                    transactionAmount = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 445819654:
                    withdrawalAmount = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 1823915147:
                    stringReader = StringConverter.READER;
                    serviceFeeCount = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 1898654932:
                    serviceFeeCountPrice = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                default:
                    reader.skip();
            }
        }
        // Reached on the first token that is not ','; only '}' is accepted.
        if (reader.last() != 125) {
            throw reader.newParseError("Expecting '}' for object end");
        }
        // Arguments follow the order of the locals, which is also the order in which write emits
        // the keys.
        return new Redeem(
                bankCardNo,
                withdrawalGoldNum,
                transactionAmount,
                serviceFeeCount,
                serviceFeeCountPrice,
                withdrawalAmount
        );
    }

    /**
     * Writes a Redeem as one JSON object with all six keys, or JSON null for a null value. Each
     * missing value is written as null rather than dropping its key.
     */
    @Override
    public final void write(JsonWriter writer, Object value) {
        Redeem redeem = (Redeem) value;
        if (redeem == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) 123);

        writer.writeAscii(bankCardNoKey);
        String bankCardNo = redeem.bankCardNo;
        if (bankCardNo == null) {
            writer.writeNull();
        } else {
            writer.writeString(bankCardNo);
        }

        writer.writeAscii(withdrawalGoldNumKey);
        Double withdrawalGoldNum = redeem.withdrawalGoldNum;
        if (withdrawalGoldNum == null) {
            writer.writeNull();
        } else {
            // Doubles are written as JSON numbers; for example, withdrawalGoldNum 2.5 appends
            // ,"withdrawalGoldNum":2.5.
            NumberConverter.serialize(withdrawalGoldNum, writer);
        }

        writer.writeAscii(transactionAmountKey);
        Double transactionAmount = redeem.transactionAmount;
        if (transactionAmount == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(transactionAmount, writer);
        }

        writer.writeAscii(ServiceFeeCountKey);
        String serviceFeeCount = redeem.serviceFeeCount;
        if (serviceFeeCount == null) {
            writer.writeNull();
        } else {

            // serviceFeeCount is written as a quoted JSON string, not a number.
            writer.writeString(serviceFeeCount);

        }

        writer.writeAscii(ServiceFeeCountPriceKey);
        Double serviceFeeCountPrice = redeem.serviceFeeCountPrice;
        if (serviceFeeCountPrice == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(serviceFeeCountPrice, writer);
        }

        writer.writeAscii(withdrawalAmountKey);
        Double withdrawalAmount = redeem.withdrawalAmount;
        if (withdrawalAmount == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(withdrawalAmount, writer);
        }

        writer.writeByte((byte) 125);
    }
}
