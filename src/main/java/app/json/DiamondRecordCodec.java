/*
 * Converts DiamondRecord objects to and from JSON for the dsl-json library, using one fixed list
 * of eighteen fields. read walks an object's name/value pairs and picks the target slot by
 * matching the name's hash against the case labels. Each value goes into a local slot, and the
 * record is then built from all the slots in one constructor call. write always emits every field
 * in one fixed order and writes absent values as JSON null. The key byte arrays are shared by all
 * calls and are only read after class initialisation.
 */
package app.json;

import com.bradetor.lantaren.library.entities.DiamondRecord;

import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;
import app.services.ServiceUtils;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class DiamondRecordCodec implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
    /**
     * Only this key lacks a leading comma, because write always emits it first. Every later key
     * carries its own separating comma, so moving a key ahead of typeKey in write would produce
     * malformed JSON.
     */
    public final static byte[] typeKey = "\"type\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] numKey = ",\"num\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] anchorNicknameKey = ",\"anchorNickname\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] redEnvelopeNicknameKey = ",\"redEnvelopeNickname\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] giftPropsNameKey = ",\"giftPropsName\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] spentDiamondKey = ",\"spentDiamond\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] residueDiamondKey = ",\"residueDiamond\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] createTimeKey = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] idKey = ",\"id\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] amountTypeKey = ",\"amountType\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] withdrawalPriceKey = ",\"withdrawalPrice\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] withdrawalGoldNumKey = ",\"withdrawalGoldNum\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] accountReduceKey = ",\"accountReduce\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] statusKey = ",\"status\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] cardNumKey = ",\"cardNum\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] updateTimeKey = ",\"updateTime\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] failureReasonsKey = ",\"failureReasons\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] channelKey = ",\"channel\":".getBytes(StandardCharsets.UTF_8);

    // The bare field names are encoded as well; the results are not kept.
    static {
        "type".getBytes(StandardCharsets.UTF_8);
        "num".getBytes(StandardCharsets.UTF_8);
        "anchorNickname".getBytes(StandardCharsets.UTF_8);
        "redEnvelopeNickname".getBytes(StandardCharsets.UTF_8);
        "giftPropsName".getBytes(StandardCharsets.UTF_8);
        "spentDiamond".getBytes(StandardCharsets.UTF_8);
        "residueDiamond".getBytes(StandardCharsets.UTF_8);
        "createTime".getBytes(StandardCharsets.UTF_8);
        "id".getBytes(StandardCharsets.UTF_8);
        "amountType".getBytes(StandardCharsets.UTF_8);
        "withdrawalPrice".getBytes(StandardCharsets.UTF_8);
        "withdrawalGoldNum".getBytes(StandardCharsets.UTF_8);
        "accountReduce".getBytes(StandardCharsets.UTF_8);
        "status".getBytes(StandardCharsets.UTF_8);
        "cardNum".getBytes(StandardCharsets.UTF_8);
        "updateTime".getBytes(StandardCharsets.UTF_8);
        "failureReasons".getBytes(StandardCharsets.UTF_8);
        "channel".getBytes(StandardCharsets.UTF_8);
    }

    public DiamondRecordCodec(DslJson ignored) {
    }

    @Override
    public final Object read(JsonReader reader) throws UnknownHostException, IOException {
        // The reader must already be on the value's first token. A JSON null literal becomes a
        // null result rather than a record with empty fields.
        if (reader.wasNull()) {
            return null;
        }
        if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        }
        // This moves past the opening brace, so that last() is either '}' for an empty object or
        // the opening quote of the first field name.
        reader.getNextToken();
        // Each slot starts as null and is set only when its name appears in the input, so a field
        // absent from the JSON reaches the constructor as null. The slots are boxed types so that
        // null can mean absent.
        Integer p0 = null;
        Integer p1 = null;
        String p2 = null;
        String p3 = null;
        String p4 = null;
        Double p5 = null;
        Double p6 = null;
        String p7 = null;
        Long p8 = null;
        Integer p9 = null;
        Double p10 = null;
        Double p11 = null;
        Double p12 = null;
        Integer p13 = null;
        String p14 = null;
        String p15 = null;
        String p16 = null;
        String p17 = null;
        // With an empty object "{}", all eighteen slots are still null and the record is built
        // from them without reading any name.
        if (reader.last() == '}') {
            return new DiamondRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
        }
        // Field names are matched by their hash
        int hash = reader.fillName();
        // This string reader is fetched once and reused by every string case in the first switch
        // and in the loop below.
        JsonReader.ReadObject stringReader = com.dslplatform.json.StringConverter.READER;
        // After the name, this step lands on the value's first token, which is where each case's
        // reader expects to start.
        reader.getNextToken();
        // The case labels must match what reader.fillName computes for each name. Renaming a field
        // without updating its hash makes that field fall into default, where it is skipped and
        // stays null.
        switch (hash) {
            case -749875509:
                // The nullable reader returns null for a JSON null value, so an explicit null and
                // a missing field end in the same state.
                p10 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                // Every matched case advances one token after its value, so that last() shows ','
                // or '}' to the loop test below.
                reader.getNextToken();
                break;
            case -366320646:
                p6 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            case 671014410:
                p16 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -776041636:
                p7 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 779570812:
                p3 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -1588091928:
                p11 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            case 1312536074:
                p12 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            case -1160189195:
                p15 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 242376115:
                // Integer slots use the int reader, and the Double slots in other cases use the
                // double reader. The reader chosen for a case must match the slot's declared type,
                // or the cast throws ClassCastException.
                p1 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case 1276686336:
                p2 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -1169459217:
                p13 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case 1361572173:
                p0 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case -1714347759:
                p5 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            case 2064912904:
                p4 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -636291135:
                p9 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case 566383268:
                p17 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 926444256:
                // This is the only slot read as a Long. It is paired with the Long field that
                // write emits under idKey.
                p8 = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                reader.getNextToken();
                break;
            case 150236989:
                p14 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            default:
                // An unrecognised name has its value skipped whole, including any nested object or
                // array. No getNextToken follows here, because the loop test reads the token after
                // the skipped value directly.
                reader.skip();
                break;
        }
        // The first pair is handled before this loop because it has no leading comma. Each pass
        // then consumes one comma-led pair. If a name repeats, its later value overwrites the
        // earlier one, and the order of fields in the input does not matter.
        while(reader.last() == ',') {
            // The cases below read the value at once. This call must therefore leave the reader on
            // the value's first token, as the three inline steps do in EnterRoomResultCodec's
            // loop.
            hash = ServiceUtils.readNextNameHash(reader);
            switch (hash) {
                case -749875509:
                    p10 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -366320646:
                    p6 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 671014410:
                    p16 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case -776041636:
                    p7 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 779570812:
                    p3 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case -1588091928:
                    p11 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 1312536074:
                    p12 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -1160189195:
                    p15 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 242376115:
                    p1 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 1276686336:
                    p2 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case -1169459217:
                    p13 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 1361572173:
                    p0 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -1714347759:
                    p5 = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 2064912904:
                    p4 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case -636291135:
                    p9 = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 566383268:
                    p17 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 926444256:
                    p8 = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 150236989:
                    p14 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                default:
                    // Unknown fields inside the loop are dropped in the same way. Extra properties
                    // in the input never cause an error.
                    reader.skip();
                    break;
            }
        }

        // The loop stops on any token other than a comma. Anything except '}' here, such as a
        // missing comma between pairs, is reported as a parse error.
        if (reader.last() != '}') {
            throw reader.newParseError("Expecting '}' for object end");
        }
        // The slots are passed by position, so slot pN must sit at the same index as the
        // constructor parameter it is meant to fill.
        return new DiamondRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        // The cast happens before the null check, which is still sound because casting null
        // succeeds. A non-null value of another type throws ClassCastException.
        final DiamondRecord instance = (DiamondRecord) value;
        if (instance == null) {
            writer.writeNull();
            return;
        }
        // Output always carries all eighteen keys in the order below, whatever is null. For
        // example, a record with only type set to 3 gives
        // {"type":3,"num":null,"anchorNickname":null,...,"channel":null}.
        writer.writeByte((byte) '{');
        writer.writeAscii(typeKey);
        final Integer p0 = instance.type;
        if (p0 == null) {
            writer.writeNull();
        }
        else {
            // Integer and Long fields are written with NumberConverter.serialize on the boxed
            // value. This is reached only after the null check, since a null would otherwise need
            // unboxing.
            NumberConverter.serialize(p0, writer);
        }
        writer.writeAscii(numKey);
        final Integer p1 = instance.num;
        if (p1 == null) {
            writer.writeNull();
        }
        else {
            NumberConverter.serialize(p1, writer);
        }
        writer.writeAscii(anchorNicknameKey);
        final String p2 = instance.anchorNickname;
        if (p2 == null) {
            writer.writeNull();
        }
        else {
            // writeString emits the value as a quoted, escaped JSON string.
            writer.writeString(p2);
        }
        writer.writeAscii(redEnvelopeNicknameKey);
        final String p3 = instance.redEnvelopeNickname;
        if (p3 == null) {
            writer.writeNull();
        }
        else {
            writer.writeString(p3);
        }
        writer.writeAscii(giftPropsNameKey);
        final String p4 = instance.giftPropsName;
        if (p4 == null) {
            writer.writeNull();
        }
        else {
            writer.writeString(p4);
        }
        writer.writeAscii(spentDiamondKey);
        final Double p5 = instance.spentDiamond;
        if (p5 == null) {
            writer.writeNull();
        }
        else {
            // Double fields also go through NumberConverter.serialize, so they appear as bare JSON
            // numbers and not as strings.
            NumberConverter.serialize(p5, writer);
        }
        writer.writeAscii(residueDiamondKey);
        final Double p6 = instance.residueDiamond;
        if (p6 == null) {
            writer.writeNull();
        }
        else {
            NumberConverter.serialize(p6, writer);
        }
        writer.writeAscii(createTimeKey);
        final String p7 = instance.createTime;
        if (p7 == null) {
            writer.writeNull();
        }
        else {
            writer.writeString(p7);
        }
        writer.writeAscii(idKey);
        final Long p8 = instance.id;
        if (p8 == null) {
            writer.writeNull();
        }
        else {
            // The Long field written under idKey is the value that read restores into slot p8.
            NumberConverter.serialize(p8, writer);
        }
        writer.writeAscii(amountTypeKey);
        final Integer p9 = instance.amountType;
        if (p9 == null) {
            writer.writeNull();
        }
        else {
            NumberConverter.serialize(p9, writer);
        }
        writer.writeAscii(withdrawalPriceKey);
        final Double p10 = instance.withdrawalPrice;
        if (p10 == null) {
            writer.writeNull();
        }
        else {
            NumberConverter.serialize(p10, writer);
        }
        writer.writeAscii(withdrawalGoldNumKey);
        final Double p11 = instance.withdrawalGoldNum;
        if (p11 == null) {
            writer.writeNull();
        }
        else {
            NumberConverter.serialize(p11, writer);
        }
        writer.writeAscii(accountReduceKey);
        final Double p12 = instance.accountReduce;
        if (p12 == null) {
            writer.writeNull();
        }
        else {
            NumberConverter.serialize(p12, writer);
        }
        writer.writeAscii(statusKey);
        final Integer p13 = instance.status;
        if (p13 == null) {
            writer.writeNull();
        }
        else {
            NumberConverter.serialize(p13, writer);
        }
        writer.writeAscii(cardNumKey);
        final String p14 = instance.cardNum;
        if (p14 == null) {
            writer.writeNull();
        }
        else {
            writer.writeString(p14);
        }
        writer.writeAscii(updateTimeKey);
        final String p15 = instance.updateTime;
        if (p15 == null) {
            writer.writeNull();
        }
        else {
            writer.writeString(p15);
        }
        writer.writeAscii(failureReasonsKey);
        final String p16 = instance.failureReasons;
        if (p16 == null) {
            writer.writeNull();
        }
        else {
            writer.writeString(p16);
        }
        writer.writeAscii(channelKey);
        final String p17 = instance.channel;
        if (p17 == null) {
            writer.writeNull();
        }
        else {
            writer.writeString(p17);
        }
        // The closing brace is written unconditionally, and every key above is written exactly
        // once, so the object is always complete.
        writer.writeByte((byte) '}');
    }
}
