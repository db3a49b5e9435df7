package app.room.data;

import com.bradetor.lantaren.library.base.AnyConverter;
import com.bradetor.lantaren.library.share.CustomData;
import jsonparse.FieldNames;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Writes and reads CustomData as a JSON object with the keys type, cmd, data and accountList,
 * always written in that order.
 */
public final class CustomDataAdapter implements m9.m_2 {

    public CustomDataAdapter(final k9.k_2 dslJson) {
    }

    public static final byte[] TYPE_KEY = "\"type\":".getBytes(StandardCharsets.UTF_8);

    /**
     * Every key after the first carries its leading comma, so the writer emits separators by
     * writing keys in this fixed order.
     */
    public static final byte[] CMD_KEY = ",\"cmd\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] DATA_KEY = ",\"data\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] ACCOUNT_LIST_KEY = ",\"accountList\":".getBytes(StandardCharsets.UTF_8);

    @Override
    public void write(final k9.a0_2 writer, final Object value) {
        // A null value is written as a bare null in place of an object.
        if (value == null) {
            writer.j();
            return;
        }
        CustomData instance = (CustomData) value;
        writer.i((byte) '{');
        writer.g(TYPE_KEY);
        // Each null field still writes its key with a null value, so all four keys are always
        // present.
        if (instance.type == null) writer.j();
        else writer.m(instance.type);

        writer.g(CMD_KEY);
        if (instance.cmd == null) writer.j();
        else writer.m(instance.cmd);

        writer.g(DATA_KEY);
        if (instance.data == null) writer.j();
        else {
            // The data field is an arbitrary Serializable, so it goes through the generic
            // converter instead of a string writer.
            AnyConverter.writeValue(writer, instance.data);
        }

        writer.g(ACCOUNT_LIST_KEY);
        if (instance.accountList == null) writer.j();
        else writer.d(instance.accountList, a2.o_2.d);

        writer.i((byte) '}');
    }

    static {
        "type".getBytes(StandardCharsets.UTF_8);
        "cmd".getBytes(StandardCharsets.UTF_8);
        "data".getBytes(StandardCharsets.UTF_8);
        "accountList".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Object read(final k9.y_2 reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
        // A JSON null reads back as a null CustomData, not an empty instance.
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        // An empty object yields a CustomData with every field null.
        if (reader.e == '}') return new CustomData(null, null, null, null);
        String _type = null;
        String _cmd = null;
        Serializable _data = null;
        ArrayList _accountList = null;
        // fields are matched by the hash of their name
        int nameHash = reader.g();
        k9.j0_2 stringReader = a2.o_2.c;
        reader.k();
        // The first field is handled outside the loop because no comma precedes it; any later key
        // must be preceded by a comma.
        switch (nameHash) {
            case -663559515: // data
                _data = AnyConverter.readValue(reader);
                reader.k();
                break;
            case -158181397: // cmd
                _cmd = (String) stringReader.read(reader);
                reader.k();
                break;
            case 750440484: // accountList
                _accountList = reader.B(stringReader);
                reader.k();
                break;
            case 1361572173: // type
                _type = (String) stringReader.read(reader);
                reader.k();
                break;
            // Unknown keys are skipped, so extra fields in the input are ignored.
            default:
                reader.H();
                break;
        }
        // A repeated key overwrites the earlier value; the last occurrence wins.
        while (reader.e == ',') {
            switch (FieldNames.nextNameHash(reader)) {
                case -663559515:
                    _data = AnyConverter.readValue(reader);
                    break;
                case -158181397:
                    _cmd = (String) stringReader.read(reader);
                    break;
                case 750440484:
                    _accountList = reader.B(stringReader);
                    break;
                case 1361572173:
                    _type = (String) stringReader.read(reader);
                    break;
                default:
                    reader.H();
                    // Skipping an unknown value leaves the reader on the next separator, so the
                    // extra advance below is bypassed.
                    continue;
            }
            reader.k();
        }
        // Anything other than a closing brace after the last field is rejected.
        if (reader.e != '}') throw reader.o("Expecting '}' for object end");
        return new CustomData(_type, _cmd, _data, _accountList);
    }
}
