package jsonruntime;

import com.bradetor.lantaren.library.base.IntOrBooleanConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;

import java.io.IOException;

import app.core.IdentifierValue;

/**
 * The readers that the converter configurations register (kind 2 FlagValue, 3 IdentifierValue);
 * config is the configuration that registers it.
 */
public final class ConverterAdapter implements JsonReader.ReadObject<Object> {
    public final int kind;
    public final Object config;

    public ConverterAdapter(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Kind 2 hands the whole value to IntOrBooleanConverter; every other kind reads an
        // identifier.
        if (kind == 2) {
            return IntOrBooleanConverter.read(reader);
        }
        // An id written either as a number or as a string; kept as its text.
        if (reader.wasNull()) {
            return null;
        }
        // A string token is read as text. Anything else is read as a long and kept as its decimal
        // text, so 42 becomes "42".
        if (reader.last() == '"') {
            return new IdentifierValue(StringConverter.READER.read(reader));
        }
        return new IdentifierValue(String.valueOf(NumberConverter.LONG_READER.read(reader)));
    }
}
