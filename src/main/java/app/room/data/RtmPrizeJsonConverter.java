package app.room.data;

import com.bradetor.lantaren.library.share.PrizeItem;
import com.bradetor.lantaren.library.share.RTM$Prize;

import k9.DslJson;
import k9.JsonReader;
import k9.JsonWriter;
import app.services.ServiceUtils;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes an RTM$Prize, whose gameList is a nested list of PrizeItem objects.
 */
public final class RtmPrizeJsonConverter implements m9.m_2 {

    /**
     * Only the first key has no leading comma, so write must emit account first.
     */
    public static final byte[] accountKey = "\"account\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] gameListKey = ",\"gameList\":".getBytes(StandardCharsets.UTF_8);

    static {
        "account".getBytes(StandardCharsets.UTF_8);
        "nickname".getBytes(StandardCharsets.UTF_8);
        "type".getBytes(StandardCharsets.UTF_8);
        "gameList".getBytes(StandardCharsets.UTF_8);
    }

    public RtmPrizeJsonConverter(final DslJson json) {
        if (json == null) throw new NullPointerException();
        this.dslJson = json;
    }

    /**
     * Both of these are looked up from dslJson on first use and cached, so the lookup runs once
     * per converter.
     */
    public k9.z_2 writerForGameList;
    public k9.x_2 readerForGameList;
    public final DslJson dslJson;

    /**
     * Throws if dslJson has no reader for PrizeItem, for example when runtime conversion is not
     * enabled.
     */
    public final k9.x_2 getReaderForGameList() {
        if (readerForGameList == null) {
            readerForGameList = dslJson.C(PrizeItem.class);
            if (readerForGameList == null) {
                throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find reader for ",
                        PrizeItem.class,
                        ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
            }
        }
        return readerForGameList;
    }

    @Override
    public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        // gameList starts as an empty list, so a missing key gives an empty list rather than null.
        List gameList = Collections.emptyList();
        // An empty object yields null strings and an empty gameList.
        if (reader.e == '}') return new RTM$Prize(null, null, null, gameList);
        String account = null;
        String nickname = null;
        String type = null;
        byte nextToken;

        // The first field has no preceding comma, so it is matched before the loop that handles
        // comma-led fields.
        int nameHash = reader.g();
        k9.j0_2 stringReader = a2.o_2.c;
        reader.k();
        switch (nameHash) {
            case 693094236: //account
                account = (String) stringReader.read(reader);
                reader.k();
                break;
            case 355814093: //nickname
                nickname = (String) stringReader.read(reader);
                reader.k();
                break;
            case 1361572173: //type
                type = (String) stringReader.read(reader);
                reader.k();
                break;
            case 1473956143: //gameList
                // An explicit null for gameList is an error, unlike a missing key, which keeps the
                // empty default.
                if (reader.L()) {
                    throw reader.p(0, "Property 'gameList' is not allowed to be null");
                }
                gameList = reader.B(getReaderForGameList());
                reader.k();
                break;
            default:
                reader.H();
                break;
        }

        while ((nextToken = reader.e) == ',') {
            // These case values must match the hashes of the same keys used in the first-field
            // switch above.
            switch (ServiceUtils.readFieldHash(reader)) {
                case 693094236: //account
                    account = (String) stringReader.read(reader);
                    break;
                case 355814093: //nickname
                    nickname = (String) stringReader.read(reader);
                    break;
                case 1361572173: //type
                    type = (String) stringReader.read(reader);
                    break;
                case 1473956143: //gameList
                    if (reader.L()) {
                        throw reader.p(0, "Property 'gameList' is not allowed to be null");
                    }
                    gameList = reader.B(getReaderForGameList());
                    break;
                default:
                    reader.H();
                    // The skip has already moved past the value, so the extra advance below is not
                    // taken.
                    continue;
            }
            reader.k();
        }

        // Anything other than a closing brace after the last field is rejected.
        if (nextToken != '}')
            throw reader.o("Expecting '}' for object end");
        return new RTM$Prize(account, nickname, type, gameList);
    }

    @Override
    public final void write(final JsonWriter writer, final Object instance) {
        RTM$Prize value = (RTM$Prize) instance;
        if (value == null) {
            writer.j();
            return;
        }
        writer.i((byte) '{');
        writer.g(RtmPrizeJsonConverter.accountKey);
        if (value.account == null) {
            writer.j();
        } else {
            writer.m(value.account);
        }
        writer.g(RtmPrizeJsonConverter.nicknameKey);
        if (value.nickname == null) {
            writer.j();
        } else {
            writer.m(value.nickname);
        }
        writer.g(RtmPrizeJsonConverter.typeKey);
        if (value.type == null) {
            writer.j();
        } else {
            writer.m(value.type);
        }
        writer.g(RtmPrizeJsonConverter.gameListKey);
        // A null gameList is an error here, matching the reader, which never produces a null
        // gameList.
        if (value.gameList == null)
            throw new androidx.fragment.app.u_2("Property 'gameList' is not allowed to be null", 0);
        // Fails on first write if dslJson has no writer for PrizeItem.
        if (writerForGameList == null) {
            writerForGameList = dslJson.D(PrizeItem.class);
            if (writerForGameList == null) {
                throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find writer for ",
                        PrizeItem.class,
                        ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
            }
        }
        writer.d(value.gameList, writerForGameList);
        writer.i((byte) '}');
    }
}
