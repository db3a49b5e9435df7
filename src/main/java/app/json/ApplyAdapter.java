/*
 * Converts Apply entities to and from JSON through DSL-JSON's ReadObject and WriteObject
 * interfaces. read walks one object token by token. The first property is matched on the hash from
 * fillName, and each later one on the hash from ServiceUtils.readNextNameHash. Matched values
 * collect in locals, which go to the Apply constructor once the closing brace is confirmed. write
 * emits every property in one fixed order using the precomputed key byte arrays, writing JSON null
 * for absent nullable values. The class has no instance fields, so read and write share no state
 * between calls.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Apply;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;
import app.services.ServiceUtils;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class ApplyAdapter implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
	/**
	 * Key prefixes are precomputed as UTF-8 bytes for writeAscii. Only this first key lacks a
	 * leading comma, so write must emit it before all the others for the separators to come out
	 * right.
	 */
	public static final byte[] accountKey = "\"account\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] associationIdKey = ",\"associationId\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarUrlKey = ",\"avatarUrl\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarFrameUrlKey = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] signatureKey = ",\"signature\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isHomeownerKey = ",\"isHomeowner\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isPresidentKey = ",\"isPresident\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] createTimeKey = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);

	/**
	 * A null DslJson is rejected, but the constructor keeps no reference to it.
	 */
	public ApplyAdapter(final DslJson __dslJson) {
		if (__dslJson == null) throw new NullPointerException();

	}

	@Override
	public final Object read(final JsonReader reader) throws UnknownHostException, IOException {
		// A JSON null at the current position yields a null Apply rather than a parse error.
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object {} gives an Apply with account set to the empty string and every other
		// property null. These are the same defaults the locals below start from.
		if (reader.last() == '}') return new Apply("", null, null, null, null, null, null, null, null, null, null);
		int __id_hash = 0;
		// The hash of the first property name picks the case in the switch below; getNextToken
		// then moves the reader onto that property's value.
		__id_hash = reader.fillName();
		// account defaults to the empty string when the property is missing, while the nullable
		// fields default to null.
		String account = "";
		String associationId = null;
		String avatarUrl = null;
		String avatarFrameUrl = null;
		String nickname = null;
		Integer gender = null;
		Integer age = null;
		String signature = null;
		Integer isHomeowner = null;
		Integer isPresident = null;
		String createTime = null;
		final JsonReader.ReadObject stringReader = com.dslplatform.json.StringConverter.READER;
		reader.getNextToken();
		// The first property is handled outside the loop because no comma precedes it. Each
		// recognised case reads the value and then advances, so reader.last() is the comma or
		// closing brace that the loop tests.
		switch(__id_hash) {
			case 693094236:
				// account may be absent, but an explicit null is rejected with a parse error. The
				// other properties accept null through their nullable readers.
				if (reader.wasNull()) throw reader.newParseErrorAt("Property 'account' is not allowed to be null", 0);
				account = reader.readString();
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 961007281:
				associationId = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 1255905885:
				avatarUrl = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 894626450:
				avatarFrameUrl = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 355814093:
				nickname = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 1587320192:
				// NULLABLE_INT_READER returns null for a JSON null and an Integer otherwise, so a
				// null gender stays null instead of becoming 0.
				gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 742476188:
				age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 1605069165:
				signature = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 1508702401:
				isHomeowner = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 819875215:
				isPresident = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case -776041636:
				createTime = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			default:
				reader.skip();
		}
		// Each further property begins with a comma, and the loop stops at the first token that is
		// not one. A property that appears twice is assigned twice, so the later value replaces
		// the earlier one.
		while (reader.last() == ',') {
			// moves on to the next property and yields the hash of its name
			switch(ServiceUtils.readNextNameHash(reader)) {
				case 693094236:
					if (reader.wasNull()) throw reader.newParseErrorAt("Property 'account' is not allowed to be null", 0);
					account = reader.readString();
					break;
				case 961007281:
					associationId = (String) stringReader.read(reader);
					break;
				case 1255905885:
					avatarUrl = (String) stringReader.read(reader);
					break;
				case 894626450:
					avatarFrameUrl = (String) stringReader.read(reader);
					break;
				case 355814093:
					nickname = (String) stringReader.read(reader);
					break;
				case 1587320192:
					gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case 742476188:
					age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case 1605069165:
					signature = (String) stringReader.read(reader);
					break;
				case 1508702401:
					isHomeowner = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case 819875215:
					isPresident = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case -776041636:
					createTime = (String) stringReader.read(reader);
					break;
				default:
					reader.skip();
					// Unmatched names skip the trailing reader.getNextToken() call used by recognised
					// properties.
					continue;
			}
			reader.getNextToken();
		}
		// Any token other than '}' after the last property fails here, for example two properties
		// with no comma between them.
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		return new Apply(account, associationId, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, isHomeowner, isPresident, createTime);
	}

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		// Casting null succeeds, so a null value reaches the check below and is written as JSON
		// null.
		final Apply instance = (Apply) value;
		if (instance == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(accountKey);
		// A null account cannot be written. The exception is thrown after '{' and the account key
		// are already in the writer.
		if (instance.account == null) {
			throw new com.dslplatform.json.ConfigurationException("Property 'account' is not allowed to be null");
		} else {
			writer.writeString(instance.account);
		}
		writer.writeAscii(associationIdKey);
		if (instance.associationId == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.associationId);
		}
		writer.writeAscii(avatarUrlKey);
		if (instance.avatarUrl == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.avatarUrl);
		}
		writer.writeAscii(avatarFrameUrlKey);
		if (instance.avatarFrameUrl == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.avatarFrameUrl);
		}
		writer.writeAscii(nicknameKey);
		if (instance.nickname == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.nickname);
		}
		// Integer fields such as gender, age, isHomeowner and isPresident go through NumberConverter.serialize.
		// String fields go through writer.writeString. Null values of either kind are written explicitly.
		writer.writeAscii(genderKey);
		if (instance.gender == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.gender, writer);
		}
		writer.writeAscii(ageKey);
		if (instance.age == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.age, writer);
		}
		writer.writeAscii(signatureKey);
		if (instance.signature == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.signature);
		}
		writer.writeAscii(isHomeownerKey);
		// The isHomeowner and isPresident keys take their values from the fields homeowner and
		// president.
		if (instance.homeowner == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.homeowner, writer);
		}
		writer.writeAscii(isPresidentKey);
		if (instance.president == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.president, writer);
		}
		writer.writeAscii(createTimeKey);
		if (instance.createTime == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.createTime);
		}
		// No separator is needed before the brace, because every key after the first carries its
		// own leading comma.
		writer.writeByte((byte) '}');
	}
}
