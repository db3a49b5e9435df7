package app.json;

import androidx.fragment.app.u_2;

import com.bradetor.lantaren.library.entities.AssociationLeader;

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
 * Serializes AssociationLeader. associationId is required, and the other five strings may be null.
 */
public final class AssociationLeaderJsonAdapter implements m_2 {
    public final static byte[] associationIdKey;
    public final static byte[] associationNoKey;
    public final static byte[] associationNameKey;
    public final static byte[] associationAvatarKeyKey;
    public final static byte[] associationAvatarUrlKey;
    public final static byte[] associationBriefKey;

    static {
        // associationIdKey has no leading comma, so it must stay the first key written. Every
        // following key supplies its own separating comma.
        byte[] bytes = "\"associationId\":".getBytes(StandardCharsets.UTF_8);
        associationIdKey = bytes;
        "associationId".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"associationNo\":".getBytes(StandardCharsets.UTF_8);
        associationNoKey = bytes;
        "associationNo".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"associationName\":".getBytes(StandardCharsets.UTF_8);
        associationNameKey = bytes;
        "associationName".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"associationAvatarKey\":".getBytes(StandardCharsets.UTF_8);
        associationAvatarKeyKey = bytes;
        "associationAvatarKey".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"associationAvatarUrl\":".getBytes(StandardCharsets.UTF_8);
        associationAvatarUrlKey = bytes;
        "associationAvatarUrl".getBytes(StandardCharsets.UTF_8);
        bytes = ",\"associationBrief\":".getBytes(StandardCharsets.UTF_8);
        associationBriefKey = bytes;
        "associationBrief".getBytes(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unused")
    public AssociationLeaderJsonAdapter(final k_2 dslJson) {
    }

    @Override
    public void write(final a0_2 writer, final Object value) {
        final AssociationLeader instance = (AssociationLeader) value;
        if (instance == null) {
            writer.j();
        } else {
            writer.i((byte) '{');
            
            writer.g(associationIdKey);
            // A null associationId throws during write after the opening brace and key have been
            // emitted, leaving partial output in the writer.
            final String associationIdValue = instance.associationId;
            if (associationIdValue == null) {
                throw new u_2("Property 'associationId' is not allowed to be null", 0);
            }
            // Only associationId skips the null branch, because its null case has already thrown.
            writer.m(associationIdValue);
            
            writer.g(associationNoKey);
            final String associationNoValue = instance.associationNo;
            if (associationNoValue == null) {
                writer.j();
            } else {
                writer.m(associationNoValue);
            }
            
            writer.g(associationNameKey);
            final String associationNameValue = instance.associationName;
            if (associationNameValue == null) {
                writer.j();
            } else {
                writer.m(associationNameValue);
            }
            
            writer.g(associationAvatarKeyKey);
            final String associationAvatarKeyValue = instance.associationAvatarKey;
            if (associationAvatarKeyValue == null) {
                writer.j();
            } else {
                writer.m(associationAvatarKeyValue);
            }
            
            writer.g(associationAvatarUrlKey);
            final String associationAvatarUrlValue = instance.associationAvatarUrl;
            if (associationAvatarUrlValue == null) {
                writer.j();
            } else {
                writer.m(associationAvatarUrlValue);
            }
            
            writer.g(associationBriefKey);
            final String associationBriefValue = instance.associationBrief;
            if (associationBriefValue == null) {
                writer.j();
            } else {
                writer.m(associationBriefValue);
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
            if (reader.e == '}') {
                // empty object
                return new AssociationLeader("", null, null, null, null, null);
            } else {
                // If the associationId key is absent, the value stays "". Only an explicit JSON
                // null for it is rejected.
                String _associationId = "";
                String _associationNo = null;
                String _associationName = null;
                String _associationAvatarKey = null;
                String _associationAvatarUrl = null;
                String _associationBrief = null;
                int _name_hash = reader.g();
                final j0_2 stringReader = o_2.c;
                reader.k();
                // The cases are listed in an order unrelated to the write order. Only the hashes
                // matter, so properties can arrive in any sequence.
                switch(_name_hash) {
                    case 1313400956 : {
                        // hash for name 'associationBrief'
                        _associationBrief = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    case 1312895995 : {
                        // hash for name 'associationNo'
                        _associationNo = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    case 778364343 : {
                        // hash for name 'associationName'
                        _associationName = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    case -999616194 : {
                        // hash for name 'associationAvatarUrl'
                        _associationAvatarUrl = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    case -60033396 : {
                        // hash for name 'associationAvatarKey'
                        _associationAvatarKey = (String) stringReader.read(reader);
                        reader.k();
                        break;
                    }
                    case 961007281 : {
                        // hash for name 'associationId'
                        if (reader.L()) {
                            // An explicit null associationId is reported as a parse error rather
                            // than being stored.
                            throw reader.p(0, "Property 'associationId' is not allowed to be null");
                        }
                        // associationId is read with reader.E rather than through stringReader,
                        // because null has already been excluded just above.
                        _associationId = reader.E();
                        reader.k();
                        break;
                    }
                    // An unknown key's value is skipped, and the key's value is lost.
                    default: {
                        reader.H();
                    }
                }
                byte nextToken = reader.e;
                // A repeated key overwrites the earlier value, so the last occurrence of each
                // property wins.
                while (nextToken == ',') {
                    // hash of the next property name
                    _name_hash = b_2.d(reader);
                    switch(_name_hash) {
                        case 1313400956 : {
                            // hash for name 'associationBrief'
                            _associationBrief = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        case 1312895995 : {
                            // hash for name 'associationNo'
                            _associationNo = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        case 778364343 : {
                            // hash for name 'associationName'
                            _associationName = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        case -999616194 : {
                            // hash for name 'associationAvatarUrl'
                            _associationAvatarUrl = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        case -60033396 : {
                            // hash for name 'associationAvatarKey'
                            _associationAvatarKey = (String) stringReader.read(reader);
                            reader.k();
                            break;
                        }
                        case 961007281 : {
                            // hash for name 'associationId'
                            if (reader.L()) {
                                throw reader.p(0, "Property 'associationId' is not allowed to be null");
                            }
                            _associationId = reader.E();
                            reader.k();
                            break;
                        }
                        default: {
                            reader.H();
                        }
                    }
                    nextToken = reader.e;
                }
                // Trailing garbage or a missing comma ends the loop on a token other than '}', and
                // that is rejected here.
                if (nextToken != '}') {
                    throw reader.o("Expecting '}' for object end");
                }
                // The constructor arguments follow the declaration order of the locals, not the
                // order in which properties appeared in the JSON.
                return new AssociationLeader(_associationId, _associationNo, _associationName, _associationAvatarKey, _associationAvatarUrl, _associationBrief);
            }
        }
    }
}
