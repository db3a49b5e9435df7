/*
 * Reads and writes PrizeItem as JSON for DSL-JSON. read walks the object one key at a time. It
 * dispatches on name hashes, skips unknown keys, and builds PrizeItem only at the end. write
 * always emits the four keys in a fixed order using the prebuilt key byte arrays, so its output
 * never omits a key.
 */
package app.room.data;

import com.bradetor.lantaren.library.share.PrizeItem;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;
import app.services.ServiceUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class PrizeItemJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * Each array holds a quoted key and its colon, and all but nameKey also start with the
     * separating comma. write must therefore emit name first and the rest in this order, with no
     * separators of its own.
     */
    public static final byte[] nameKey = "\"name\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] pictureUrlKey = ",\"pictureUrl\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] countKey = ",\"count\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] priceKey = ",\"price\":".getBytes(StandardCharsets.UTF_8);

    static {
        "name".getBytes(StandardCharsets.UTF_8);
        "pictureUrl".getBytes(StandardCharsets.UTF_8);
        "count".getBytes(StandardCharsets.UTF_8);
        "price".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The DslJson argument is only checked for null and is not kept.
     */
    public PrizeItemJsonConverter(final DslJson json) {
        if (json == null) throw new NullPointerException();
    }

    @Override
    public final Object read(final JsonReader reader) throws IOException, ParsingException {
        // A JSON null yields a null item. The empty object {} yields a PrizeItem with null name,
        // pictureUrl and price and a count of 0.
        if (reader.wasNull()) return null;
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        if (reader.last() == '}') return new PrizeItem(null, null, 0, null);
        String name = null;
        String pictureUrl = null;
        int count = 0;
        Double price = null;
        byte nextToken;

        // The first key has no leading comma, so it is read with fillName and handled here. Each
        // branch advances with getNextToken so the loop below starts on the comma or the closing
        // brace.
        int nameHash = reader.fillName();
        JsonReader.ReadObject stringReader = StringConverter.READER;
        reader.getNextToken();
        switch (nameHash) {
            // These case values are name hashes and must match the ones ServiceUtils.readNextNameHash
            // returns for the same keys.
            case -1925595674: //name
                name = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case -1856256230: //pictureUrl
                pictureUrl = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 967958004: //count
                count = NumberConverter.deserializeInt(reader);
                reader.getNextToken();
                break;
            case 189023530: //price
                // price uses the nullable reader, so "price":null gives a null Double, while an
                // absent count stays 0.
                price = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                reader.getNextToken();
                break;
            default:
                reader.skip();
                break;
        }

        // Each later key follows a comma. If a key repeats, the later value wins, e.g.
        // {"count":1,"count":2} yields count 2.
        while ((nextToken = reader.last()) == ',') {
            switch (ServiceUtils.readNextNameHash(reader)) {
                case -1925595674: //name
                    name = (String) stringReader.read(reader);
                    break;
                case -1856256230: //pictureUrl
                    pictureUrl = (String) stringReader.read(reader);
                    break;
                case 967958004: //count
                    count = NumberConverter.deserializeInt(reader);
                    break;
                case 189023530: //price
                    price = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    break;
                // For unknown keys, continue bypasses the getNextToken below because skip already
                // leaves the reader on the token after the skipped value.
                default:
                    reader.skip();
                    continue;
            }
            reader.getNextToken();
        }

        // Any other token ends in a parse error; for example, {"name":"a" "count":1} fails here at
        // the second key.
        if (nextToken != '}')
            throw reader.newParseError("Expecting '}' for object end");
        return new PrizeItem(name, pictureUrl, count, price);
    }

    @Override
    public final void write(final JsonWriter writer, final Object instance) {
        PrizeItem value = (PrizeItem) instance;
        // A null instance is written as JSON null rather than an object.
        if (value == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) '{');
        writer.writeAscii(PrizeItemJsonConverter.nameKey);
        if (value.name == null) {
            writer.writeNull();
        } else {
            writer.writeString(value.name);
        }
        writer.writeAscii(PrizeItemJsonConverter.pictureUrlKey);
        if (value.pictureUrl == null) {
            writer.writeNull();
        } else {
            writer.writeString(value.pictureUrl);
        }
        writer.writeAscii(PrizeItemJsonConverter.countKey);
        // For example, name "Cup", no picture, count 2 and price 1.5 produce
        // {"name":"Cup","pictureUrl":null,"count":2,"price":1.5}.
        NumberConverter.serialize(value.count, writer);
        writer.writeAscii(PrizeItemJsonConverter.priceKey);
        if (value.price == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(value.price, writer);
        }
        writer.writeByte((byte) '}');
    }
}
