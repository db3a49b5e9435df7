package app.json;

import com.bradetor.lantaren.library.entities.Redeem;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import convert.StringConverters;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import parse.ObjectParsing;

/**
 * Converts Redeem to and from JSON. Nothing is looked up from dslJson, because every field is a
 * string or a number.
 */
public final class RedeemJsonConverter
        implements m_2 {

    /**
     * Only the non-null check is kept; dslJson is not stored.
     */
    public RedeemJsonConverter(k_2 dslJson) {
        Objects.requireNonNull(dslJson);
    }

    /**
     * This key has no comma because bankCardNo is written first in write.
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

    @Override
    public final Object read(y_2 reader) throws UnknownHostException, e0_2 {
        // A JSON null gives a null result, not a Redeem.
        if (reader.L()) {
            return null;
        }
        // 123 is '{'.
        if (reader.e != 123) {
            throw reader.o("Expecting '{' for object start");
        }
        reader.k();

        String bankCardNo = null;
        Double withdrawalGoldNum = null;
        Double transactionAmount = null;
        String serviceFeeCount = null;
        Double serviceFeeCountPrice = null;
        Double withdrawalAmount = null;

        // 125 is '}'. An empty object gives a Redeem with every field null.
        if (reader.e == 125) {
            return new Redeem(null, null, null, null, null, null);
        }
        int i = reader.g();
        j0_2 stringReader;
        reader.k();
        // The cases are hashes of the property names. The same set is repeated in the loop, and
        // both must be kept in step.
        switch (i) {
            case -1588091928:
                withdrawalGoldNum = (Double) b0_2.l.read(reader);
                reader.k();
                break;
            case -780284826:
                stringReader = StringConverters.reader;
                bankCardNo = (String) stringReader.read(reader);
                reader.k();
                break;
            case -411371961:
                transactionAmount = (Double) b0_2.l.read(reader);
                reader.k();
                break;
            case 445819654:
                withdrawalAmount = (Double) b0_2.l.read(reader);
                reader.k();
                break;
            // serviceFeeCount is read as a string, unlike the other amounts, which are doubles.
            // The entity constructor takes it in that form.
            case 1823915147:
                stringReader = StringConverters.reader;
                serviceFeeCount = (String) stringReader.read(reader);
                reader.k();
                break;
            case 1898654932:
                serviceFeeCountPrice = (Double) b0_2.l.read(reader);
                reader.k();
                break;
            // Unknown properties are skipped.
            default:
                reader.H();
        }
        // 44 is ','. Each pass reads one more property. If a key is repeated, the last value wins.
        while (reader.e == 44) {
            int keyHash = ObjectParsing.nextPropertyHash(reader);
            switch (keyHash) {
                case -1588091928:
                    withdrawalGoldNum = (Double) b0_2.l.read(reader);
                    reader.k();
                    break;
                case -780284826:
                    stringReader = StringConverters.reader;
                    bankCardNo = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case -411371961:
                    transactionAmount = (Double) b0_2.l.read(reader);
                    reader.k();
                    break;
                case 445819654:
                    withdrawalAmount = (Double) b0_2.l.read(reader);
                    reader.k();
                    break;
                case 1823915147:
                    stringReader = StringConverters.reader;
                    serviceFeeCount = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 1898654932:
                    serviceFeeCountPrice = (Double) b0_2.l.read(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
            }
        }
        // Anything but '}' after the last property is an error.
        if (reader.e != 125) {
            throw reader.o("Expecting '}' for object end");
        }
        // The arguments must follow the Redeem constructor's order, which differs from the order
        // in which keys appear in the JSON.
        return new Redeem(
                bankCardNo,
                withdrawalGoldNum,
                transactionAmount,
                serviceFeeCount,
                serviceFeeCountPrice,
                withdrawalAmount
        );
    }

    @Override
    public final void write(a0_2 writer, Object value) {
        Redeem redeem = (Redeem) value;
        if (redeem == null) {
            writer.j();
            return;
        }
        writer.i((byte) 123);

        writer.g(bankCardNoKey);
        String bankCardNo = redeem.bankCardNo;
        if (bankCardNo == null) {
            writer.j();
        } else {
            writer.m(bankCardNo);
        }

        writer.g(withdrawalGoldNumKey);
        Double withdrawalGoldNum = redeem.withdrawalGoldNum;
        if (withdrawalGoldNum == null) {
            writer.j();
        } else {
            b0_2.C(withdrawalGoldNum, writer);
        }

        writer.g(transactionAmountKey);
        Double transactionAmount = redeem.transactionAmount;
        if (transactionAmount == null) {
            writer.j();
        } else {
            b0_2.C(transactionAmount, writer);
        }

        // The key bytes are lowerCamel "serviceFeeCount", even though the constant's name starts
        // with a capital letter.
        writer.g(ServiceFeeCountKey);
        String serviceFeeCount = redeem.serviceFeeCount;
        if (serviceFeeCount == null) {
            writer.j();
        } else {

            writer.m(serviceFeeCount);

        }

        writer.g(ServiceFeeCountPriceKey);
        Double serviceFeeCountPrice = redeem.serviceFeeCountPrice;
        if (serviceFeeCountPrice == null) {
            writer.j();
        } else {
            b0_2.C(serviceFeeCountPrice, writer);
        }

        writer.g(withdrawalAmountKey);
        Double withdrawalAmount = redeem.withdrawalAmount;
        if (withdrawalAmount == null) {
            writer.j();
        } else {
            b0_2.C(withdrawalAmount, writer);
        }

        writer.i((byte) 125);
    }
}
