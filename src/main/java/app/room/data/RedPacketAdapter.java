package app.room.data;

import com.bradetor.lantaren.library.share.MessageData$RedPacket;
import jsonparse.FieldNames;

import java.nio.charset.StandardCharsets;

/**
 * Writes and reads MessageData$RedPacket; id must not be null, and the other fields are
 * primitives.
 */
public final class RedPacketAdapter implements m9.m_2 {

    public RedPacketAdapter(final k9.k_2 dslJson) {
    }

    public static final byte[] ID_KEY = "\"id\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] COUNT_KEY = ",\"count\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] OPENED_KEY = ",\"opened\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] EXPIRED_KEY = ",\"expired\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(final k9.a0_2 writer, final Object value) {
        if (value == null) {
            writer.j();
            return;
        }
        MessageData$RedPacket instance = (MessageData$RedPacket) value;
        writer.i((byte) '{');
        writer.g(ID_KEY);
        // Writing fails on a null id rather than emitting null, matching the check in read.
        if (instance.id == null) throw new androidx.fragment.app.u_2("Property 'id' is not allowed to be null", 0);
        else writer.m(instance.id);

        writer.g(COUNT_KEY);
        k9.b0_2.E(instance.count, writer);

        writer.g(OPENED_KEY);
        ue.y_2.C0(writer, instance.opened);

        writer.g(EXPIRED_KEY);
        ue.y_2.C0(writer, instance.expired);

        writer.i((byte) '}');
    }

    static {
        "id".getBytes(StandardCharsets.UTF_8);
        "count".getBytes(StandardCharsets.UTF_8);
        "opened".getBytes(StandardCharsets.UTF_8);
        "expired".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object read(final k9.y_2 reader) throws k9.e0_2 {
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        // An empty object yields an empty id, a count of zero and both flags false.
        if (reader.e == '}')
            return new MessageData$RedPacket("", 0, false, false);
        // These defaults apply to any key absent from the input.
        String _id = "";
        int _count = 0;
        boolean _opened = false;
        boolean _expired = false;
        // fields are matched by the hash of their name
        int nameHash = reader.g();
        reader.k();
        // The first key has no leading comma, so it is matched before the loop.
        switch (nameHash) {
            case -923768352: // opened
                _opened = ue.y_2.l0(reader);
                reader.k();
                break;
            case 864990770: // expired
                _expired = ue.y_2.l0(reader);
                reader.k();
                break;
            case 926444256: // id
                // An explicit null id is an error, while a missing id keeps the empty string.
                if (reader.L()) {
                    throw reader.p(0, "Property 'id' is not allowed to be null");
                }
                _id = reader.E();
                reader.k();
                break;
            case 967958004: // count
                _count = k9.b0_2.f(reader);
                reader.k();
                break;
            default:
                reader.H();
                break;
        }
        // Later keys follow a comma; a repeated key overwrites the earlier value and unknown keys
        // are skipped.
        while (reader.e == ',') {
            switch (FieldNames.nextNameHash(reader)) {
                case -923768352:
                    _opened = ue.y_2.l0(reader);
                    break;
                case 864990770:
                    _expired = ue.y_2.l0(reader);
                    break;
                case 926444256:
                    if (reader.L()) {
                        throw reader.p(0, "Property 'id' is not allowed to be null");
                    }
                    _id = reader.E();
                    break;
                case 967958004:
                    _count = k9.b0_2.f(reader);
                    break;
                default:
                    reader.H();
                    // Skipping an unknown value leaves the reader on the next separator, so the
                    // extra advance is bypassed.
                    continue;
            }
            reader.k();
        }
        if (reader.e != '}') throw reader.o("Expecting '}' for object end");
        return new MessageData$RedPacket(_id, _count, _opened, _expired);
    }
}
