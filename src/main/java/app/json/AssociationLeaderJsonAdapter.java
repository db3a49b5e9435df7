/*
 * Converts AssociationLeader objects to and from JSON with the DSL-JSON writer and reader, field
 * by field, without reflection. write emits the six properties in a fixed order using the
 * precomputed key bytes. read walks the object token by token, dispatches on the hash of each
 * property name and collects values in locals until the closing brace, then builds the entity
 * through its six-argument constructor. associationId is the one required property: null is
 * rejected on both write and read, while the other five strings pass null through. The class keeps
 * no state between calls, and the constructor ignores its DslJson argument.
 */
package app.json;


import com.bradetor.lantaren.library.entities.AssociationLeader;

import java.nio.charset.StandardCharsets;

import com.dslplatform.json.JsonWriter;
import java.io.IOException;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;
import app.services.ServiceUtils;

/**
 * Implements both DSL-JSON callback interfaces, so a single instance handles writing and reading
 * of AssociationLeader.
 */
public final class AssociationLeaderJsonAdapter implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
    /**
     * Each key array holds the quoted property name and colon, ready to copy into the output. Only
     * associationIdKey lacks a leading comma, because write always emits it first, so changing the
     * write order means moving the comma too.
     */
    public final static byte[] associationIdKey;
    public final static byte[] associationNoKey;
    public final static byte[] associationNameKey;
    public final static byte[] associationAvatarKeyKey;
    public final static byte[] associationAvatarUrlKey;
    public final static byte[] associationBriefKey;

    static {
        // The names are plain ASCII, so their UTF-8 bytes are exactly the ASCII bytes that
        // writeAscii in write copies out.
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
    public AssociationLeaderJsonAdapter(final DslJson dslJson) {
    }

    @Override
    public void write(final JsonWriter writer, final Object value) {
        final AssociationLeader instance = (AssociationLeader) value;
        if (instance == null) {
            writer.writeNull();
        } else {
            writer.writeByte((byte) '{');
            
            writer.writeAscii(associationIdKey);
            final String associationIdValue = instance.associationId;
            // The key has already been written when this throws, so the writer is left holding a
            // partial object when the exception propagates.
            if (associationIdValue == null) {
                throw new com.dslplatform.json.ConfigurationException("Property 'associationId' is not allowed to be null");
            }
            writer.writeString(associationIdValue);
            
            writer.writeAscii(associationNoKey);
            final String associationNoValue = instance.associationNo;
            if (associationNoValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(associationNoValue);
            }
            
            writer.writeAscii(associationNameKey);
            final String associationNameValue = instance.associationName;
            if (associationNameValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(associationNameValue);
            }
            
            writer.writeAscii(associationAvatarKeyKey);
            final String associationAvatarKeyValue = instance.associationAvatarKey;
            if (associationAvatarKeyValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(associationAvatarKeyValue);
            }
            
            writer.writeAscii(associationAvatarUrlKey);
            final String associationAvatarUrlValue = instance.associationAvatarUrl;
            if (associationAvatarUrlValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(associationAvatarUrlValue);
            }
            
            writer.writeAscii(associationBriefKey);
            final String associationBriefValue = instance.associationBrief;
            if (associationBriefValue == null) {
                writer.writeNull();
            } else {
                writer.writeString(associationBriefValue);
            }
            
            writer.writeByte((byte) '}');
        }
    }

    @Override
    public Object read(final JsonReader reader) throws IOException {
        if (reader.wasNull()) {
            return null;
        } else if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        } else {
            // Moves past '{', so last() is either '}' for an empty object or the opening quote of
            // the first name.
            reader.getNextToken();
            // An empty object still yields an entity, with associationId as the empty string, the
            // same default used below when the id is absent.
            if (reader.last() == '}') {
                // empty object
                return new AssociationLeader("", null, null, null, null, null);
            } else {
                // These are the defaults for absent properties. associationId starts as the empty
                // string, not null, so a missing id never reaches the constructor as null; the
                // others stay null.
                String _associationId = "";
                String _associationNo = null;
                String _associationName = null;
                String _associationAvatarKey = null;
                String _associationAvatarUrl = null;
                String _associationBrief = null;
                // fillName reads the first property name and returns its hash, and the following
                // getNextToken moves onto the value's first token, which every case below expects.
                int _name_hash = reader.fillName();
                // Fetched once and reused by every nullable string case in both switches.
                final JsonReader.ReadObject stringReader = com.dslplatform.json.StringConverter.READER;
                reader.getNextToken();
                // Each case must leave last() on the token after its value (',' or '}'), which is
                // why each read is followed by getNextToken; the default relies on skip to do the
                // same. The loop repeats these hash cases, so a new property needs a case in both
                // switches.
                switch(_name_hash) {
                    case 1313400956 : {
                        // hash for name 'associationBrief'
                        _associationBrief = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 1312895995 : {
                        // hash for name 'associationNo'
                        _associationNo = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 778364343 : {
                        // hash for name 'associationName'
                        _associationName = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case -999616194 : {
                        // hash for name 'associationAvatarUrl'
                        _associationAvatarUrl = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case -60033396 : {
                        // hash for name 'associationAvatarKey'
                        _associationAvatarKey = (String) stringReader.read(reader);
                        reader.getNextToken();
                        break;
                    }
                    case 961007281 : {
                        // hash for name 'associationId'
                        if (reader.wasNull()) {
                            // Offset 0 places the reported error at the reader's current position.
                            throw reader.newParseErrorAt("Property 'associationId' is not allowed to be null", 0);
                        }
                        // associationId is read with reader.readString rather than through stringReader,
                        // because null has already been excluded just above.
                        _associationId = reader.readString();
                        reader.getNextToken();
                        break;
                    }
                    default: {
                        reader.skip();
                    }
                }
                // Worked example: for {"associationNo":"7","associationId":"a1"} the first switch
                // stores "7". last() is then ',', so the loop reads associationId as "a1"; last()
                // becomes '}' and the loop ends, giving AssociationLeader("a1", "7", null, null,
                // null, null).
                byte nextToken = reader.last();
                while (nextToken == ',') {
                    // hash of the next property name
                    _name_hash = ServiceUtils.readNextNameHash(reader);
                    switch(_name_hash) {
                        case 1313400956 : {
                            // hash for name 'associationBrief'
                            _associationBrief = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 1312895995 : {
                            // hash for name 'associationNo'
                            _associationNo = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 778364343 : {
                            // hash for name 'associationName'
                            _associationName = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case -999616194 : {
                            // hash for name 'associationAvatarUrl'
                            _associationAvatarUrl = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case -60033396 : {
                            // hash for name 'associationAvatarKey'
                            _associationAvatarKey = (String) stringReader.read(reader);
                            reader.getNextToken();
                            break;
                        }
                        case 961007281 : {
                            // hash for name 'associationId'
                            if (reader.wasNull()) {
                                throw reader.newParseErrorAt("Property 'associationId' is not allowed to be null", 0);
                            }
                            _associationId = reader.readString();
                            reader.getNextToken();
                            break;
                        }
                        default: {
                            reader.skip();
                        }
                    }
                    nextToken = reader.last();
                }
                // Anything other than '}' after a value, for instance a missing comma between two
                // properties, ends parsing here with an error.
                if (nextToken != '}') {
                    throw reader.newParseError("Expecting '}' for object end");
                }
                // Argument order must match the constructor: id, no, name, avatar key, avatar URL,
                // brief.
                return new AssociationLeader(_associationId, _associationNo, _associationName, _associationAvatarKey, _associationAvatarUrl, _associationBrief);
            }
        }
    }
}
