package app.json;

import com.bradetor.lantaren.library.entities.LikeUser;

import java.nio.charset.StandardCharsets;

import a2.o_2;
import k9.a0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import app.services.b_2;

/**
 * Serializes LikeUser as an object that always has name, account and nickname keys, with null for
 * unset values.
 */
public final class LikeUserJsonAdapter implements m_2 {
    public final static byte[] nameKey;
    public final static byte[] accountKey;
    public final static byte[] nicknameKey;

    static {
        // nameKey has no leading comma, so it must be written first. The account and nickname keys
        // carry their own commas.
        byte[] bytes = "\"name\":".getBytes(StandardCharsets.UTF_8);
        nameKey = bytes;
        "name".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"account\":".getBytes(StandardCharsets.UTF_8);
        accountKey = bytes;
        "account".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
        nicknameKey = bytes;
        "nickname".getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unused")
    public LikeUserJsonAdapter(final k_2 dslJson) {
    }

    @Override
    public void write(final a0_2 writer, final Object value) {
        final LikeUser instance = (LikeUser) value;
        // A null instance is written as a JSON null.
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
            
            writer.g(accountKey);
            final String accountValue = instance.account;
            if (accountValue == null) {
                writer.j();
            } else {
                writer.m(accountValue);
            }
            
            writer.g(nicknameKey);
            final String nicknameValue = instance.nickname;
            if (nicknameValue == null) {
                writer.j();
            } else {
                writer.m(nicknameValue);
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
            // An empty object yields a LikeUser with all three fields null, the same result as a
            // non-empty object that has none of these keys.
            if (reader.e == '}') {
                // empty object
                return new LikeUser(null, null, null);
            } else {
                String _name = null;
                String _account = null;
                String _nickname = null;
                // The first property name is hashed directly because no comma precedes it. Later
                // names go through b_2.d in the loop.
                int _name_hash = reader.g();
                final j0_2 stringReader = o_2.c;
                reader.k();
                // A case must move the reader past its value so that reader.e points at the
                // separator or closing brace.
                switch(_name_hash) {
                    case -1925595674 : {
                        // hash for name 'name'
                        _name = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    case 693094236 : {
                        // hash for name 'account'
                        _account = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    case 355814093 : {
                        // hash for name 'nickname'
                        _nickname = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    // An unknown key's value is skipped and not kept.
                    default: {
                        reader.H();
                    }
                }
                byte nextToken = reader.e;
                // Repeated keys are overwritten, so the last occurrence wins.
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
                        case 693094236 : {
                            // hash for name 'account'
                            _account = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        case 355814093 : {
                            // hash for name 'nickname'
                            _nickname = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        default: {
                            reader.H();
                        }
                    }
                    nextToken = reader.e;
                }
                // A missing comma or any junk before the end is rejected here.
                if (nextToken != '}') {
                    throw reader.o("Expecting '}' for object end");
                }
                // The constructor argument order here is name, account, nickname, matching the
                // write order.
                return new LikeUser(_name, _account, _nickname);
            }
        }
    }
}
