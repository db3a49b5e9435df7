package app.json;

import com.bradetor.lantaren.library.entities.SteamInfo;

import converters.StringConverters;
import support.ReaderSupport;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * JSON converter for SteamInfo with hand-written read and write paths; every property is optional
 * and a missing one is left null on read.
 */
public final class SteamInfoAdapter implements m9.m_2 {

    /**
     * The first key has no leading comma and every later key carries its own, so writeSteamInfo
     * must write appUserAccountKey first and the rest after it.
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

    public SteamInfoAdapter(k9.k_2 json) {
    }

    /**
     * A null value is written as a JSON null, with no object braces.
     */
    @Override
    public void write(k9.a0_2 writer, Object value) {
        if (value == null) {
            writer.j();
        } else {
            writeSteamInfo((SteamInfo) value, writer);
        }
    }

    @Override
    public Object read(k9.y_2 reader) throws UnknownHostException, k9.e0_2 {
        // A JSON null yields null, so callers must handle a null SteamInfo as well as null fields.
        if (reader.L()) return null;
        return readSteamInfo(reader);
    }

    /**
     * Properties may arrive in any order; an unknown name is skipped, and a repeated name
     * overwrites the earlier value, so the last one wins.
     */
    private static SteamInfo readSteamInfo(final k9.y_2 reader) throws UnknownHostException, k9.e0_2 {
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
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
        // An empty object goes straight to the final constructor call, so every field stays null.
        if (reader.e != '}') {
            // properties are matched by the hash of their name
            final int name = reader.g();
            reader.k();
            switch (name) {
                // Each case value has to equal the hash the reader computes for that property
                // name; renaming a JSON property without changing its case value sends that
                // property to the default branch, where it is skipped.
                case -776041636:
                    createTime_ = (String) StringConverters.STRING_READER.read(reader);
                    reader.k();
                    break;
                case -1992992264:
                    residueGold_ = (Double) k9.b0_2.l.read(reader);
                    reader.k();
                    break;
                case -406063775:
                    goldNum_ = (Double) k9.b0_2.l.read(reader);
                    reader.k();
                    break;
                case 570651802:
                    appUserAccount_ = (String) StringConverters.STRING_READER.read(reader);
                    reader.k();
                    break;
                case -366320646:
                    residueDiamond_ = (Double) k9.b0_2.l.read(reader);
                    reader.k();
                    break;
                case -1714347759:
                    spentDiamond_ = (Double) k9.b0_2.l.read(reader);
                    reader.k();
                    break;
                case -1342643525:
                    anchorAccount_ = (String) StringConverters.STRING_READER.read(reader);
                    reader.k();
                    break;
                case 242376115:
                    num_ = (Long) k9.b0_2.F.read(reader);
                    reader.k();
                    break;
                case 299889935:
                    appUserNickname_ = (String) StringConverters.STRING_READER.read(reader);
                    reader.k();
                    break;
                case 1276686336:
                    anchorNickname_ = (String) StringConverters.STRING_READER.read(reader);
                    reader.k();
                    break;
                case 2064912904:
                    giftPropsName_ = (String) StringConverters.STRING_READER.read(reader);
                    reader.k();
                    break;
                case 110168462:
                    giftPropsId_ = (Long) k9.b0_2.F.read(reader);
                    reader.k();
                    break;
                // Unknown properties are skipped instead of rejected, so extra fields from the
                // server do not break parsing.
                default:
                    reader.H();
                    break;
            }
            // Each later property is preceded by a comma; readNextNameHash is expected to consume
            // the comma and the name and leave the reader on the value.
            while (reader.e == ',') {
                switch (ReaderSupport.readNextNameHash(reader)) {
                    case -776041636:
                        createTime_ = (String) StringConverters.STRING_READER.read(reader);
                        break;
                    case -1992992264:
                        residueGold_ = (Double) k9.b0_2.l.read(reader);
                        break;
                    case -406063775:
                        goldNum_ = (Double) k9.b0_2.l.read(reader);
                        break;
                    case 570651802:
                        appUserAccount_ = (String) StringConverters.STRING_READER.read(reader);
                        break;
                    case -366320646:
                        residueDiamond_ = (Double) k9.b0_2.l.read(reader);
                        break;
                    case -1714347759:
                        spentDiamond_ = (Double) k9.b0_2.l.read(reader);
                        break;
                    case -1342643525:
                        anchorAccount_ = (String) StringConverters.STRING_READER.read(reader);
                        break;
                    case 242376115:
                        num_ = (Long) k9.b0_2.F.read(reader);
                        break;
                    case 299889935:
                        appUserNickname_ = (String) StringConverters.STRING_READER.read(reader);
                        break;
                    case 1276686336:
                        anchorNickname_ = (String) StringConverters.STRING_READER.read(reader);
                        break;
                    case 2064912904:
                        giftPropsName_ = (String) StringConverters.STRING_READER.read(reader);
                        break;
                    case 110168462:
                        giftPropsId_ = (Long) k9.b0_2.F.read(reader);
                        break;
                    // continue skips the reader.k() below, because H() is expected to have already
                    // moved the reader past the skipped value.
                    default:
                        reader.H();
                        continue;
                }
                reader.k();
            }
            // Anything other than a closing brace here means the object was malformed.
            if (reader.e != '}') throw reader.o("Expecting '}' for object end");
            return new SteamInfo(appUserAccount_, appUserNickname_, anchorAccount_, anchorNickname_, giftPropsId_, giftPropsName_, num_, spentDiamond_, residueDiamond_, goldNum_, residueGold_, createTime_);
        }
        return new SteamInfo(appUserAccount_, appUserNickname_, anchorAccount_, anchorNickname_, giftPropsId_, giftPropsName_, num_, spentDiamond_, residueDiamond_, goldNum_, residueGold_, createTime_);
    }

    /**
     * The write order differs from the key declaration order, but the output stays valid because
     * only the first key written lacks a comma. Null fields are written as explicit nulls, not
     * left out.
     */
    private static void writeSteamInfo(final SteamInfo instance, final k9.a0_2 writer) {
        writer.i((byte) '{');
        writer.g(appUserAccountKey);
        if (instance.appUserAccount == null) {
            writer.j();
        } else {
            writer.m(instance.appUserAccount);
        }
        writer.g(appUserNicknameKey);
        if (instance.appUserNickname == null) {
            writer.j();
        } else {
            writer.m(instance.appUserNickname);
        }
        writer.g(anchorAccountKey);
        if (instance.anchorAccount == null) {
            writer.j();
        } else {
            writer.m(instance.anchorAccount);
        }
        writer.g(anchorNicknameKey);
        if (instance.anchorNickname == null) {
            writer.j();
        } else {
            writer.m(instance.anchorNickname);
        }
        writer.g(giftPropsIdKey);
        if (instance.giftPropsId == null) {
            writer.j();
        } else {
            // Long fields go through the integer writer and Double fields through the
            // floating-point writer, matching the F and l readers used in readSteamInfo.
            k9.b0_2.F(instance.giftPropsId, writer);
        }
        writer.g(giftPropsNameKey);
        if (instance.giftPropsName == null) {
            writer.j();
        } else {
            writer.m(instance.giftPropsName);
        }
        writer.g(numKey);
        if (instance.num == null) {
            writer.j();
        } else {
            k9.b0_2.F(instance.num, writer);
        }
        writer.g(spentDiamondKey);
        if (instance.spentDiamond == null) {
            writer.j();
        } else {
            k9.b0_2.C(instance.spentDiamond, writer);
        }
        writer.g(residueDiamondKey);
        if (instance.residueDiamond == null) {
            writer.j();
        } else {
            k9.b0_2.C(instance.residueDiamond, writer);
        }
        writer.g(goldNumKey);
        if (instance.goldNum == null) {
            writer.j();
        } else {
            k9.b0_2.C(instance.goldNum, writer);
        }
        writer.g(residueGoldKey);
        if (instance.residueGold == null) {
            writer.j();
        } else {
            k9.b0_2.C(instance.residueGold, writer);
        }
        writer.g(createTimeKey);
        if (instance.createTime == null) {
            writer.j();
        } else {
            writer.m(instance.createTime);
        }
        writer.i((byte) '}');
    }
}
