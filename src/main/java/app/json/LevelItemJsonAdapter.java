package app.json;

import com.bradetor.lantaren.library.entities.LevelItem;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import a2.o_2;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import app.services.b_2;

/**
 * Serializes LevelItem as a JSON object that always carries all three keys, writing null for unset
 * values. Reading accepts the keys in any order, ignores unknown ones and leaves missing ones
 * null.
 */
public final class LevelItemJsonAdapter implements m_2 {
    public final static byte[] nameKey;
    public final static byte[] expKey;
    public final static byte[] pictureKey;

    static {
        // Only the first key has no leading comma. The later keys carry their own comma, so write
        // must emit nameKey first and keep the fields in this order.
        byte[] bytes = "\"name\":".getBytes(StandardCharsets.UTF_8);
        nameKey = bytes;
        "name".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"exp\":".getBytes(StandardCharsets.UTF_8);
        expKey = bytes;
        "exp".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"picture\":".getBytes(StandardCharsets.UTF_8);
        pictureKey = bytes;
        "picture".getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unused")
    public LevelItemJsonAdapter(final k_2 dslJson) {
    }

    @Override
    public void write(final a0_2 writer, final Object value) {
        final LevelItem instance = (LevelItem) value;
        // A null instance is written as a JSON null, not as an empty object.
        if (instance == null) {
            writer.j();
        } else {
            writer.i((byte) '{');
            
            writer.g(nameKey);
            final String nameValue = instance.name;
            if (nameValue == null) {
                writer.j();
            } else {
                writer.m(nameValue);
            }
            
            writer.g(expKey);
            final Integer expValue = instance.exp;
            if (expValue == null) {
                writer.j();
            } else {
                b0_2.E(expValue, writer);
            }
            
            writer.g(pictureKey);
            final String pictureValue = instance.picture;
            if (pictureValue == null) {
                writer.j();
            } else {
                writer.m(pictureValue);
            }
            
            writer.i((byte) '}');
        }
    }

    @Override
    public Object read(final y_2 reader) throws UnknownHostException, e0_2 {
        if (reader.L()) {
            return null;
        } else if (reader.e != '{') {
            throw reader.o("Expecting '{' for object start");
        } else {
            reader.k();
            // For "{}" every field stays null. The constructor argument order here is exp, name,
            // picture, which differs from the write order.
            if (reader.e == '}') {
                // empty object
                return new LevelItem(null, null, null);
            } else {
                Integer _exp = null;
                String _name = null;
                String _picture = null;
                // The first property name is hashed without a leading comma. Later names are
                // hashed in the loop, which also consumes the comma.
                int _name_hash = reader.g();
                final j0_2 stringReader = o_2.c;
                reader.k();
                // Dispatch goes by name hash, so two names that collided would land in the same
                // branch. Each case must advance past its value before the loop checks for a
                // comma.
                switch(_name_hash) {
                    case -1925595674 : {
                        // hash for name 'name'
                        _name = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    case 825217929 : {
                        // hash for name 'picture'
                        _picture = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    case 1923516200 : {
                        // hash for name 'exp'
                        _exp = (Integer) b0_2.v.read(reader);
                        reader.k();
                        break;
                    }
                    // An unknown property's value is skipped so the reader ends up positioned at
                    // the following comma or closing brace.
                    default: {
                        reader.H();
                    }
                }
                byte nextToken = reader.e;
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                while (nextToken == ',') {
                    // hash of the next property name
                    _name_hash = b_2.d(reader);
                    switch(_name_hash) {
                        case -1925595674 : {
                            // hash for name 'name'
                            _name = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        case 825217929 : {
                            // hash for name 'picture'
                            _picture = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        case 1923516200 : {
                            // hash for name 'exp'
                            _exp = (Integer) b0_2.v.read(reader);
                            reader.k();
                            break;
                        }
                        default: {
                            reader.H();
                        }
                    }
                    nextToken = reader.e;
                }
                // Anything other than '}' after the last value is rejected, for example a missing
                // comma between properties.
                if (nextToken != '}') {
                    throw reader.o("Expecting '}' for object end");
                }
                return new LevelItem(_exp, _name, _picture);
            }
        }
    }
}
