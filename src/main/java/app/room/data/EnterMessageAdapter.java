package app.room.data;

import com.bradetor.lantaren.library.share.MessageData$Enter;

import java.nio.charset.StandardCharsets;

/**
 * Writes and reads MessageData$Enter as a JSON object with the keys mount and name.
 */
public final class EnterMessageAdapter implements m9.m_2 {

    public EnterMessageAdapter(final k9.k_2 dslJson) {
    }

    public static final byte[] MOUNT_KEY = "\"mount\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] NAME_KEY = ",\"name\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(final k9.a0_2 writer, final Object value) {
        if (value == null) {
            writer.j();
            return;
        }
        MessageData$Enter instance = (MessageData$Enter) value;
        writer.i((byte) '{');
        writer.g(MOUNT_KEY);
        // A null field still writes its key, with a null value.
        if (instance.mount == null) writer.j();
        else writer.m(instance.mount);

        writer.g(NAME_KEY);
        if (instance.name == null) writer.j();
        else writer.m(instance.name);

        writer.i((byte) '}');
    }

    static {
        "mount".getBytes(StandardCharsets.UTF_8);
        "name".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object read(final k9.y_2 reader) throws k9.e0_2 {
        // A JSON null reads back as null; an empty object yields both fields null.
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        if (reader.e == '}') return new MessageData$Enter(null, null);
        String _mount = null;
        String _name = null;
        // fields are matched by the hash of their name
        int nameHash = reader.g();
        k9.j0_2 stringReader = a2.o_2.c;
        reader.k();
        // The first key has no leading comma, so it is matched before the loop.
        if (nameHash == -1925595674) { // name
            _name = (String) stringReader.read(reader);
            reader.k();
        } else if (nameHash == 1813408442) { // mount
            _mount = (String) stringReader.read(reader);
            reader.k();
        } else {
            reader.H();
        }
        // Later keys are read after a comma; a repeated key overwrites the earlier value.
        while (reader.e == ',') {
            reader.k();
            nameHash = reader.g();
            reader.k();
            if (nameHash == -1925595674) {
                _name = (String) stringReader.read(reader);
            } else if (nameHash == 1813408442) {
                _mount = (String) stringReader.read(reader);
            } else {
                reader.H();
                // Skipping an unknown value leaves the reader on the next separator, so the extra
                // advance is bypassed.
                continue;
            }
            reader.k();
        }
        // Anything other than a closing brace after the last field is rejected.
        if (reader.e != '}') throw reader.o("Expecting '}' for object end");
        return new MessageData$Enter(_mount, _name);
    }
}
