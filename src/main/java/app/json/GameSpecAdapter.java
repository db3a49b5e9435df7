/*
 * Converts a GameSpec to and from a JSON object with two integer properties, times and spend,
 * through the DslJson reader and writer interfaces. write sends null to the null literal and
 * anything else to writeGameSpec, which always emits both keys in a fixed order. read returns null
 * for a null token and otherwise walks the object with readGameSpec. readGameSpec matches each
 * property name by its hash and skips unknown names. No state is kept between calls.
 */
package app.json;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;

import com.bradetor.lantaren.library.entities.GameSpec;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class GameSpecAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * Only spendKey carries a leading comma, so timesKey must be written first; times 3 and spend
     * 7 come out as {"times":3,"spend":7}.
     */
    public static final byte[] timesKey = "\"times\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] spendKey = ",\"spend\":".getBytes(StandardCharsets.UTF_8);

    public GameSpecAdapter(DslJson json) {
    }

    @Override
    public void write(JsonWriter writer, Object value) {
        if (value == null) {
            writer.writeNull();
        } else {
            writeGameSpec((GameSpec) value, writer);
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // readGameSpec expects the reader to already sit on the value's first token, which must be
        // '{'.
        if (reader.wasNull()) return null;
        return readGameSpec(reader);
    }

    private static GameSpec readGameSpec(final JsonReader reader) throws IOException {
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // Both counts default to 0, so {} or an object with no known key yields GameSpec(0, 0); a
        // repeated key keeps its last value.
        int times_ = 0;
        int spend_ = 0;
        if (reader.last() != '}') {
            // properties are matched by the hash of their name
            final int name = reader.fillName();
            reader.getNextToken();
            switch (name) {
                case 1567157941:
                    times_ = NumberConverter.deserializeInt(reader);
                    reader.getNextToken();
                    break;
                case 2104857011:
                    spend_ = NumberConverter.deserializeInt(reader);
                    reader.getNextToken();
                    break;
                default:
                    reader.skip();
                    break;
            }
            // Each comma introduces another property; the loop stops on any other token, and the
            // check after it rejects anything but '}'.
            while (reader.last() == ',') {
                reader.getNextToken();
                final int nextName = reader.fillName();
                reader.getNextToken();
                switch (nextName) {
                    case 1567157941:
                        times_ = NumberConverter.deserializeInt(reader);
                        break;
                    case 2104857011:
                        spend_ = NumberConverter.deserializeInt(reader);
                        break;
                    default:
                        reader.skip();
                        // continue skips the advance below, because skip() has already moved the
                        // reader past the ignored value.
                        continue;
                }
                reader.getNextToken();
            }
            if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
            return new GameSpec(times_, spend_);
        }
        return new GameSpec(times_, spend_);
    }

    private static void writeGameSpec(final GameSpec instance, final JsonWriter writer) {
        writer.writeByte((byte) '{');
        writer.writeAscii(timesKey);
        NumberConverter.serialize(instance.times, writer);
        writer.writeAscii(spendKey);
        NumberConverter.serialize(instance.spend, writer);
        writer.writeByte((byte) '}');
    }
}
