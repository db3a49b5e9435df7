package app.json;

import com.bradetor.lantaren.library.entities.EnterRoomResult;

import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes EnterRoomResult, an object with a single nullable Long field.
 */
public final class EnterRoomResultCodec implements m_2 {
    public final static byte[] kickOutTimeKey = "\"kickOutTime\":".getBytes(StandardCharsets.UTF_8);

    // The bare field name is encoded as well; the result is not kept.
    static {
        "kickOutTime".getBytes(StandardCharsets.UTF_8);
    }

    public EnterRoomResultCodec(k_2 ignored) {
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
        Long p0 = null;
        if (reader.e == '}') {
            return new EnterRoomResult(p0);
        }
        // 837486248 is the hash of the "kickOutTime" field name; other fields are skipped
        int hash = reader.g();
        reader.k();
        if (hash == 837486248) {
            p0 = (Long) b0_2.F.read(reader);
            reader.k();
        } else {
            reader.H();
        }
        while (reader.e == ',') {
            // This steps past the ',' and then hashes the next key in place, instead of calling
            // the helper the other codecs use.
            reader.k();
            hash = reader.g();
            reader.k();
            if (hash == 837486248) {
                p0 = (Long) b0_2.F.read(reader);
                reader.k();
            } else {
                reader.H();
            }
        }
        if (reader.e != '}') {
            throw reader.o("Expecting '}' for object end");
        }
        return new EnterRoomResult(p0);
    }

    @Override
    public final void write(a0_2 writer, Object value) {
        final EnterRoomResult instance = (EnterRoomResult) value;
        if (instance == null) {
            writer.j();
            return;
        }
        writer.i((byte) '{');
        writer.g(kickOutTimeKey);
        final Long p0 = instance.kickOutTime;
        if (p0 == null) {
            // A null kickOutTime is still written as an explicit null.
            writer.j();
        }
        else {
            b0_2.F(p0, writer);
        }

        writer.i((byte) '}');
    }
}
