/*
 * Reads and writes a SignManager JSON object with the string fields name, myStatus and
 * contractTime and a nullable long number. read matches property-name hashes, first for the
 * opening property and then for each one after a comma, and leaves null in any field that is not
 * present. write emits all four keys in a fixed order, name first, and writes null for empty
 * fields. contractTime is carried as a plain string through StringConverter.
 */
package app.json;

import com.bradetor.lantaren.library.entities.SignManager;

import app.services.ServiceUtils;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class SignManagerConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	public final static byte[] nameKey = "\"name\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] numberKey = ",\"number\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] myStatusKey = ",\"myStatus\":".getBytes(StandardCharsets.UTF_8);
	/**
	 * Like numberKey and myStatusKey, this key begins with the comma that separates it from the
	 * previous value, so write must keep the key order.
	 */
	public final static byte[] contractTimeKey = ",\"contractTime\":".getBytes(StandardCharsets.UTF_8);

	public SignManagerConverter(final DslJson json) {
		if (json == null) throw new NullPointerException();
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException, ParsingException {
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object {} gives all four fields null.
		if (reader.last() == '}') return new SignManager(null, null, null, null);
		String name = null;
		Long number = null;
		String myStatus = null;
		String contractTime = null;
		// properties are matched by the hash of their name
		int hash = reader.fillName();
		reader.getNextToken();
		switch(hash) {
			case -1925595674:
			name = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
			break;
			case -1182415035:
			myStatus = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
			break;
			case 557860026:
			contractTime = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
			break;
			case 467038368:
			// number uses the nullable long reader, so a JSON null stays null.
			number = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
			reader.getNextToken();
			break;
			default:
			reader.skip();
		}
		while(reader.last() == ',') {
			// The hash returned by ServiceUtils.readNextNameHash picks the field, and a repeated
			// key overwrites its earlier value.
			switch(ServiceUtils.readNextNameHash(reader)) {
				case -1925595674:
				name = (String) StringConverter.READER.read(reader);
				break;
				case -1182415035:
				myStatus = (String) StringConverter.READER.read(reader);
				break;
				case 557860026:
				contractTime = (String) StringConverter.READER.read(reader);
				break;
				case 467038368:
				number = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
				break;
				default:
				reader.skip();
				// continue skips the getNextToken below, because skip has already moved past the
				// unknown value.
				continue;
			}
			reader.getNextToken();
		}
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		// Argument order matches the key order used by write.
		return new SignManager(name, number, myStatus, contractTime);
	}

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		if (value == null) {
			writer.writeNull();
			return;
		}
		com.bradetor.lantaren.library.entities.SignManager instance = (com.bradetor.lantaren.library.entities.SignManager)value;
		writer.writeByte((byte)'{');
		writer.writeAscii(nameKey);
		if (instance.name == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.name);
		}
		writer.writeAscii(numberKey);
		if (instance.number == null) {
			writer.writeNull();
		} else {
			// For number 42 with every other field null, the output is
			// {"name":null,"number":42,"myStatus":null,"contractTime":null}.
			NumberConverter.serialize(instance.number, writer);
		}
		writer.writeAscii(myStatusKey);
		if (instance.myStatus == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.myStatus);
		}
		writer.writeAscii(contractTimeKey);
		if (instance.contractTime == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.contractTime);
		}
		writer.writeByte((byte)'}');
	}
}
