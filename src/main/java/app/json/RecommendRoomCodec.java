package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.RecommendRoom;
import androidx.fragment.app.u_2;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import a2.o_2;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Codec for RecommendRoom. Reading accepts properties in any order and skips unknown ones. Writing
 * always emits all eleven properties in one fixed order, with null written for absent optional
 * values.
 */
public final class RecommendRoomCodec implements m_2 {
    /**
     * Only the first key has no leading comma. Every later key carries its own separator, so the
     * keys must be written in exactly this order with this one first.
     */
    public final static byte[] liveRoomIdKey = "\"liveRoomId\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] headlineNameKey = ",\"headlineName\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] liveRoomNumKey = ",\"liveRoomNum\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] liveRoomGroupIdKey = ",\"liveRoomGroupId\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] liveRoomStatusKey = ",\"liveRoomStatus\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] liveRoomAvatarKey = ",\"liveRoomAvatar\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] channelIdKey = ",\"channelId\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] channelNameKey = ",\"channelName\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] homeownerAccountKey = ",\"homeownerAccount\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] homeownerNicknameKey = ",\"homeownerNickname\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] heatUserNumKey = ",\"heatUserNum\":".getBytes(StandardCharsets.UTF_8);

    /**
     * The reference is used only to fail fast when it is null. Nothing is kept, because every
     * property here is read and written with shared converters.
     */
    public RecommendRoomCodec(k_2 dslJson) {
        dslJson.getClass();
    }

    @Override
    public final Object read(y_2 reader) throws UnknownHostException, e0_2 {
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        // These are the defaults for properties missing from the input. liveRoomId is a primitive
        // and falls back to 0, and liveRoomGroupId falls back to "" instead of null.
        long liveRoomId = 0L;
        String headlineName = null;
        String liveRoomNum = null;
        String liveRoomGroupId = "";
        Integer liveRoomStatus = null;
        String liveRoomAvatar = null;
        Long channelId = null;
        String channelName = null;
        String homeownerAccount = null;
        String homeownerNickname = null;
        Integer heatUserNum = null;
        do {
            // An empty object exits the loop here and reaches the all-defaults return at the end.
            if (reader.e == '}') break;
            // properties are matched by the hash of their name
            int hash = reader.g();
            reader.k();
            switch (hash) {
                // Each case reads its value and then advances past it, so the current token is the
                // ',' or '}' that follows.
                case -2107625712: {
                    Integer value = (Integer) b0_2.v.read(reader);
                    reader.k();
                    heatUserNum = value;
                    break;
                }
                case 1672006466: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    headlineName = value;
                    break;
                }
                case -1542224375: {
                    Long value = (Long) b0_2.F.read(reader);
                    reader.k();
                    channelId = value;
                    break;
                }
                case 1740599957: {
                    long value = b0_2.g(reader);
                    reader.k();
                    liveRoomId = value;
                    break;
                }
                case 1264329080: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    liveRoomNum = value;
                    break;
                }
                // liveRoomGroupId is the only non-nullable property. An explicit null is rejected,
                // while leaving it out keeps the "" default.
                case 672529766: {
                    if (reader.L()) throw reader.p(0, "Property 'liveRoomGroupId' is not allowed to be null");

                    String value = reader.E();
                    reader.k();
                    liveRoomGroupId = value;
                    break;
                }
                case -1235180631: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    homeownerNickname = value;
                    break;
                }
                case -1676735350: {
                    Integer value = (Integer) b0_2.v.read(reader);
                    reader.k();
                    liveRoomStatus = value;
                    break;
                }
                case 272416193: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    liveRoomAvatar = value;
                    break;
                }
                case -1983492929: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    channelName = value;
                    break;
                }
                case 128015280: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    homeownerAccount = value;
                    break;
                }
                // An unknown property name has its value skipped, so new server fields do not
                // break parsing.
                default: {
                    reader.H();
                    break;
                }
            }
            byte nextToken = reader.e;
            // A property that appears twice keeps its last value, because each case overwrites its
            // variable.
            while (nextToken == ',') {
                // moves past the comma and reads the hash of the next property name
                switch (ServiceUtils.readInt(reader)) {
                    case -2107625712: {
                        Integer value = (Integer) b0_2.v.read(reader);
                        reader.k();
                        heatUserNum = value;
                        break;
                    }
                    case 1672006466: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        headlineName = value;
                        break;
                    }
                    case -1542224375: {
                        Long value = (Long) b0_2.F.read(reader);
                        reader.k();
                        channelId = value;
                        break;
                    }
                    case 1740599957: {
                        long value = b0_2.g(reader);
                        reader.k();
                        liveRoomId = value;
                        break;
                    }
                    case 1264329080: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        liveRoomNum = value;
                        break;
                    }
                    case 672529766: {
                        if (reader.L()) throw reader.p(0, "Property 'liveRoomGroupId' is not allowed to be null");

                        String value = reader.E();
                        reader.k();
                        liveRoomGroupId = value;
                        break;
                    }
                    case -1235180631: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        homeownerNickname = value;
                        break;
                    }
                    case -1676735350: {
                        Integer value = (Integer) b0_2.v.read(reader);
                        reader.k();
                        liveRoomStatus = value;
                        break;
                    }
                    case 272416193: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        liveRoomAvatar = value;
                        break;
                    }
                    case -1983492929: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        channelName = value;
                        break;
                    }
                    case 128015280: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        homeownerAccount = value;
                        break;
                    }
                    default: {
                        reader.H();
                        break;
                    }
                }
                nextToken = reader.e;
            }

            // Anything other than '}' after a value, such as a missing comma, is rejected here.
            if (nextToken != '}') throw reader.o("Expecting '}' for object end");
            // The loop body always returns or throws on its first pass, so the do/while never
            // repeats.
            return new RecommendRoom(liveRoomId, headlineName, liveRoomNum, liveRoomGroupId, liveRoomStatus, liveRoomAvatar, channelId, channelName, homeownerAccount, homeownerNickname, heatUserNum);
        }
        while (true);
        // This is reached only for "{}". The values match the defaults declared above.
        return new RecommendRoom(0L, null, null, "", null, null, null, null, null, null, null);
    }

    @Override
    public final void write(a0_2 writer, Object object) {
        RecommendRoom instance = (RecommendRoom) object;
        // A null instance is written as the JSON literal null, not as an empty object.
        if (instance == null) {
            writer.j();
            return;
        }

        writer.i((byte) '{');
        writer.g(liveRoomIdKey);
        b0_2.F(instance.liveRoomId, writer);
        writer.g(headlineNameKey);
        if (instance.headlineName == null) writer.j();
        else writer.m(instance.headlineName);
        writer.g(liveRoomNumKey);
        if (instance.liveRoomNum == null) writer.j();
        else writer.m(instance.liveRoomNum);
        writer.g(liveRoomGroupIdKey);
        // This mirrors the read rule. A null liveRoomGroupId cannot be written, and the output is
        // left partly written when this throws.
        if (instance.liveRoomGroupId == null) throw new u_2("Property 'liveRoomGroupId' is not allowed to be null", 0);
        writer.m(instance.liveRoomGroupId);
        writer.g(liveRoomStatusKey);
        if (instance.liveRoomStatus == null) writer.j();
        else b0_2.E(instance.liveRoomStatus, writer);
        writer.g(liveRoomAvatarKey);
        if (instance.liveRoomAvatar == null) writer.j();
        else writer.m(instance.liveRoomAvatar);
        writer.g(channelIdKey);
        if (instance.channelId == null) writer.j();
        else b0_2.F(instance.channelId, writer);
        writer.g(channelNameKey);
        if (instance.channelName == null) writer.j();
        else writer.m(instance.channelName);
        writer.g(homeownerAccountKey);
        if (instance.homeownerAccount == null) writer.j();
        else writer.m(instance.homeownerAccount);
        writer.g(homeownerNicknameKey);
        if (instance.homeownerNickname == null) writer.j();
        else writer.m(instance.homeownerNickname);
        writer.g(heatUserNumKey);
        if (instance.heatUserNum == null) writer.j();
        else b0_2.E(instance.heatUserNum, writer);
        writer.i((byte) '}');
    }
}
