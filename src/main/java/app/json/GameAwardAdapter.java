/*
 * Converts GameAward values to and from JSON objects for dsl-json. read walks the object key by
 * key, matches each key by an integer name hash, fills five nullable locals and builds the entity
 * once the closing brace is reached. write emits the same five keys in a fixed order and writes
 * JSON null for any unset field. The constructor stores nothing, so the adapter keeps no state
 * between calls.
 */
package app.json;

import com.dslplatform.json.StringConverter;
import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.GameAward;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class GameAwardAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * Only the first key constant has no leading comma, so write must emit nameKey first; each
     * later constant supplies the separator before its own key.
     */
    public static final byte[] nameKey = "\"name\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] pictureUrlKey = ",\"pictureUrl\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] numberKey = ",\"number\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] priceKey = ",\"price\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] countKey = ",\"count\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	static {
		"name".getBytes(StandardCharsets.UTF_8);
		"pictureUrl".getBytes(StandardCharsets.UTF_8);
		"number".getBytes(StandardCharsets.UTF_8);
		"price".getBytes(StandardCharsets.UTF_8);
		"count".getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The DslJson instance is only checked for null and is not kept, because every field here uses
	 * the built-in string and number converters.
	 */
	public GameAwardAdapter(final DslJson __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
	}

	@Override
	public final Object read(final JsonReader reader) throws UnknownHostException, IOException {
		// A JSON null yields a null result rather than a GameAward with empty fields.
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// Every field starts as null, so an absent key and an explicit null both leave it null;
		// for example {"count":3} yields a GameAward with only count set to 3.
		String name = null;
		String pictureUrl = null;
		Double number = null;
		Double price = null;
		Integer count = null;
		// An empty object {} skips all key handling and still builds a GameAward whose five fields
		// are all null.
		if (reader.last() != '}') {
			// The first key is handled outside the loop because no comma precedes it; fillName
			// hashes the key and getNextToken then moves onto its value.
			final int __fieldHash = reader.fillName();
			final JsonReader.ReadObject stringConverter = StringConverter.READER;

			reader.getNextToken();
			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case -1925595674:
				name = (String) stringConverter.read(reader);
				reader.getNextToken();
				break;
			case -1856256230:
				pictureUrl = (String) stringConverter.read(reader);
				reader.getNextToken();
				break;
			case 467038368:
				number = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
				reader.getNextToken();
				break;
			case 189023530:
				price = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
				reader.getNextToken();
				break;
			case 967958004:
				count = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			// Keys that match no case have their value skipped, so extra properties in the input
			// are ignored rather than rejected.
			default:
				reader.skip();
			}
			// Each later key follows a comma, and every case reads its value straight away, so
			// readNextNameHash must leave the reader positioned on the value; a repeated key
			// simply overwrites the earlier value.
			while (reader.last() == ',') {
				switch (ServiceUtils.readNextNameHash(reader)) {
				case -1925595674:
					name = (String) stringConverter.read(reader);
					reader.getNextToken();
					break;
				case -1856256230:
					pictureUrl = (String) stringConverter.read(reader);
					reader.getNextToken();
					break;
				case 467038368:
					number = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
					reader.getNextToken();
					break;
				case 189023530:
					price = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
					reader.getNextToken();
					break;
				case 967958004:
					count = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					reader.getNextToken();
					break;
				default:
					reader.skip();
				}
			}
			// After the last value the current token must close the object, so a value that is not
			// followed by a comma fails here.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
		final GameAward __result = new GameAward(name, pictureUrl, number, price, count);
		return __result;
	}

	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		final GameAward __typed = (GameAward) instance;
		// A null instance is written as the JSON literal null instead of as an object.
		if (__typed == null) {
			writer.writeNull();
			return;
		}
		// Keys come out in this fixed order whatever order they were read in.
		writer.writeByte((byte) '{');
		writer.writeAscii(nameKey);
		final String nameValue = __typed.name;
		if (nameValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(nameValue);
		}
		writer.writeAscii(pictureUrlKey);
		final String pictureUrlValue = __typed.pictureUrl;
		if (pictureUrlValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(pictureUrlValue);
		}
		writer.writeAscii(numberKey);
		final Double numberValue = __typed.number;
		if (numberValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(numberValue, writer);
		}
		writer.writeAscii(priceKey);
		final Double priceValue = __typed.price;
		if (priceValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(priceValue, writer);
		}
		writer.writeAscii(countKey);
		final Integer countValue = __typed.count;
		if (countValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(countValue, writer);
		}
		writer.writeByte((byte) '}');
	}
}
