/*
 * Converts UserList objects to and from JSON using DSL-JSON's streaming JsonWriter and JsonReader.
 * write emits ten keys in a fixed order from shared precomputed byte prefixes and writes null for
 * any unset value. read collects fields in any order by switching on a hash of each key name, then
 * calls the UserList constructor once at the end. Strings, Integer numbers and one Boolean are
 * handled by the library's StringConverter, NumberConverter and BoolConverter, and the adapter
 * keeps no state between calls.
 */
package app.json;

import com.dslplatform.json.BoolConverter;
import com.dslplatform.json.StringConverter;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.UserList;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class UserListTypeAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

	/**
	 * Field names are pre-converted to byte[] for writing
	 */
	public static final byte[] accountKey;
	/**
	 * Like accountKey, each prefix is the quoted name plus a colon. All but the first begin with a
	 * comma, so accountKey must stay the first key written.
	 */
	public static final byte[] avatarUrlKey;
	public static final byte[] avatarFrameUrlKey;
	public static final byte[] nicknameKey;
	public static final byte[] genderKey;
	public static final byte[] ageKey;
	public static final byte[] signatureKey;
	/**
	 * The isHomeowner, isPresident and isFollow keys carry the homeowner, president and follow
	 * fields.
	 */
	public static final byte[] isHomeownerKey;
	public static final byte[] isPresidentKey;
	public static final byte[] isFollowKey;

	static {
		accountKey = "\"account\":".getBytes(StandardCharsets.UTF_8);
		"account".getBytes(StandardCharsets.UTF_8);
		avatarUrlKey = ",\"avatarUrl\":".getBytes(StandardCharsets.UTF_8);
		"avatarUrl".getBytes(StandardCharsets.UTF_8);
		avatarFrameUrlKey = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
		"avatarFrameUrl".getBytes(StandardCharsets.UTF_8);
		nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
		"nickname".getBytes(StandardCharsets.UTF_8);
		genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
		"gender".getBytes(StandardCharsets.UTF_8);
		ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
		"age".getBytes(StandardCharsets.UTF_8);
		signatureKey = ",\"signature\":".getBytes(StandardCharsets.UTF_8);
		"signature".getBytes(StandardCharsets.UTF_8);
		isHomeownerKey = ",\"isHomeowner\":".getBytes(StandardCharsets.UTF_8);
		"isHomeowner".getBytes(StandardCharsets.UTF_8);
		isPresidentKey = ",\"isPresident\":".getBytes(StandardCharsets.UTF_8);
		"isPresident".getBytes(StandardCharsets.UTF_8);
		isFollowKey = ",\"isFollow\":".getBytes(StandardCharsets.UTF_8);
		"isFollow".getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Rejects a null DslJson with a NullPointerException. Nothing from it is stored.
	 */
	public UserListTypeAdapter(final DslJson json) {
		if (json == null) throw new NullPointerException();
	}

	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		final UserList value = (UserList) instance;
		// A null instance is written as the JSON literal null.
		if (value == null) {
			writer.writeNull();
			return;
		}
		// Every key is written in order whether or not its value is set. For example, a UserList
		// whose only set field is age 30 gives {"account":null, and so on through "age":30, up to
		// "isFollow":null}.
		writer.writeByte((byte) '{');
		writer.writeAscii(accountKey);
		final String accountValue = value.account;
		if (accountValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(accountValue);
		}
		writer.writeAscii(avatarUrlKey);
		final String avatarUrlValue = value.avatarUrl;
		if (avatarUrlValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(avatarUrlValue);
		}
		writer.writeAscii(avatarFrameUrlKey);
		final String avatarFrameUrlValue = value.avatarFrameUrl;
		if (avatarFrameUrlValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(avatarFrameUrlValue);
		}
		writer.writeAscii(nicknameKey);
		final String nicknameValue = value.nickname;
		if (nicknameValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(nicknameValue);
		}
		writer.writeAscii(genderKey);
		// gender, age, homeowner and president are nullable Integer values written as JSON
		// numbers.
		final Integer genderValue = value.gender;
		if (genderValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(genderValue, writer);
		}
		writer.writeAscii(ageKey);
		final Integer ageValue = value.age;
		if (ageValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(ageValue, writer);
		}
		writer.writeAscii(signatureKey);
		final String signatureValue = value.signature;
		if (signatureValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(signatureValue);
		}
		writer.writeAscii(isHomeownerKey);
		final Integer homeownerValue = value.homeowner;
		if (homeownerValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(homeownerValue, writer);
		}
		writer.writeAscii(isPresidentKey);
		final Integer presidentValue = value.president;
		if (presidentValue == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(presidentValue, writer);
		}
		writer.writeAscii(isFollowKey);
		// follow is the one Boolean field and is written as true or false through BoolConverter.
		final Boolean followValue = value.follow;
		if (followValue == null) {
			writer.writeNull();
		} else {
			BoolConverter.serialize(followValue, writer);
		}
		writer.writeByte((byte) '}');
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException, ParsingException {
		if (reader.wasNull()) {
			return null;
		}
		if (reader.last() != '{') {
			throw reader.newParseError("Expecting '{' for object start");
		}
		// Moves past '{' so that last() is either '}' or the start of the first key.
		reader.getNextToken();
		String accountValue = null;
		String avatarUrlValue = null;
		String avatarFrameUrlValue = null;
		String nicknameValue = null;
		Integer genderValue = null;
		Integer ageValue = null;
		String signatureValue = null;
		Integer homeownerValue = null;
		Integer presidentValue = null;
		Boolean followValue = null;
		if (reader.last() != '}') {
			// fields are matched by the hash of their name
			final int name = reader.fillName();
			// Advances onto the value; each case reads it and calls getNextToken so that last() is
			// the token after it.
			reader.getNextToken();
			switch (name) {
				case 693094236:
					accountValue = StringConverter.READER.read(reader);
					reader.getNextToken();
					break;
				case 1255905885:
					avatarUrlValue = StringConverter.READER.read(reader);
					reader.getNextToken();
					break;
				case 894626450:
					avatarFrameUrlValue = StringConverter.READER.read(reader);
					reader.getNextToken();
					break;
				case 355814093:
					nicknameValue = StringConverter.READER.read(reader);
					reader.getNextToken();
					break;
				case 1587320192:
					genderValue = NumberConverter.NULLABLE_INT_READER.read(reader);
					reader.getNextToken();
					break;
				case 742476188:
					ageValue = NumberConverter.NULLABLE_INT_READER.read(reader);
					reader.getNextToken();
					break;
				case 1605069165:
					signatureValue = StringConverter.READER.read(reader);
					reader.getNextToken();
					break;
				case 1508702401:
					homeownerValue = NumberConverter.NULLABLE_INT_READER.read(reader);
					reader.getNextToken();
					break;
				case 819875215:
					presidentValue = NumberConverter.NULLABLE_INT_READER.read(reader);
					reader.getNextToken();
					break;
				case -1816786624:
					followValue = BoolConverter.NULLABLE_READER.read(reader);
					reader.getNextToken();
					break;
				default:
					// skip passes over an unknown value, and the code then reads last() with no
					// extra advance.
					reader.skip();
					break;
			}
			byte nextToken = reader.last();
			// Loops for as long as each value is followed by a comma.
			while (nextToken == ',') {
				// These cases read the value at once, relying on readNextNameHash to consume the
				// comma, the name and its separator.
				final int name2 = ServiceUtils.readNextNameHash(reader);
				switch (name2) {
					case 693094236:
						accountValue = StringConverter.READER.read(reader);
						break;
					case 1255905885:
						avatarUrlValue = StringConverter.READER.read(reader);
						break;
					case 894626450:
						avatarFrameUrlValue = StringConverter.READER.read(reader);
						break;
					case 355814093:
						nicknameValue = StringConverter.READER.read(reader);
						break;
					case 1587320192:
						genderValue = NumberConverter.NULLABLE_INT_READER.read(reader);
						break;
					case 742476188:
						ageValue = NumberConverter.NULLABLE_INT_READER.read(reader);
						break;
					case 1605069165:
						signatureValue = StringConverter.READER.read(reader);
						break;
					case 1508702401:
						homeownerValue = NumberConverter.NULLABLE_INT_READER.read(reader);
						break;
					case 819875215:
						presidentValue = NumberConverter.NULLABLE_INT_READER.read(reader);
						break;
					case -1816786624:
						followValue = BoolConverter.NULLABLE_READER.read(reader);
						break;
					default:
						reader.skip();
						nextToken = reader.last();
						// continue bypasses the getNextToken below, because skip has already moved
						// past the value.
						continue;
				}
				// Moves past the value just read so that the loop test sees the next separator.
				reader.getNextToken();
				nextToken = reader.last();
			}
			// A value followed by neither a comma nor '}' is a parse error.
			if (nextToken != '}') {
				throw reader.newParseError("Expecting '}' for object end");
			}
		}
		// The argument order must match the UserList constructor, with homeowner, president and
		// follow last.
		final UserList instance = new UserList(accountValue, avatarUrlValue, avatarFrameUrlValue, nicknameValue, genderValue, ageValue, signatureValue, homeownerValue, presidentValue, followValue);
		return instance;
	}
}
