/*
 * Converts TimeOption values to and from JSON objects with two keys: an integer day and a string
 * value that must not be null. read matches keys by hash in a loop and builds the TimeOption once
 * the closing brace is reached, while write always emits both keys in the same order.
 */
package app.json;


import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.NumberConverter;

import com.bradetor.lantaren.library.entities.TimeOption;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;

public final class TimeOptionAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    public static final byte[] dayPrefix = "\"day\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] valuePrefix = ",\"value\":".getBytes(StandardCharsets.UTF_8);

    static {
        // plain property names, encoded but not kept
        "day".getBytes(StandardCharsets.UTF_8);
        "value".getBytes(StandardCharsets.UTF_8);
    }

    public TimeOptionAdapter(DslJson dsljson) {
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // fast path to handle empty object
        if (reader.last() == '}') return new TimeOption(0, "");
        // Unlike the Post reader, this loop hashes every later name with fillName too, so one
        // routine produces all the case labels.
        int name = reader.fillName();

        // Missing keys keep these defaults, so {"value":"x"} gives day 0 and "{}" gives the same
        // TimeOption(0, "") as the fast path.
        int day = 0;
        String value = "";

        while (true) {
            // Steps from the name onto its value at the start of each round.
            reader.getNextToken();
            // cases are hashes of the property names
            switch (name) {
                case -464576003: {
                    // deserializeInt returns a primitive int, so day has no null form.
                    day = NumberConverter.deserializeInt(reader);
                    reader.getNextToken();
                    break;
                }
                case 1113510858: {
                    if (reader.wasNull()) throw reader.newParseErrorAt("Property 'value' is not allowed to be null", 0);
                    value = reader.readString();
                    reader.getNextToken();
                    break;
                }
                default: {
                    reader.skip();
                }
            }
            if (reader.last() != ',') break;
            // Steps past the comma onto the next key's opening quote, which fillName needs in
            // order to hash the name.
            reader.getNextToken();
            name = reader.fillName();
        }
        if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
        return new TimeOption(day, value);
    }

    @Override
    public void write(JsonWriter writer, Object value) {
        TimeOption instance = (TimeOption) value;
        if (instance == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) '{');
        writer.writeAscii(dayPrefix);
        // day is a primitive, so it is always written as a number with no null branch.
        NumberConverter.serialize(instance.day, writer);
        writer.writeAscii(valuePrefix);
        // A null value fails after '{' and the day pair are already written, so those bytes stay
        // in the writer.
        if (instance.value == null) throw new ConfigurationException("Property 'value' is not allowed to be null");
        writer.writeString(instance.value);
        writer.writeByte((byte) '}');
    }
}
