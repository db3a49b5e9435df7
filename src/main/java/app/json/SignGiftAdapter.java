/*
 * Converts SignGift values to and from JSON for dsl-json, with all five fields nullable: a long
 * giftPropsId, three strings and an integer num. read matches keys by name hash, leaves any
 * missing field null, and builds the entity at the closing brace. write emits every key in a fixed
 * order and uses JSON null for unset fields. The adapter keeps no state between calls.
 */
package app.json;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;
import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.SignGift;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SignGiftAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * giftPropsIdKey has no leading comma, so it must be written first; each later constant
     * supplies the comma before its key.
     */
    public static final byte[] giftPropsIdKey = "\"giftPropsId\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] nameKey = ",\"name\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] urlKey = ",\"url\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] gifUrlKey = ",\"gifUrl\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] numKey = ",\"num\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	static {
		"giftPropsId".getBytes(StandardCharsets.UTF_8);
		"name".getBytes(StandardCharsets.UTF_8);
		"url".getBytes(StandardCharsets.UTF_8);
		"gifUrl".getBytes(StandardCharsets.UTF_8);
		"num".getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The DslJson instance is only checked for null and not stored, since no nested types are
	 * converted.
	 */
	public SignGiftAdapter(final DslJson __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException, ParsingException {
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// All fields default to null; for example {"num":2,"name":"a"} yields a SignGift with name
		// "a", num 2 and the other three fields null.
		Long giftPropsId = null;
		String name = null;
		String url = null;
		String gifUrl = null;
		Integer num = null;
		if (reader.last() != '}') {
			// The first key is read outside the loop because no comma precedes it; getNextToken
			// after fillName moves onto its value.
			final int __fieldHash = reader.fillName();
			final JsonReader.ReadObject stringConverter = StringConverter.READER;

			reader.getNextToken();
			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case 110168462:
				// The nullable long reader lets an explicit JSON null leave giftPropsId null
				// instead of failing.
				giftPropsId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
				reader.getNextToken();
				break;
			case -1925595674:
				name = (String) stringConverter.read(reader);
				reader.getNextToken();
				break;
			case 848251934:
				url = (String) stringConverter.read(reader);
				reader.getNextToken();
				break;
			case 1474619154:
				gifUrl = (String) stringConverter.read(reader);
				reader.getNextToken();
				break;
			case 242376115:
				num = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				break;
			// Values of unrecognised keys are skipped, so extra properties are ignored.
			default:
				reader.skip();
			}
			// Later keys follow commas; because each case reads its value immediately,
			// readNextNameHash must leave the reader on the value. A duplicate key overwrites the
			// earlier value.
			while (reader.last() == ',') {
				switch (ServiceUtils.readNextNameHash(reader)) {
				case 110168462:
					giftPropsId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
					reader.getNextToken();
					break;
				case -1925595674:
					name = (String) stringConverter.read(reader);
					reader.getNextToken();
					break;
				case 848251934:
					url = (String) stringConverter.read(reader);
					reader.getNextToken();
					break;
				case 1474619154:
					gifUrl = (String) stringConverter.read(reader);
					reader.getNextToken();
					break;
				case 242376115:
					num = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					reader.getNextToken();
					break;
				default:
					reader.skip();
				}
			}
			// The object must close with '}' after the last value, otherwise a parse error is
			// raised.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
		final SignGift __result = new SignGift(giftPropsId, name, url, gifUrl, num);
		return __result;
	}

	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		final SignGift __typed = (SignGift) instance;
		if (__typed == null) {
			writer.writeNull();
			return;
		}
		// Keys are written in this fixed order regardless of the order in which they were read.
		writer.writeByte((byte) '{');
		writer.writeAscii(giftPropsIdKey);
		final Long giftPropsIdValue = __typed.giftPropsId;
		if (giftPropsIdValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(giftPropsIdValue, writer);
		}
		writer.writeAscii(nameKey);
		final String nameValue = __typed.name;
		if (nameValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(nameValue);
		}
		writer.writeAscii(urlKey);
		final String urlValue = __typed.url;
		if (urlValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(urlValue);
		}
		writer.writeAscii(gifUrlKey);
		final String gifUrlValue = __typed.gifUrl;
		if (gifUrlValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(gifUrlValue);
		}
		writer.writeAscii(numKey);
		final Integer numValue = __typed.num;
		if (numValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(numValue, writer);
		}
		writer.writeByte((byte) '}');
	}
}
