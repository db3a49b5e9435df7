/*
 * Converts Topic entities to and from DSL-JSON objects with a numeric id and a string value. read
 * turns the hash of each property name into a small field index, loops until the closing brace and
 * returns the entity from inside the loop. write emits id and then value using the two static
 * prefixes.
 */
package app.json;


import com.dslplatform.json.NumberConverter;

import com.bradetor.lantaren.library.entities.Topic;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class TopicAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Rejects a null DslJson through getClass(); nothing is stored.
     */
    public TopicAdapter(DslJson dslJson) {
        dslJson.getClass();
    }

    public static final byte[] idPrefix;
    public static final byte[] valuePrefix;

    /**
     * Needs the reader on the first token of the value. JSON null gives null, and an empty object
     * gives id 0 with a null value.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int fieldIndex;
        if (jsonReader.wasNull()) {
            return null;
        }
        if (jsonReader.last() != 123) {
            throw jsonReader.newParseError("Expecting '{' for object start");
        }
        jsonReader.getNextToken();
        if (jsonReader.last() == 125) {
            return new Topic(0L, (String) null);
        }
        JsonReader.ReadObject<String> stringConverter = StringConverter.READER;
        // Unlike the other adapters, getNextToken() past the colon is done inside each case, after the
        // hash has been classified.
        int readFieldHash = jsonReader.fillName();
        // 0 = "id", 2 = "value", 1 = any other property (skipped)
        if (readFieldHash != 926444256) {
            fieldIndex = 1;
            if (readFieldHash == 1113510858) {
                fieldIndex = 2;
            }
        } else {
            fieldIndex = 0;
        }
        // id stays 0 and value stays null for any property missing from the input; a repeated key
        // overwrites the earlier value.
        long id = 0;
        String value = null;
        while (true) {
            switch (fieldIndex) {
                case 0:
                    // Steps past the colon first, after which deserializeLong requires a number
                    // for id.
                    jsonReader.getNextToken();
                    id = NumberConverter.deserializeLong(jsonReader);
                    jsonReader.getNextToken();
                    break;
                case 1:
                    jsonReader.getNextToken();
                    jsonReader.skip();
                    break;
                // Index 2 lands in default, which reads the value as a nullable string.
                default:
                    jsonReader.getNextToken();
                    value = (String) stringConverter.read(jsonReader);
                    jsonReader.getNextToken();
                    break;
            }
            // A ',' (44) continues with the next property; otherwise only '}' is accepted, and the
            // Topic is returned straight from the loop.
            byte b = jsonReader.last();
            if (b != 44) {
                if (b != 125) {
                    throw jsonReader.newParseError("Expecting '}' for object end");
                }
                return new Topic(id, value);
            }
            // Moves onto the next name so fillName can hash it; the advance onto the value happens
            // inside the next case.
            jsonReader.getNextToken();
            int nextFieldHash = jsonReader.fillName();
            if (nextFieldHash != 926444256) {
                fieldIndex = 1;
                if (nextFieldHash == 1113510858) {
                    fieldIndex = 2;
                }
            } else {
                fieldIndex = 0;
            }
        }
    }

    /**
     * Null becomes JSON null; a topic with topicId 3 and no value becomes {"id":3,"value":null}.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        Topic topic = (Topic) obj;
        if (topic == null) {
            jsonWriter.writeNull();
            return;
        }
        jsonWriter.writeByte((byte) 123);
        jsonWriter.writeAscii(idPrefix);
        NumberConverter.serialize(topic.topicId, jsonWriter);
        jsonWriter.writeAscii(valuePrefix);
        String value = topic.topicValue;
        if (value == null) {
            jsonWriter.writeNull();
        } else {
            jsonWriter.writeString(value);
        }
        jsonWriter.writeByte((byte) 125);
    }

    static {
        "id".getBytes(StandardCharsets.UTF_8);
        // idPrefix lacks the leading comma because id is always written first.
        byte[] idBytes = {'\"', 'i', 'd', '\"', ':'};
        idPrefix = idBytes;
        "value".getBytes(StandardCharsets.UTF_8);
        byte[] valueBytes = {',', '\"', 'v', 'a', 'l', 'u', 'e', '\"', ':'};
        valuePrefix = valueBytes;
    }
}
