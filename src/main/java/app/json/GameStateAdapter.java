/*
 * Converts GameState objects to and from JSON using DSL-JSON's streaming reader and writer, with
 * the keys type, name and status. read walks the object token by token and matches each property
 * by its name hash. It ignores unknown keys and checks the closing brace before building the
 * GameState. write emits all three keys in a fixed order from precomputed byte prefixes.
 */
package app.json;

import com.bradetor.lantaren.library.entities.GameState;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import app.services.ServiceUtils;

public final class GameStateAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	
	/**
	 * Each key with its colon, as bytes; the later prefixes start with a comma because write
	 * always emits them in this order right after the opening brace.
	 */
	public final static byte[] typePrefix;
	public final static byte[] namePrefix;
	public final static byte[] statusPrefix;
	
	static {
		typePrefix = "\"type\":".getBytes(StandardCharsets.UTF_8);
		"type".getBytes(StandardCharsets.UTF_8);
		namePrefix = ",\"name\":".getBytes(StandardCharsets.UTF_8);
		"name".getBytes(StandardCharsets.UTF_8);
		statusPrefix = ",\"status\":".getBytes(StandardCharsets.UTF_8);
		"status".getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Rejects a null DslJson; the argument is not stored, so instances hold no state.
	 */
	public GameStateAdapter(DslJson dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(JsonReader reader) throws UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object {} yields a GameState whose three fields are all null.
		if (reader.last() == '}') return new GameState(null, null, null);
		
		// Keys missing from the input leave these null, and a repeated key keeps its last value.
		Integer type = null;
		String name = null;
		Integer status = null;
		// properties are matched by the hash of their name
		final int fcTypeVal = reader.fillName();
		reader.getNextToken();
		// The first property has no leading comma, so it is handled before the loop; each branch
		// reads the value and then advances to the following ',' or '}'.
		if (fcTypeVal == -1169459217) {
			
			status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
		} else if (fcTypeVal == 1361572173) {
			
			type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
		} else if (fcTypeVal == -1925595674) {
			
			name = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
		} else {
			reader.skip();
		}
		// Each further property starts with a comma, so the loop stops at the first other token,
		// which must be '}'.
		while (reader.last() == ',') {
			final int fcHash = ServiceUtils.readNextNameHash(reader);
			if (fcHash == -1169459217) {
				status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			} else if (fcHash == 1361572173) {
				type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			} else if (fcHash == -1925595674) {
				name = (String) StringConverter.READER.read(reader);
			} else {
				reader.skip();
				// Skips the trailing reader.getNextToken(), since skip() has already moved past the value.
				continue;
			}
			reader.getNextToken();
		}
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		return new GameState(type, name, status);
	}
	
	@Override
	public void write(final JsonWriter writer, final Object value) {
		if (value == null) {
			writer.writeNull();
		} else {
			final GameState instance = (GameState) value;
			writer.writeByte((byte) '{');
			
			// Null fields are still written: type 1, name "a" and status null become
			// {"type":1,"name":"a","status":null}.
			writer.writeAscii(typePrefix);
			final Integer p_type = instance.type;
			if (p_type == null) {
				writer.writeNull();
			} else {
				NumberConverter.serialize(p_type, writer);
			}
			
			writer.writeAscii(namePrefix);
			final String p_name = instance.name;
			if (p_name == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_name);
			}
			
			writer.writeAscii(statusPrefix);
			final Integer p_status = instance.status;
			if (p_status == null) {
				writer.writeNull();
			} else {
				NumberConverter.serialize(p_status, writer);
			}
			writer.writeByte((byte) '}');
		}
	}
}
