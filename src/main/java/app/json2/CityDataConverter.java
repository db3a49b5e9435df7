/*
 * Converts CityData objects to and from JSON objects of the form {"data": ...}, where the data map
 * holds lists of Item keyed by string. Writing emits the braces and key itself and hands the map
 * to a writer found in the shared DslJson. Reading walks the object's members, skips the ones it
 * doesn't know and parses "data" with a matching reader. The map reader and writer are looked up
 * on first use and then reused by later calls on the same converter.
 */
package app.json2;

import com.bradetor.lantaren.library.widgets.CityData;
import com.bradetor.lantaren.library.widgets.Item;

import converters.GenericType;
import converters.Generics;
import converters.JsonConverter;
import dsljson.DslJson;
import dsljson.JsonParseException;
import dsljson.JsonReader;
import dsljson.JsonWriter;
import dsljson.ObjectReader;
import dsljson.ObjectWriter;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CityDataConverter implements JsonConverter {

    /**
     * Written as-is right after the opening brace, so every non-null output starts with {"data":
     * before the map.
     */
    public static final byte[] dataKeyBytes =
            "\"data\":".getBytes(StandardCharsets.UTF_8);

    /**
     * Source of the generic map reader and writer; the constructor rejects null so the lazy
     * lookups below can dereference it.
     */
    public final DslJson dslJson;

    /**
     * Null until the first read or write needs them, then kept for every later call on this
     * converter.
     */
    public ObjectReader mapReader;
    public ObjectWriter mapWriter;

    static {
        "data".getBytes(StandardCharsets.UTF_8);
    }

    public CityDataConverter(final DslJson dslJson) {
        if (dslJson == null) throw new NullPointerException();
        this.dslJson = dslJson;
    }

    @Override
    public final void write(final JsonWriter writer, final Object value) {
        final CityData cityData = (CityData) value;
        // A null value is written as JSON null rather than as an empty object.
        if (cityData == null) {
            writer.writeNull();
        } else {
            writer.writeByte((byte) '{');
            writer.writeAscii(dataKeyBytes);
            final Map instance = cityData.data;
            // A CityData whose map is null can't be written; the method throws instead of emitting
            // "data":null.
            if (instance == null)
                throw new androidx.fragment.app.u_2("Property 'data' is not allowed to be null", 0);
            // The lookup runs once; if DslJson has no writer for Map<String, List<Item>>, every
            // write throws with a hint to enable runtime conversion.
            if (mapWriter == null) {
                final GenericType type =
                        Generics.makeGenericType(
                                Map.class,
                                String.class,
                                Generics.makeGenericType(List.class, Item.class)
                        );
                if ((mapWriter = this.dslJson.tryFindWriter(type)) == null) {
                    throw new androidx.fragment.app.u_2(
                            "Unable to find writer for " + type + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())",
                            0
                    );
                }
            }
            mapWriter.write(writer, instance);
            writer.writeByte((byte) '}');
        }
    }

    @Override
    public final Object read(final JsonReader reader)
            throws UnsupportedEncodingException, UnknownHostException, JsonParseException {
        CityData cityData;
        if (reader.wasNull()) {
            cityData = null;
        } else {
            if (reader.last != '{') {
                throw reader.newParseError("Expecting '{' for object start");
            }
            reader.getNextToken();
            // Starts as an empty map, so both {} and an object with no "data" member yield a
            // CityData holding an empty map.
            Map data = Collections.emptyMap();
            if (reader.last == '}') {
                cityData = new CityData(data);
            } else {
                byte last;
                // Every break body leaves last holding the token after the object's final member,
                // which must then be '}'.
                body: {
                    // -663559515 is the name hash of the "data" property
                    if (reader.fillName() != -663559515) {
                        // Skips members until one is named "data" or a member is not followed by a
                        // comma. Example: {"x":1,"data":{}} skips 1, sees the comma, and stops at
                        // "data".
                        do {
                            reader.getNextToken();
                            reader.skip();
                            last = reader.last;
                            if (last != ',') {
                                break body;
                            }
                            reader.getNextToken();
                        } while (reader.fillName() != -663559515);
                        // Moves onto the value of the "data" member found by the loop; JSON null
                        // there is rejected.
                        reader.getNextToken();
                        if (reader.wasNull()) {
                            throw reader.parseErrorAt(0, "Property 'data' is not allowed to be null");
                        }
                    } else {
                        reader.getNextToken();
                        if (reader.wasNull()) {
                            throw reader.parseErrorAt(0, "Property 'data' is not allowed to be null");
                        }
                    }
                    // Reads the data map, then scans the remaining members. If another "data" key
                    // appears, the loop reads it again, so the last occurrence wins.
                    do {
                        if (mapReader == null) {
                            final GenericType type =
                                    Generics.makeGenericType(
                                            Map.class,
                                            String.class,
                                            Generics.makeGenericType(List.class, Item.class)
                                    );
                            if ((mapReader = this.dslJson.tryFindReader(type)) == null) {
                                throw new androidx.fragment.app.u_2(
                                        "Unable to find reader for " + type + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())",
                                        0
                                );
                            }
                        }
                        data = (Map) this.mapReader.read(reader);
                        // Moves past the map to the token after it, which is either a comma or the
                        // closing brace.
                        reader.getNextToken();
                        while (true) {
                            last = reader.last;
                            if (last != ',') {
                                break body;
                            }
                            reader.getNextToken();
                            if (reader.fillName() == -663559515) {
                                break;
                            }
                            reader.getNextToken();
                            reader.skip();
                        }
                        reader.getNextToken();
                    } while (!reader.wasNull());
                    // Only reached when a repeated "data" member holds null.
                    throw reader.parseErrorAt(0, "Property 'data' is not allowed to be null");
                }
                // Applies on both paths out of body: with or without a "data" member, the object
                // must close with '}'.
                if (last != '}') {
                    throw reader.newParseError("Expecting '}' for object end");
                }
                cityData = new CityData(data);
            }
        }
        return cityData;
    }
}
