/*
 * Converts between JSON and AdminMessage for DSL-JSON: read parses an object whose only recognised
 * property is "list", an array of AdminPrizeMessage, and write emits that same single-property
 * object. Both directions look up the element converter from the DslJson given to the constructor
 * on first use and cache it in prizeReader or prizeWriter, so later calls skip the lookup. Unknown
 * properties are skipped when reading, and a null list is refused in both directions.
 */
package app.room.data;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.ParsingException;

import com.bradetor.lantaren.library.share.AdminMessage;
import com.bradetor.lantaren.library.share.AdminPrizeMessage;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AdminMessageJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Property name with its quotes and colon, written as one ASCII block right after the opening
     * brace; it has no leading separator because it is the first and only property written.
     */
    public static final byte[] LIST_FIELD = "\"list\":".getBytes(StandardCharsets.UTF_8);
    public final DslJson dslJson;
    /**
     * Null until the first read that needs it; filled from dslJson.tryFindReader and reused
     * afterwards, as prizeWriter is for writes.
     */
    public JsonReader.ReadObject prizeReader;
    public JsonWriter.WriteObject prizeWriter;

    static {
        "list".getBytes(StandardCharsets.UTF_8);
    }

    public AdminMessageJsonConverter(DslJson dslJson) {
        Objects.requireNonNull(dslJson);
        this.dslJson = dslJson;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException, ParsingException {
        // A JSON null value yields a null message rather than a parse error.
        if (jsonReader.wasNull()) {
            return null;
        }
        if (jsonReader.last() != (byte) 123) {
            throw jsonReader.newParseError("Expecting '{' for object start");
        }
        jsonReader.getNextToken();
        List prizes = Collections.emptyList();
        // An empty object yields a message holding Collections.emptyList(), so a parsed {} still
        // gives a non-null list.
        if (jsonReader.last() == (byte) 125) {
            return new AdminMessage(prizes);
        }
        byte token;
        while (true) {
            // 217798785 identifies the "list" property
            if (jsonReader.fillName() == 217798785) {
                jsonReader.getNextToken();
                if (jsonReader.wasNull()) {
                    throw jsonReader.newParseErrorAt("Property 'list' is not allowed to be null", 0);
                }
                if (this.prizeReader == null && (this.prizeReader = this.dslJson.tryFindReader(AdminPrizeMessage.class)) == null) {
                    throw new ConfigurationException("Unable to find reader for " + AdminPrizeMessage.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                }
                // A repeated list property replaces the earlier value, so the last occurrence
                // wins.
                prizes = jsonReader.readCollection(this.prizeReader);
                jsonReader.getNextToken();
            } else {
                // Unknown property: step onto its value and skip it so the loop resumes at the
                // token after that value.
                jsonReader.getNextToken();
                jsonReader.skip();
            }
            token = jsonReader.last();
            // Any token other than 44 after a value ends the property loop; it must then be the
            // closing brace checked below.
            if (token != 44) {
                break;
            }
            jsonReader.getNextToken();
        }
        if (token != 125) {
            throw jsonReader.newParseError("Expecting '}' for object end");
        }
        return new AdminMessage(prizes);
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) {
        AdminMessage adminMessage = (AdminMessage) obj;
        if (adminMessage == null) {
            jsonWriter.writeNull();
            return;
        }
        jsonWriter.writeByte((byte) 123);
        jsonWriter.writeAscii(LIST_FIELD);
        List list2 = adminMessage.list;
        if (list2 == null) {
            throw new ConfigurationException("Property 'list' is not allowed to be null");
        } else if (this.prizeWriter != null || (this.prizeWriter = this.dslJson.tryFindWriter(AdminPrizeMessage.class)) != null) {
            jsonWriter.serialize(list2, this.prizeWriter);
            jsonWriter.writeByte((byte) 125);
        } else {
            throw new ConfigurationException("Unable to find writer for " + AdminPrizeMessage.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
        }
    }
}
