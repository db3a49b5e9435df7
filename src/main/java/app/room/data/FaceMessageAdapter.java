package app.room.data;

import com.bradetor.lantaren.library.share.MessageData$Face;
import jsonparse.FieldNames;

import java.nio.charset.StandardCharsets;

/**
 * Writes and reads MessageData$Face; id and name must never be null in either direction.
 */
public final class FaceMessageAdapter implements m9.m_2 {

    public FaceMessageAdapter(k9.k_2 dslJson) {
    }

    public final static byte[] ID_KEY = "\"id\":".
            getBytes(StandardCharsets.UTF_8);
    public final static byte[] NAME_KEY = ",\"name\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(k9.a0_2 writer, Object value) {
        if (value == null) {
            writer.j();
            return;
        }
        MessageData$Face instance = (MessageData$Face) value;
        writer.i((byte) '{');
        writer.g(ID_KEY);
        // Writing fails rather than emitting null, which keeps output readable by this adapter's
        // read method.
        if (instance.id == null) {
            throw new androidx.fragment.app.u_2("Property 'id' is not allowed to be null", 0);
        } else writer.m(instance.id);
        writer.g(NAME_KEY);
        if (instance.name == null) {
            throw new androidx.fragment.app.u_2("Property 'name' is not allowed to be null", 0);
        } else writer.m(instance.name);
        writer.i((byte) '}');
    }

    static {
        "id".getBytes(StandardCharsets.UTF_8);
        "name".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object read(k9.y_2 reader) throws k9.e0_2 {
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        // An empty object yields empty strings, not nulls, for both fields.
        if (reader.e == '}') return new MessageData$Face("", "");

        // Empty-string defaults apply to any key absent from the input.
        String _id = "";
        String _name = "";
        // fields are matched by the hash of their name
        int nameHash = reader.g();
        reader.k();
        if (nameHash == -1925595674) { // name
            // An explicit null value is an error here, unlike a missing key, which keeps its
            // default.
            if (reader.L()) {
                throw reader.p(0, "Property 'name' is not allowed to be null");
            }
            _name = reader.E();
            reader.k();
        } else if (nameHash == 926444256) { // id
            if (reader.L()) {
                throw reader.p(0, "Property 'id' is not allowed to be null");
            }
            _id = reader.E();
            reader.k();
        } else {
            reader.H();
        }

        // Later keys follow a comma; a repeated key overwrites the earlier value.
        while (reader.e == ',') {
            nameHash = FieldNames.nextNameHash(reader);
            if (nameHash == -1925595674) {
                if (reader.L()) {
                    throw reader.p(0, "Property 'name' is not allowed to be null");
                }
                _name = reader.E();
            } else if (nameHash == 926444256) {
                if (reader.L()) {
                    throw reader.p(0, "Property 'id' is not allowed to be null");
                }
                _id = reader.E();
            } else {
                reader.H();
                // Skipping an unknown value leaves the reader on the next separator, so the extra
                // advance is bypassed.
                continue;
            }
            reader.k();
        }
        if (reader.e != '}') {
            throw reader.o("Expecting '}' for object end");
        }
        return new MessageData$Face(_id, _name);
    }

}
