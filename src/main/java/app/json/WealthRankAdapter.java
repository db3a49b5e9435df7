package app.json;

import com.bradetor.lantaren.library.entities.WealthRank;

import a2.o_2;
import app.services.ServiceUtils;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Converts WealthRank to and from a JSON object using precomputed key bytes, with no reflection at
 * runtime.
 */
public final class WealthRankAdapter implements m_2 {
    /**
     * The first key has no leading comma, because write always emits userId right after the
     * opening brace.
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
     * The DslJson instance is not kept, since every field here uses a fixed built-in converter.
     */
    public WealthRankAdapter(final k_2 dslJson) {
    }

    @Override
    public final Object read(final y_2 reader) throws UnknownHostException, e0_2 {
        // A JSON null yields a null result rather than an empty WealthRank.
        if (reader.L()) {
            return null;
        }
        if (reader.e != '{') {
            throw reader.o("Expecting '{' for object start");
        }
        reader.k();
        // An empty object still builds a WealthRank, with all seven fields null.
        if (reader.e == '}') {
            return new WealthRank(null, null, null, null, null, null, null);
        }
        // The first field is handled apart from the loop because it has no leading comma to
        // consume.
        final int __id = reader.g();
        Long userId = null;
        String profileUrl = null;
        String nickname = null;
        Integer gender = null;
        Integer isWear = null;
        String headImageUrl = null;
        String diamondSize = null;
        reader.k();
        // Fields are matched by the hash of their name
        switch (__id) {
            case 359723406:
                // Any key whose hash is not listed falls to the default case and its value is
                // skipped. A repeated key overwrites the earlier value, so the last one wins.
                isWear = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case 301557727:
                userId = (Long) b0_2.F.read(reader);
                reader.k();
                break;
            case 355814093:
                nickname = (String) o_2.c.read(reader);
                reader.k();
                break;
            case -1525779810:
                diamondSize = (String) o_2.c.read(reader);
                reader.k();
                break;
            case 888270921:
                headImageUrl = (String) o_2.c.read(reader);
                reader.k();
                break;
            case 1587320192:
                gender = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case -1019724705:
                profileUrl = (String) o_2.c.read(reader);
                reader.k();
                break;

            default:
                reader.H();
                break;
        }
        // Each comma starts another name and value pair, and the loop ends on any other byte.
        while (reader.e == ',') {
            switch (ServiceUtils.readInt(reader)) {
                case 359723406:
                    isWear = (Integer) b0_2.v.read(reader);
                    break;
                case 301557727:
                    userId = (Long) b0_2.F.read(reader);
                    break;
                case 355814093:
                    nickname = (String) o_2.c.read(reader);
                    break;
                case -1525779810:
                    diamondSize = (String) o_2.c.read(reader);
                    break;
                case 888270921:
                    headImageUrl = (String) o_2.c.read(reader);
                    break;
                case 1587320192:
                    gender = (Integer) b0_2.v.read(reader);
                    break;
                case -1019724705:
                    profileUrl = (String) o_2.c.read(reader);
                    break;

                default:
                    reader.H();
                    // Unknown fields skip the extra advance below, so the case jumps straight back
                    // to the comma test.
                    continue;
            }

            reader.k();
        }
        // Anything but a closing brace after the last field, such as a missing comma, is rejected.
        if (reader.e != '}') {
            throw reader.o("Expecting '}' for object end");
        }
        return new WealthRank(userId, profileUrl, nickname, gender, isWear, headImageUrl, diamondSize);
    }

    @Override
    public final void write(final a0_2 writer, final Object instance) {
        // A non-WealthRank instance fails here with a ClassCastException before anything is
        // written.
        final WealthRank _wealthRank = (WealthRank) instance;
        if (_wealthRank == null) {
            writer.j();
            return;
        }
        writer.i((byte) '{');
        // The keys are written in a fixed order and null fields are written as JSON null, so the
        // output always holds all seven keys.
        writer.g(userIdKey);
        if (_wealthRank.a == null) {
            writer.j();
        } else {
            // The userId field is a Long, so it uses the long writer, while gender and isWear use
            // the int writer.
            b0_2.F(_wealthRank.a, writer);
        }
        writer.g(profileUrlKey);
        if (_wealthRank.b == null) {
            writer.j();
        } else {
            writer.m(_wealthRank.b);
        }

        writer.g(nicknameKey);
        if (_wealthRank.c == null) {
            writer.j();
        } else {
            writer.m(_wealthRank.c);
        }
        writer.g(genderKey);
        if (_wealthRank.d == null) {
            writer.j();
        } else {
            b0_2.E(_wealthRank.d, writer);
        }

        writer.g(isWearKey);
        if (_wealthRank.e == null) {
            writer.j();
        } else {
            b0_2.E(_wealthRank.e, writer);
        }
        writer.g(headImageUrlKey);
        if (_wealthRank.f == null) {
            writer.j();
        } else {
            writer.m(_wealthRank.f);
        }

        writer.g(diamondSizeKey);
        if (_wealthRank.g == null) {
            writer.j();
        } else {
            writer.m(_wealthRank.g);
        }

        writer.i((byte) '}');
    }
}
