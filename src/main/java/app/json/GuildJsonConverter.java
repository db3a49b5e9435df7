/*
 * Converts Guild entities to and from JSON with dsl-json, writing properties in a fixed order and
 * reading them by name hash in any order. id is the only required property: write throws
 * ConfigurationException for a null id, and read rejects an explicit null id but uses "" when it
 * is absent. The two counts are nullable Integers, written and read as JSON numbers or null. The
 * remaining strings become null when missing.
 */
package app.json;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.ConfigurationException;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;

public final class GuildJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {

	public GuildJsonConverter(DslJson dslJson) {
		
	}

	
	/**
	 * idKey alone lacks a leading comma, so the writes in write must keep id first.
	 */
	public final static byte[] idKey;
	public final static byte[] associationNoKey;
	public final static byte[] nameKey;
	public final static byte[] avatarKey;
	public final static byte[] userNumKey;
	public final static byte[] anchorNumKey;
	static {
		idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
		"id".getBytes(StandardCharsets.UTF_8);
		associationNoKey = ",\"associationNo\":".getBytes(StandardCharsets.UTF_8);
		"associationNo".getBytes(StandardCharsets.UTF_8);
		nameKey = ",\"name\":".getBytes(StandardCharsets.UTF_8);
		"name".getBytes(StandardCharsets.UTF_8);
		avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
		"avatar".getBytes(StandardCharsets.UTF_8);
		userNumKey = ",\"userNum\":".getBytes(StandardCharsets.UTF_8);
		"userNum".getBytes(StandardCharsets.UTF_8);
		anchorNumKey = ",\"anchorNum\":".getBytes(StandardCharsets.UTF_8);
		"anchorNum".getBytes(StandardCharsets.UTF_8);
	}
	@Override
	public final void write(final JsonWriter sw, final Object instance) {
		// Passing an object that is not a Guild fails on this cast with ClassCastException; a null
		// instance is written as JSON null.
		final com.bradetor.lantaren.library.entities.Guild value = (com.bradetor.lantaren.library.entities.Guild) instance;
		if (value == null) {
			sw.writeNull();
			return;
		}
		sw.writeByte((byte) '{');
		sw.writeAscii(idKey);
		final String idValue = value.id;
		if (idValue == null) throw new ConfigurationException("Property 'id' is not allowed to be null");
		sw.writeString(idValue);
		sw.writeAscii(associationNoKey);
		String associationNoValue;
		associationNoValue = value.associationNo;
		if (associationNoValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(associationNoValue);
		}
		sw.writeAscii(nameKey);
		String nameValue;
		nameValue = value.name;
		if (nameValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(nameValue);
		}
		sw.writeAscii(avatarKey);
		String avatarValue;
		avatarValue = value.avatar;
		if (avatarValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(avatarValue);
		}
		sw.writeAscii(userNumKey);
		// For example, userNum 12 and anchorNum null come out as "userNum":12,"anchorNum":null.
		Integer userNumValue = value.userNum;
		if (userNumValue == null) {
			sw.writeNull();
		} else {
			NumberConverter.serialize(userNumValue, sw);
		}
		sw.writeAscii(anchorNumKey);
		Integer anchorNumValue = value.anchorNum;
		if (anchorNumValue == null) {
			sw.writeNull();
		} else {
			NumberConverter.serialize(anchorNumValue, sw);
		}
		sw.writeByte((byte) '}');
	}

	@Override
	public final Object read(final JsonReader reader) throws UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		byte nextToken = reader.last();
		if (nextToken != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		nextToken = reader.last();
		// {} yields id "" and null for the rest; here the constructor order matches the JSON
		// order.
		if (nextToken == '}') return new com.bradetor.lantaren.library.entities.Guild("", null, null, null, null, null);
		JsonReader.ReadObject _stringConverter_ = StringConverter.READER;
		String idValue = "";
		String associationNoValue = null;
		String nameValue = null;
		String avatarValue = null;
		Integer userNumValue = null;
		Integer anchorNumValue = null;

		// The first property is read outside the loop because no comma precedes it; fillName
		// returns the name's hash and getNextToken moves onto its value.
		final int name = reader.fillName();
		reader.getNextToken();
		// property names are matched by their hashes
		switch (name) {
		case 926444256: 
			// An explicit null id is an error, unlike a missing id, which keeps the "" default.
			if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
			idValue = reader.readString();
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 1312895995: 
			associationNoValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case -1925595674: 
			nameValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 573852100: 
			avatarValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 1783423066: 
			// NULLABLE_INT_READER returns null for a JSON null, so the Integer fields can stay
			// empty.
			userNumValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 591505316: 
			anchorNumValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		default:
			reader.skip();
			nextToken = reader.last();
			break;
		}
		if (nextToken == ',') {
			do {
				// Each case reads its value at once, so this call must leave the reader on the
				// value of the next property.
				final int name2 = ServiceUtils.readNextNameHash(reader);
				switch (name2) {
				case 926444256: 
					if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
					// A repeated id overwrites the earlier one; the last occurrence wins for every
					// property.
					idValue = reader.readString();
					break;
				case 1312895995: 
					associationNoValue = (String) _stringConverter_.read(reader);
					break;
				case -1925595674: 
					nameValue = (String) _stringConverter_.read(reader);
					break;
				case 573852100: 
					avatarValue = (String) _stringConverter_.read(reader);
					break;
				case 1783423066: 
					userNumValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case 591505316: 
					anchorNumValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				default:
					reader.skip();
					nextToken = reader.last();
					// continue goes to the while test without the getNextToken below, since skip
					// has already moved to the next separator.
					continue;
				}
				reader.getNextToken();
				nextToken = reader.last();
			} while (nextToken == ',');
		}
		// For example, {"id":"g" "name":"n"} ends up here with '"' instead of '}' and fails, since
		// the loop only runs while a comma follows.
		if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
		return new com.bradetor.lantaren.library.entities.Guild(idValue, associationNoValue, nameValue, avatarValue, userNumValue, anchorNumValue);
	}

}
