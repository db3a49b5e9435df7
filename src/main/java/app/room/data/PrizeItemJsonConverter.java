package app.room.data;

import com.bradetor.lantaren.library.share.PrizeItem;

import k9.DslJson;
import k9.JsonReader;
import k9.JsonWriter;
import k9.NumberConverter;
import app.services.ServiceUtils;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes a PrizeItem as a JSON object with the keys name, pictureUrl, count and price.
 */
public final class PrizeItemJsonConverter implements m9.m_2 {

    /**
     * Only the first key has no leading comma, so write must emit name before the other fields.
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

    public PrizeItemJsonConverter(final DslJson json) {
        if (json == null) throw new NullPointerException();
    }

    @Override
    public final Object read(final JsonReader reader) throws UnknownHostException, k9.e0_2 {
        // A JSON null gives a null result, not an empty PrizeItem.
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        // An empty object yields all fields null and count 0.
        if (reader.e == '}') return new PrizeItem(null, null, 0, null);
        String name = null;
        String pictureUrl = null;
        int count = 0;
        Double price = null;
        byte nextToken;

        // The first field has no preceding comma, so it is matched before the loop that handles
        // comma-led fields.
        int nameHash = reader.g();
        k9.j0_2 stringReader = a2.o_2.c;
        reader.k();
        switch (nameHash) {
            // These case values are name hashes and must match the ones ServiceUtils.readFieldHash
            // returns for the same keys.
            case -1925595674: //name
                name = (String) stringReader.read(reader);
                reader.k();
                break;
            case -1856256230: //pictureUrl
                pictureUrl = (String) stringReader.read(reader);
                reader.k();
                break;
            case 967958004: //count
                count = NumberConverter.f(reader);
                reader.k();
                break;
            case 189023530: //price
                price = (Double) NumberConverter.l.read(reader);
                reader.k();
                break;
            // An unknown key has its value skipped, so extra fields in the input are ignored.
            default:
                reader.H();
                break;
        }

        while ((nextToken = reader.e) == ',') {
            switch (ServiceUtils.readFieldHash(reader)) {
                case -1925595674: //name
                    name = (String) stringReader.read(reader);
                    break;
                case -1856256230: //pictureUrl
                    pictureUrl = (String) stringReader.read(reader);
                    break;
                case 967958004: //count
                    count = NumberConverter.f(reader);
                    break;
                case 189023530: //price
                    price = (Double) NumberConverter.l.read(reader);
                    break;
                default:
                    reader.H();
                    // The skip has already moved past the value, so the extra advance below is not
                    // taken.
                    continue;
            }
            reader.k();
        }

        // Anything other than a closing brace after the last field is rejected.
        if (nextToken != '}')
            throw reader.o("Expecting '}' for object end");
        return new PrizeItem(name, pictureUrl, count, price);
    }

    @Override
    public final void write(final JsonWriter writer, final Object instance) {
        // A null instance is written as JSON null, matching what read returns for null.
        PrizeItem value = (PrizeItem) instance;
        if (value == null) {
            writer.j();
            return;
        }
        writer.i((byte) '{');
        writer.g(PrizeItemJsonConverter.nameKey);
        if (value.name == null) {
            writer.j();
        } else {
            writer.m(value.name);
        }
        writer.g(PrizeItemJsonConverter.pictureUrlKey);
        if (value.pictureUrl == null) {
            writer.j();
        } else {
            writer.m(value.pictureUrl);
        }
        writer.g(PrizeItemJsonConverter.countKey);
        // count is a primitive and is always written; the other fields may be written as null.
        NumberConverter.E(value.count, writer);
        writer.g(PrizeItemJsonConverter.priceKey);
        if (value.price == null) {
            writer.j();
        } else {
            NumberConverter.C(value.price, writer);
        }
        writer.i((byte) '}');
    }
}
