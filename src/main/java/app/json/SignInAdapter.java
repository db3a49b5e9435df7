/*
 * Converts SignIn values to and from JSON for dsl-json: a nullable integer exp and a nullable list
 * of SignGift objects under giftList. SignGift conversion is delegated to the reader and writer
 * that the shared DslJson provides; these are looked up on first use and cached in fields. read
 * matches keys by name hash and builds the result at the closing brace; write emits exp and then
 * giftList.
 */
package app.json;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.bradetor.lantaren.library.entities.SignGift;
import com.bradetor.lantaren.library.entities.SignIn;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SignInAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * expKey has no leading comma and must be written first; giftListKey supplies its own
     * separator.
     */
    public static final byte[] expKey = "\"exp\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] giftListKey = ",\"giftList\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	public final DslJson dslJson;
	/**
	 * Null until a giftList is first read, then set from dslJson.tryFindReader and reused.
	 */
	public JsonReader.ReadObject giftReader;
	/**
	 * Null until a non-null giftList is first written, then set from dslJson.tryFindWriter and
	 * reused.
	 */
	public JsonWriter.WriteObject giftWriter;

	static {
		"exp".getBytes(StandardCharsets.UTF_8);
		"giftList".getBytes(StandardCharsets.UTF_8);
	}

	public SignInAdapter(final DslJson __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
		dslJson = __dsljson;
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException, ParsingException {
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		Integer exp = null;
		// giftList starts as null, so an object without the key yields a SignIn whose list is null
		// rather than empty, unlike the empty-list default in MyBagResultAdapter.
		java.util.ArrayList<SignGift> giftList = null;
		if (reader.last() != '}') {
			// Each case calls getNextToken itself to step from the key onto its value before
			// reading.
			final int __fieldHash = reader.fillName();

			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case -911902185:
				reader.getNextToken();
				// The SignGift reader is looked up only once; if DslJson has none, the read fails
				// with a ConfigurationException.
				if (giftReader == null) {
					giftReader = dslJson.tryFindReader(SignGift.class);
					if (giftReader == null) throw new ConfigurationException("Unable to find reader for " + SignGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
				}
				giftList = reader.readCollection(giftReader);
				reader.getNextToken();
				break;
			case 1923516200:
				reader.getNextToken();
				exp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			default:
				reader.getNextToken();
				reader.skip();
			}
			// Each later key follows a comma: getNextToken reaches the key, fillName hashes it,
			// and the case advances to the value. A repeated key overwrites the earlier one.
			while (reader.last() == ',') {
				reader.getNextToken();
				switch (reader.fillName()) {
				case -911902185:
					reader.getNextToken();
					if (giftReader == null) {
						giftReader = dslJson.tryFindReader(SignGift.class);
						if (giftReader == null) throw new ConfigurationException("Unable to find reader for " + SignGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
					}
					giftList = reader.readCollection(giftReader);
					reader.getNextToken();
					break;
				case 1923516200:
					reader.getNextToken();
					exp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					reader.getNextToken();
					break;
				default:
					reader.getNextToken();
					reader.skip();
				}
			}
			// The object must end with '}' after the last value, otherwise parsing fails.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
		final SignIn __result = new SignIn(exp, giftList);
		return __result;
	}

	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		final SignIn __typed = (SignIn) instance;
		if (__typed == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(expKey);
		final Integer expValue = __typed.exp;
		if (expValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(expValue, writer);
		}
		writer.writeAscii(giftListKey);
		final java.util.List<SignGift> giftListValue = __typed.giftList;
		// A null list is written as JSON null, and in that case the SignGift writer is not looked
		// up at all.
		if (giftListValue == null) {
			writer.writeNull();
		} else {
			if (giftWriter == null) {
				giftWriter = dslJson.tryFindWriter(SignGift.class);
				if (giftWriter == null) throw new ConfigurationException("Unable to find writer for " + SignGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
			// The list is written as a JSON array, with each element passed to the cached SignGift
			// writer.
			writer.serialize(giftListValue, giftWriter);
		}
		writer.writeByte((byte) '}');
	}
}
