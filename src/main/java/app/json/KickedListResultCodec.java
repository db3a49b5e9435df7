/*
 * Converts KickedListResult objects to and from JSON with DslJson. A result has two properties: a
 * nullable integer nextOffset and a list of OnlineUser entries, whose elements go through the
 * OnlineUser codec registered in dslJson. read accepts the two properties in any order, skips any
 * others, and builds the result once the closing brace is reached. write always emits both keys,
 * userInfoVOList first.
 */
package app.json;

import com.bradetor.lantaren.library.entities.KickedListResult;
import com.bradetor.lantaren.library.entities.OnlineUser;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class KickedListResultCodec implements JsonReader.ReadObject, JsonWriter.WriteObject {
    public final static byte[] userInfoVOListKey = "\"userInfoVOList\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] nextOffsetKey = ",\"nextOffset\":".getBytes(StandardCharsets.UTF_8);

    /**
     * These hold the reader and writer for OnlineUser, not for KickedListResult. They are filled
     * lazily by getReader and getWriter.
     */
    public JsonReader.ReadObject reader;
    public JsonWriter.WriteObject writer;

    public final DslJson dslJson;

    public KickedListResultCodec(DslJson dslJson) {
        dslJson.getClass();
        this.dslJson = dslJson;
    }

    @Override
    public final Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // Both stay null when their property is absent, so "{}" gives nulls rather than zero or an
        // empty list.
        Integer nextOffset = null;
        ArrayList<OnlineUser> userInfoVOList = null;
        // The body runs at most once: it breaks only for an empty object and otherwise returns
        // from inside.
        do {
            if (reader.last() == '}') break;
            // properties are matched by the hash of their name
            int hash = reader.fillName();
            reader.getNextToken();
            switch (hash) {
                case 246471885: {
                    // Elements are read with the OnlineUser reader from getReader; a repeated
                    // property replaces the earlier list.
                    ArrayList<OnlineUser> value = reader.readCollection(getReader());
                    reader.getNextToken();
                    userInfoVOList = value;
                    break;
                }
                case -2067182437: {
                    // The nullable reader turns a JSON null into a null Integer.
                    Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    nextOffset = value;
                    break;
                }
                default: {
                    reader.skip();
                    break;
                }
            }
            byte nextToken = reader.last();
            while (nextToken == ',') {
                // Steps past the comma, hashes the next name and moves onto its value, which are
                // the same steps the first property takes before the loop.
                reader.getNextToken();
                int nextHash = reader.fillName();
                reader.getNextToken();
                switch (nextHash) {
                    case 246471885: {
                        ArrayList<OnlineUser> value = reader.readCollection(getReader());
                        reader.getNextToken();
                        userInfoVOList = value;
                        break;
                    }
                    case -2067182437: {
                        Integer value = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        nextOffset = value;
                        break;
                    }
                    default: {
                        reader.skip();
                        break;
                    }
                }
                nextToken = reader.last();
            }

            // Any token other than '}' after the last value is a parse error.
            if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
            return new KickedListResult(nextOffset, userInfoVOList);
        }
        while (true);
        // Reached only for "{}", giving a result with both fields null.
        return new KickedListResult(null, null);
    }

    @Override
    public final void write(JsonWriter writer, Object object) {
        KickedListResult instance = (KickedListResult) object;
        if (instance == null) {
            writer.writeNull();
            return;
        }

        writer.writeByte((byte) '{');
        writer.writeAscii(userInfoVOListKey);
        // A null list is written as null rather than [], so reading the output back gives null
        // again.
        if (instance.userInfoVOList == null) writer.writeNull();
        else writer.serialize(instance.userInfoVOList, getWriter());
        writer.writeAscii(nextOffsetKey);
        // Example: nextOffset 20 writes ,"nextOffset":20, and a null nextOffset writes
        // ,"nextOffset":null.
        if (instance.nextOffset == null) writer.writeNull();
        else NumberConverter.serialize(instance.nextOffset, writer);
        writer.writeByte((byte) '}');
    }

    /**
     * Looks up the OnlineUser reader once and caches it. It throws ConfigurationException if
     * dslJson has none registered.
     */
    public final JsonReader.ReadObject getReader() {
        if (reader == null) {
            reader = dslJson.tryFindReader(OnlineUser.class);
            if (reader == null) throw new ConfigurationException(
                "Unable to find reader for " + OnlineUser.class + ". " +
                    "Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
        }
        return reader;
    }

    /**
     * Does the same cached lookup for the OnlineUser writer that write needs for the list.
     */
    private JsonWriter.WriteObject getWriter() {
        if (writer == null) {
            writer = dslJson.tryFindWriter(OnlineUser.class);
            if (writer == null) throw new ConfigurationException(
                "Unable to find writer for " + OnlineUser.class + ". " +
                    "Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
        }
        return writer;
    }
}
