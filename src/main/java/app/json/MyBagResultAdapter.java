/*
 * Converts MyBagResult values to and from JSON for dsl-json: a nullable integer amountTotal and a
 * required list of Product objects under giftList. The Product reader and writer are looked up
 * from the shared DslJson on first use and kept in fields, so later reads and writes reuse them.
 * read matches keys by name hash and builds the result at the closing brace; write emits both keys
 * in a fixed order.
 */
package app.json;

import com.dslplatform.json.ConfigurationException;
import com.bradetor.lantaren.library.entities.MyBagResult;
import com.bradetor.lantaren.library.entities.Product;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class MyBagResultAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * amountTotalKey has no leading comma and must be written first; giftListKey brings its own
     * separator.
     */
    public static final byte[] amountTotalKey = "\"amountTotal\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] giftListKey = ",\"giftList\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	public final DslJson dslJson;
	/**
	 * Null until the first giftList is read, then set from dslJson.tryFindReader and reused on
	 * later reads.
	 */
	public JsonReader.ReadObject productReader;
	/**
	 * Set from dslJson.tryFindWriter on the first write of a giftList and reused afterwards.
	 */
	public JsonWriter.WriteObject productWriter;

	static {
		"amountTotal".getBytes(StandardCharsets.UTF_8);
		"giftList".getBytes(StandardCharsets.UTF_8);
	}

	public MyBagResultAdapter(final DslJson __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
		// Kept because Product conversion is delegated to whatever DslJson has registered for that
		// class.
		dslJson = __dsljson;
	}

	@Override
	public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		Integer amountTotal = null;
		// giftList defaults to Collections.emptyList, an immutable empty list, so an object
		// without the key still yields a non-null list; amountTotal defaults to null.
		java.util.List<Product> giftList = java.util.Collections.emptyList();
		if (reader.last() != '}') {
			// Here each case, not the code before the switch, calls getNextToken after fillName to
			// step onto the value before reading it.
			final int __fieldHash = reader.fillName();
			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case 163686441:
				reader.getNextToken();
				amountTotal = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			case -911902185:
				reader.getNextToken();
				// An explicit null list is rejected; only an absent key falls back to the empty
				// list.
				if (reader.wasNull()) throw reader.newParseErrorAt("Property 'giftList' is not allowed to be null", 0);
				if (productReader == null) {
					productReader = dslJson.tryFindReader(Product.class);
					// If DslJson has no Product reader, the read fails with a
					// ConfigurationException instead of a parse error.
					if (productReader == null) throw new ConfigurationException("Unable to find reader for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
				}
				giftList = reader.readCollection(productReader);
				reader.getNextToken();
				break;
			default:
				reader.getNextToken();
				reader.skip();
			}
			// Each later key follows a comma: getNextToken moves onto the key, fillName hashes it,
			// and the matching case advances to the value. A repeated key overwrites the earlier
			// one.
			while (reader.last() == ',') {
				reader.getNextToken();
				switch (reader.fillName()) {
				case 163686441:
					reader.getNextToken();
					amountTotal = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					reader.getNextToken();
					break;
				case -911902185:
					reader.getNextToken();
					if (reader.wasNull()) throw reader.newParseErrorAt("Property 'giftList' is not allowed to be null", 0);
					if (productReader == null) {
						productReader = dslJson.tryFindReader(Product.class);
						if (productReader == null) throw new ConfigurationException("Unable to find reader for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
					}
					giftList = reader.readCollection(productReader);
					reader.getNextToken();
					break;
				default:
					reader.getNextToken();
					reader.skip();
				}
			}
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
		final MyBagResult __result = new MyBagResult(amountTotal, giftList);
		return __result;
	}

	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		final MyBagResult __typed = (MyBagResult) instance;
		if (__typed == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(amountTotalKey);
		final Integer amountTotalValue = __typed.amountTotal;
		if (amountTotalValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(amountTotalValue, writer);
		}
		writer.writeAscii(giftListKey);
		final java.util.List<Product> giftListValue = __typed.giftList;
		// A null list is refused on write just as on read, so giftList is never written as JSON
		// null.
		if (giftListValue == null) {
			throw new ConfigurationException("Property 'giftList' is not allowed to be null");
		}
		if (productWriter == null) {
			productWriter = dslJson.tryFindWriter(Product.class);
			if (productWriter == null) throw new ConfigurationException("Unable to find writer for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
		}
		// The list is written as a JSON array, with each element passed to the cached Product
		// writer.
		writer.serialize(giftListValue, productWriter);
		writer.writeByte((byte) '}');
	}
}
