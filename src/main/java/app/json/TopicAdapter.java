package app.json;

import com.bradetor.lantaren.library.entities.Topic;
import conversion.JsonConverter;
import converters.StringConverters;
import serialization.DslJson;
import serialization.JsonParseException;
import serialization.JsonReader;
import serialization.JsonWriter;
import serialization.StringConverter;
import serialization.TypeAdapters;

import java.nio.charset.StandardCharsets;

/**
 * Converts Topic to and from {"id":...,"value":...}. Unknown properties are skipped.
 */
public final class TopicAdapter implements JsonConverter {
    public TopicAdapter(DslJson dslJson) {
        // This call only rejects a null dslJson.
        dslJson.getClass();
    }

    public static final byte[] idPrefix;
    public static final byte[] valuePrefix;

    @Override // conversion.JsonConverter
    public final Object read(JsonReader jsonReader) throws JsonParseException {
        int fieldIndex;
        if (jsonReader.isNextNull()) {
            return null;
        }
        // 123 is '{', 125 is '}' and 44 is ','.
        if (jsonReader.current != 123) {
            throw jsonReader.syntaxError("Expecting '{' for object start");
        }
        jsonReader.advance();
        if (jsonReader.current == 125) {
            // For "{}" id is 0 and value is null.
            return new Topic(0L, (String) null);
        }
        StringConverter stringConverter = StringConverters.STRING;
        // Unlike the other adapters, advance() past the colon is done inside each case, after the
        // hash has been classified.
        int readFieldHash = jsonReader.readFieldHash();
        // 0 = "id", 2 = "value", 1 = any other property (skipped)
        if (readFieldHash != 926444256) {
            fieldIndex = 1;
            if (readFieldHash == 1113510858) {
                fieldIndex = 2;
            }
        } else {
            fieldIndex = 0;
        }
        // id is a primitive, so a missing "id" reads as 0.
        long id = 0;
        String value = null;
        while (true) {
            switch (fieldIndex) {
                case 0:
                    jsonReader.advance();
                    id = TypeAdapters.readLong(jsonReader);
                    jsonReader.advance();
                    break;
                case 1:
                    jsonReader.advance();
                    jsonReader.skipValue();
                    break;
                // fieldIndex 2 lands in default and reads "value" as a string, which may be null.
                default:
                    jsonReader.advance();
                    value = (String) stringConverter.read(jsonReader);
                    jsonReader.advance();
                    break;
            }
            byte b = jsonReader.current;
            // Any byte other than a comma must be '}'. Otherwise a syntax error is thrown and no
            // Topic is returned.
            if (b != 44) {
                if (b != 125) {
                    throw jsonReader.syntaxError("Expecting '}' for object end");
                }
                return new Topic(id, value);
            }
            // Steps past the comma before reading the next property name.
            jsonReader.advance();
            int nextFieldHash = jsonReader.readFieldHash();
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

    @Override // conversion.JsonConverter
    public final void write(JsonWriter jsonWriter, Object obj) {
        Topic topic = (Topic) obj;
        if (topic == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.writeByte((byte) 123);
        jsonWriter.writeRaw(idPrefix);
        // write uses topicId and topicValue under the keys "id" and "value", the keys that read
        // matches.
        TypeAdapters.writeLong(topic.topicId, jsonWriter);
        jsonWriter.writeRaw(valuePrefix);
        String value = topic.topicValue;
        if (value == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.writeString(value);
        }
        jsonWriter.writeByte((byte) 125);
    }

    static {
        "id".getBytes(StandardCharsets.UTF_8);
        // Raw key bytes. id is first, so only valuePrefix carries a leading comma.
        byte[] idBytes = {'\"', 'i', 'd', '\"', ':'};
        idPrefix = idBytes;
        "value".getBytes(StandardCharsets.UTF_8);
        byte[] valueBytes = {',', '\"', 'v', 'a', 'l', 'u', 'e', '\"', ':'};
        valuePrefix = valueBytes;
    }
}
