/*
 * Converts AnswerVO objects to and from JSON through DslJson, reading properties in any order and
 * writing all seven in a fixed order. read checks for '{', handles the first property outside the
 * loop because it has no leading comma, then consumes each comma-led property until '}'. It holds
 * every value in a local until a single constructor call builds the result. write appends each
 * pre-encoded key followed by its value, writing null for unset optional fields. The nested
 * answerVO list is handled by whatever AnswerVO reader and writer the DslJson instance has
 * registered, so the list can hold AnswerVO objects nested to any depth.
 */
package app.json;

import com.bradetor.lantaren.library.entities.AnswerVO;
import app.services.ServiceUtils;
import com.dslplatform.json.JsonWriter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class AnswerVOCodec implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
    /**
     * Each key carries its quotes and colon, and every key after the first starts with a comma, so
     * write can append them one after another without any separator logic.
     */
    public final static byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] userIdKey = ",\"userId\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] profileUrlKey = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] commentKey = ",\"comment\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] answerVOKey = ",\"answerVO\":".getBytes(StandardCharsets.UTF_8);

    /**
     * Filled on first use by getReader and getWriter and reused afterwards; a lookup that finds
     * nothing throws and leaves the field null, so a later call looks again.
     */
    public JsonReader.ReadObject reader;
    public JsonWriter.WriteObject writer;

    public final DslJson dslJson;

    public AnswerVOCodec(DslJson dslJson) {
        // Forces a NullPointerException at construction when dslJson is null, instead of failing
        // later on the first nested list.
        dslJson.getClass();
        this.dslJson = dslJson;
    }

    @Override
    public final Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        // A JSON null in place of the object yields null rather than an AnswerVO.
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // These are the defaults for absent properties: id falls back to the empty string because
        // it is required to be non-null, and the other six stay null.
        String id = "";
        String userId = null;
        String profileUrl = null;
        String nickname = null;
        String comment = null;
        String type = null;
        ArrayList<AnswerVO> answerVO = null;
        // The body runs at most once: it either breaks on an empty object or returns from inside,
        // and the break leads to the default instance at the end.
        do {
            if (reader.last() == '}') break;
            // properties are matched by the hash of their name
            int hash = reader.fillName();
            reader.getNextToken();
            switch (hash) {
                // Each branch reads its value, steps to the token after it and overwrites the
                // local, so if a property appears twice the last value wins.
                case 355814093: {
                    String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                    reader.getNextToken();
                    nickname = value;
                    break;
                }
                case 926444256: {
                    // id may be absent and then stays the empty string, but an explicit null for
                    // it is rejected with a parse error.
                    if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);

                    String value = reader.readString();
                    reader.getNextToken();
                    id = value;
                    break;
                }
                case 301557727: {
                    String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                    reader.getNextToken();
                    userId = value;
                    break;
                }
                case 1738982494: {
                    String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                    reader.getNextToken();
                    comment = value;
                    break;
                }
                case -1019724705: {
                    String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                    reader.getNextToken();
                    profileUrl = value;
                    break;
                }
                case 650648812: {
                    // Each element is parsed with the AnswerVO reader registered in dslJson, so
                    // parsing re-enters an AnswerVO reader once for every nested element.
                    ArrayList<AnswerVO> value = reader.readCollection(getReader());
                    reader.getNextToken();
                    answerVO = value;
                    break;
                }
                case 1361572173: {
                    String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                    reader.getNextToken();
                    type = value;
                    break;
                }
                // Unknown properties are skipped together with their whole value, even a nested
                // object or array, and parsing continues at the token after it.
                default: {
                    reader.skip();
                    break;
                }
            }
            // After a value the reader sits on ',' when another property follows or on '}' at the
            // end; any other token fails the check below.
            byte nextToken = reader.last();
            while (nextToken == ',') {
                // moves past the comma and reads the hash of the next property name
                switch (ServiceUtils.readNextNameHash(reader)) {
                    case 355814093: {
                        String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                        reader.getNextToken();
                        nickname = value;
                        break;
                    }
                    case 926444256: {
                        if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);

                        String value = reader.readString();
                        reader.getNextToken();
                        id = value;
                        break;
                    }
                    case 301557727: {
                        String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                        reader.getNextToken();
                        userId = value;
                        break;
                    }
                    case 1738982494: {
                        String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                        reader.getNextToken();
                        comment = value;
                        break;
                    }
                    case -1019724705: {
                        String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                        reader.getNextToken();
                        profileUrl = value;
                        break;
                    }
                    case 650648812: {
                        ArrayList<AnswerVO> value = reader.readCollection(getReader());
                        reader.getNextToken();
                        answerVO = value;
                        break;
                    }
                    case 1361572173: {
                        String value = (String) com.dslplatform.json.StringConverter.READER.read(reader);
                        reader.getNextToken();
                        type = value;
                        break;
                    }
                    default: {
                        reader.skip();
                        break;
                    }
                }
                nextToken = reader.last();
            }

            // A missing closing brace or a stray token ends in a parse error instead of a
            // partially filled object.
            if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
            // Example: {"id":"7","type":"x","extra":1} gives id "7" and type "x", skips extra, and
            // leaves the other five fields null.
            return new AnswerVO(id, userId, profileUrl, nickname, comment, type, answerVO);
        }
        while (true);
        // Reached only for an empty object "{}", which yields the same defaults as the locals
        // above.
        return new AnswerVO("", null, null, null, null, null, null);
    }

    @Override
    public final void write(JsonWriter writer, Object object) {
        AnswerVO instance = (AnswerVO) object;
        // A null argument is written as the JSON literal null.
        if (instance == null) {
            writer.writeNull();
            return;
        }

        writer.writeByte((byte) '{');
        writer.writeAscii(idKey);
        // Throws instead of writing, matching read, which rejects a null id.
        if (instance.id == null) throw new com.dslplatform.json.ConfigurationException("Property 'id' is not allowed to be null");
        writer.writeString(instance.id);
        writer.writeAscii(userIdKey);
        // Unset optional fields are still written, as null, so the output lists all seven keys in
        // the same order every time.
        if (instance.userId == null) writer.writeNull();
        else writer.writeString(instance.userId);
        writer.writeAscii(profileUrlKey);
        if (instance.profileUrl == null) writer.writeNull();
        else writer.writeString(instance.profileUrl);
        writer.writeAscii(nicknameKey);
        if (instance.nickname == null) writer.writeNull();
        else writer.writeString(instance.nickname);
        writer.writeAscii(commentKey);
        if (instance.comment == null) writer.writeNull();
        else writer.writeString(instance.comment);
        writer.writeAscii(typeKey);
        if (instance.type == null) writer.writeNull();
        else writer.writeString(instance.type);
        writer.writeAscii(answerVOKey);
        if (instance.answerVO == null) writer.writeNull();
        else writer.serialize(instance.answerVO, getWriter());
        writer.writeByte((byte) '}');
    }

    /**
     * Looks up the AnswerVO reader in dslJson on the first call and caches it. It throws
     * ConfigurationException when dslJson has no reader for AnswerVO.
     */
    public final JsonReader.ReadObject getReader() {
        if (reader == null) {
            reader = dslJson.tryFindReader(AnswerVO.class);
            if (reader == null) throw new com.dslplatform.json.ConfigurationException(
                "Unable to find reader for " + AnswerVO.class + ". " +
                    "Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
        }
        return reader;
    }

    /**
     * Does the same lazy, cached lookup for the writer that the answerVO list uses.
     */
    private JsonWriter.WriteObject getWriter() {
        if (writer == null) {
            writer = dslJson.tryFindWriter(AnswerVO.class);
            if (writer == null) throw new com.dslplatform.json.ConfigurationException(
                "Unable to find writer for " + AnswerVO.class + ". " +
                    "Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
        }
        return writer;
    }
}
