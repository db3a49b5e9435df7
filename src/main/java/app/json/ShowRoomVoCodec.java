package app.json;

import com.bradetor.lantaren.library.entities.ShowRoomVO;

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
 * Reads and writes ShowRoomVO. The write order is name, num, giftUrl, and only nameKey has no
 * leading comma.
 */
public final class ShowRoomVoCodec implements m_2 {
    public final static byte[] nameKey = "\"name\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] numKey = ",\"num\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] giftUrlKey = ",\"giftUrl\":".getBytes(StandardCharsets.UTF_8);

    // The bare field names are encoded as well; the results are not kept.
    static {
        "name".getBytes(StandardCharsets.UTF_8);
        "num".getBytes(StandardCharsets.UTF_8);
        "giftUrl".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The argument is not used because all fields go through static readers and writers.
     */
    public ShowRoomVoCodec(k_2 ignored) {
    }

    @Override
    public final Object read(y_2 reader) throws UnknownHostException, e0_2 {
        if (reader.L()) {
            return null;
        }
        if (reader.e != '{') {
            throw reader.o("Expecting '{' for object start");
        }
        reader.k();
        Integer p0 = null;
        String p1 = null;
        String p2 = null;
        if (reader.e == '}') {
            // Fields are passed to the constructor as num, name, giftUrl, which is not the order
            // they are written in.
            return new ShowRoomVO(p0, p1, p2);
        }
        // Field names are matched by their hash
        int hash = reader.g();
        j0_2 stringReader = o_2.c;
        reader.k();
        switch (hash) {
            case -1925595674:
                p1 = (String) stringReader.read(reader);
                reader.k();
                break;
            case 358130760:
                p2 = (String) stringReader.read(reader);
                reader.k();
                break;
            // This is the same hash as the num case in DiamondRecordCodec, because it hashes the
            // same field name.
            case 242376115:
                p0 = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            // An unknown field has its value skipped, and the field keeps its null default.
            default:
                reader.H();
        }
        while(reader.e == ',') {
            hash = b_2.d(reader);
            switch (hash) {
                case -1925595674:
                    p1 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 358130760:
                    p2 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 242376115:
                    p0 = (Integer) b0_2.v.read(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
            }
        }
        if (reader.e != '}') {
            throw reader.o("Expecting '}' for object end");
        }
        return new ShowRoomVO(p0, p1, p2);
    }

    @Override
    public final void write(a0_2 writer, Object value) {
        ShowRoomVO obj = (ShowRoomVO) value;
        if (obj == null) {
            writer.j();
            return;
        }
        writer.i((byte) '{');
        writer.g(nameKey);
        String name = obj.name;
        if (name == null) {
            writer.j();
        }
        else {
            writer.m(name);
        }
        writer.g(numKey);
        Integer num = obj.num;
        if (num == null) {
            writer.j();
        }
        else {
            b0_2.E(num, writer);
        }
        writer.g(giftUrlKey);
        String giftUrl = obj.giftUrl;
        if (giftUrl == null) {
            writer.j();
        }
        else {
            writer.m(giftUrl);
        }
        writer.i((byte) '}');
    }
}
