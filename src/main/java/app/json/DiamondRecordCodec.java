package app.json;

import com.bradetor.lantaren.library.entities.DiamondRecord;

import a2.o_2;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import app.services.b_2;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes a DiamondRecord as a JSON object. Every field is nullable and is written as
 * null rather than left out, so the output always has all eighteen keys.
 */
public final class DiamondRecordCodec implements m_2 {
    /**
     * Each key after the first starts with a comma, so write must emit typeKey first and the rest
     * in this order, with no separator written between fields.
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

    /**
     * The argument is not used because every field is read and written through fixed static
     * readers and writers.
     */
    public DiamondRecordCodec(k_2 ignored) {
    }

    @Override
    public final Object read(y_2 reader) throws UnknownHostException, e0_2 {
        if (reader.L()) {
            return null;
        }
        // A JSON null was already consumed above, so anything other than '{' here is malformed
        // input.
        if (reader.e != '{') {
            throw reader.o("Expecting '{' for object start");
        }
        reader.k();
        // Fields missing from the input stay null, and a field that appears twice keeps its last
        // value.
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
        // An empty object gives a record with every field null.
        if (reader.e == '}') {
            return new DiamondRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
        }
        // Field names are matched by their hash
        int hash = reader.g();
        j0_2 stringReader = o_2.c;
        reader.k();
        // The case labels must match what reader.g computes for each name. Renaming a field
        // without updating its hash makes that field fall into default, where it is skipped and
        // stays null.
        switch (hash) {
            case -749875509:
                p10 = (Double) b0_2.l.read(reader);
                reader.k();
                break;
            case -366320646:
                p6 = (Double) b0_2.l.read(reader);
                reader.k();
                break;
            case 671014410:
                p16 = (String) stringReader.read(reader);
                reader.k();
                break;
            case -776041636:
                p7 = (String) stringReader.read(reader);
                reader.k();
                break;
            case 779570812:
                p3 = (String) stringReader.read(reader);
                reader.k();
                break;
            case -1588091928:
                p11 = (Double) b0_2.l.read(reader);
                reader.k();
                break;
            case 1312536074:
                p12 = (Double) b0_2.l.read(reader);
                reader.k();
                break;
            case -1160189195:
                p15 = (String) stringReader.read(reader);
                reader.k();
                break;
            case 242376115:
                p1 = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case 1276686336:
                p2 = (String) stringReader.read(reader);
                reader.k();
                break;
            case -1169459217:
                p13 = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case 1361572173:
                p0 = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case -1714347759:
                p5 = (Double) b0_2.l.read(reader);
                reader.k();
                break;
            case 2064912904:
                p4 = (String) stringReader.read(reader);
                reader.k();
                break;
            case -636291135:
                p9 = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case 566383268:
                p17 = (String) stringReader.read(reader);
                reader.k();
                break;
            case 926444256:
                // Only this field is read as a Long; the other numeric fields are Integer or
                // Double. The types must agree with the DiamondRecord constructor parameters.
                p8 = (Long) b0_2.F.read(reader);
                reader.k();
                break;
            case 150236989:
                p14 = (String) stringReader.read(reader);
                reader.k();
                break;
            // An unknown key has its value skipped, so extra server fields do not cause an error.
            default:
                reader.H();
                break;
        }
        // This switch must stay in step with the one above. A case added to only one of them is
        // recognised only in that position of the object.
        while(reader.e == ',') {
            hash = b_2.d(reader);
            switch (hash) {
                case -749875509:
                    p10 = (Double) b0_2.l.read(reader);
                    reader.k();
                    break;
                case -366320646:
                    p6 = (Double) b0_2.l.read(reader);
                    reader.k();
                    break;
                case 671014410:
                    p16 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case -776041636:
                    p7 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 779570812:
                    p3 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case -1588091928:
                    p11 = (Double) b0_2.l.read(reader);
                    reader.k();
                    break;
                case 1312536074:
                    p12 = (Double) b0_2.l.read(reader);
                    reader.k();
                    break;
                case -1160189195:
                    p15 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 242376115:
                    p1 = (Integer) b0_2.v.read(reader);
                    reader.k();
                    break;
                case 1276686336:
                    p2 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case -1169459217:
                    p13 = (Integer) b0_2.v.read(reader);
                    reader.k();
                    break;
                case 1361572173:
                    p0 = (Integer) b0_2.v.read(reader);
                    reader.k();
                    break;
                case -1714347759:
                    p5 = (Double) b0_2.l.read(reader);
                    reader.k();
                    break;
                case 2064912904:
                    p4 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case -636291135:
                    p9 = (Integer) b0_2.v.read(reader);
                    reader.k();
                    break;
                case 566383268:
                    p17 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 926444256:
                    p8 = (Long) b0_2.F.read(reader);
                    reader.k();
                    break;
                case 150236989:
                    p14 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
                    break;
            }
        }

        // This also catches input that ends after a value without either a ',' or a '}'.
        if (reader.e != '}') {
            throw reader.o("Expecting '}' for object end");
        }
        return new DiamondRecord(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
    }

    @Override
    public final void write(a0_2 writer, Object value) {
        final DiamondRecord instance = (DiamondRecord) value;
        if (instance == null) {
            // A null record is written as a JSON null, not an empty object.
            writer.j();
            return;
        }
        writer.i((byte) '{');
        writer.g(typeKey);
        final Integer p0 = instance.type;
        if (p0 == null) {
            writer.j();
        }
        else {
            b0_2.E(p0, writer);
        }
        writer.g(numKey);
        final Integer p1 = instance.num;
        if (p1 == null) {
            writer.j();
        }
        else {
            b0_2.E(p1, writer);
        }
        writer.g(anchorNicknameKey);
        final String p2 = instance.anchorNickname;
        if (p2 == null) {
            writer.j();
        }
        else {
            writer.m(p2);
        }
        writer.g(redEnvelopeNicknameKey);
        final String p3 = instance.redEnvelopeNickname;
        if (p3 == null) {
            writer.j();
        }
        else {
            writer.m(p3);
        }
        writer.g(giftPropsNameKey);
        final String p4 = instance.giftPropsName;
        if (p4 == null) {
            writer.j();
        }
        else {
            writer.m(p4);
        }
        writer.g(spentDiamondKey);
        final Double p5 = instance.spentDiamond;
        if (p5 == null) {
            writer.j();
        }
        else {
            b0_2.C(p5, writer);
        }
        writer.g(residueDiamondKey);
        final Double p6 = instance.residueDiamond;
        if (p6 == null) {
            writer.j();
        }
        else {
            b0_2.C(p6, writer);
        }
        writer.g(createTimeKey);
        final String p7 = instance.createTime;
        if (p7 == null) {
            writer.j();
        }
        else {
            writer.m(p7);
        }
        writer.g(idKey);
        final Long p8 = instance.id;
        if (p8 == null) {
            writer.j();
        }
        else {
            b0_2.F(p8, writer);
        }
        writer.g(amountTypeKey);
        final Integer p9 = instance.amountType;
        if (p9 == null) {
            writer.j();
        }
        else {
            b0_2.E(p9, writer);
        }
        writer.g(withdrawalPriceKey);
        final Double p10 = instance.withdrawalPrice;
        if (p10 == null) {
            writer.j();
        }
        else {
            b0_2.C(p10, writer);
        }
        writer.g(withdrawalGoldNumKey);
        final Double p11 = instance.withdrawalGoldNum;
        if (p11 == null) {
            writer.j();
        }
        else {
            b0_2.C(p11, writer);
        }
        writer.g(accountReduceKey);
        final Double p12 = instance.accountReduce;
        if (p12 == null) {
            writer.j();
        }
        else {
            b0_2.C(p12, writer);
        }
        writer.g(statusKey);
        final Integer p13 = instance.status;
        if (p13 == null) {
            writer.j();
        }
        else {
            b0_2.E(p13, writer);
        }
        writer.g(cardNumKey);
        final String p14 = instance.cardNum;
        if (p14 == null) {
            writer.j();
        }
        else {
            writer.m(p14);
        }
        writer.g(updateTimeKey);
        final String p15 = instance.updateTime;
        if (p15 == null) {
            writer.j();
        }
        else {
            writer.m(p15);
        }
        writer.g(failureReasonsKey);
        final String p16 = instance.failureReasons;
        if (p16 == null) {
            writer.j();
        }
        else {
            writer.m(p16);
        }
        writer.g(channelKey);
        final String p17 = instance.channel;
        if (p17 == null) {
            writer.j();
        }
        else {
            writer.m(p17);
        }
        writer.i((byte) '}');
    }
}
