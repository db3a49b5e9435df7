package app.json;

import androidx.fragment.app.u_2;

import com.bradetor.lantaren.library.entities.ReportType;

import java.nio.charset.StandardCharsets;

import a2.o_2;
import k9.a0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

/**
 * Serializes ReportType. The id field is required on both paths, while value may be null.
 */
public final class ReportTypeJsonAdapter implements m_2 {
    public final static byte[] idKey;
    public final static byte[] valueKey;

    static {
        byte[] bytes = "\"id\":".getBytes(StandardCharsets.UTF_8);
        idKey = bytes;
        "id".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"value\":".getBytes(StandardCharsets.UTF_8);
        valueKey = bytes;
        "value".getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unused")
    public ReportTypeJsonAdapter(final k_2 dslJson) {
    }

    @Override
    public void write(final a0_2 writer, final Object value) {
        final ReportType instance = (ReportType) value;
        if (instance == null) {
            writer.j();
        } else {
            writer.i((byte) '{');
            
            // The id key is written first because it is the only key without a leading comma.
            writer.g(idKey);
            final String idValue = instance.id;
            if (idValue == null) {
                // A null id fails during write rather than being emitted as JSON null. The
                // object's opening brace and key have already been written to the writer at that
                // point.
                throw new u_2("Property 'id' is not allowed to be null", 0);
            }
            writer.m(idValue);
            
            writer.g(valueKey);
            final String valueValue = instance.value;
            if (valueValue == null) {
                writer.j();
            } else {
                writer.m(valueValue);
            }
            
            writer.i((byte) '}');
        }
    }

    @Override
    public Object read(final y_2 reader) throws e0_2 {
        if (reader.L()) {
            return null;
        } else if (reader.e != '{') {
            throw reader.o("Expecting '{' for object start");
        } else {
            reader.k();
            // When the object is empty, id defaults to "" instead of null, so a ReportType from
            // this path never has a null id.
            if (reader.e == '}') {
                // empty object
                return new ReportType("", null);
            } else {
                // If the id key is absent from a non-empty object, id stays "". Only an explicit
                // JSON null for id is rejected.
                String _id = "";
                String _value = null;
                int _name_hash = reader.g();
                final j0_2 stringReader = o_2.c;
                reader.k();
                switch(_name_hash) {
                    case 926444256 : {
                        // hash for name 'id'
                        if (reader.L()) {
                            // An explicit null id is a parse error, not a silent default.
                            throw reader.p(0, "Property 'id' is not allowed to be null");
                        }
                        _id = reader.E();
                        reader.k();
                        break;
                    }
                    case 1113510858 : {
                        // hash for name 'value'
                        _value = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    default: {
                        reader.H();
                    }
                }
                byte nextToken = reader.e;
                // Each loop pass first moves past the comma, then hashes the name, then moves onto
                // the value. Dropping either k call misaligns the parse.
                while (nextToken == ',') {
                    reader.k();
                    _name_hash = reader.g();
                    reader.k();
                    switch(_name_hash) {
                        case 926444256 : {
                            // hash for name 'id'
                            if (reader.L()) {
                                throw reader.p(0, "Property 'id' is not allowed to be null");
                            }
                            _id = reader.E();
                            reader.k();
                            break;
                        }
                        case 1113510858 : {
                            // hash for name 'value'
                            _value = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        default: {
                            reader.H();
                        }
                    }
                    nextToken = reader.e;
                }
                if (nextToken != '}') {
                    throw reader.o("Expecting '}' for object end");
                }
                return new ReportType(_id, _value);
            }
        }
    }
}
