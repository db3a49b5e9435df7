/*
 * Converts Rank entities to and from JSON with dsl-json: write emits eight properties in a fixed
 * order, and read matches property names by hash in any order. No property is required here, so
 * write never throws on missing data and read accepts null for every field. A missing property, an
 * explicit null and an empty object all leave the field null, so they cannot be told apart after
 * reading. Unknown properties are skipped, and a repeated property keeps its last value.
 */
package app.json;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import java.io.IOException;

public final class RankJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {

	public RankJsonConverter(DslJson dslJson) {
		
	}

	
	/**
	 * userAccountKey has no leading comma and every later key has one, so userAccount must stay
	 * the first property written.
	 */
	public static final byte[] userAccountKey;
	public static final byte[] userNicknameKey;
	public static final byte[] ageKey;
	public static final byte[] genderKey;
	public static final byte[] totalDiamondKey;
	public static final byte[] avatarKey;
	public static final byte[] avatarFrameKey;
	public static final byte[] sortKey;
	static {
		userAccountKey = "\"userAccount\":".getBytes(StandardCharsets.UTF_8);
		"userAccount".getBytes(StandardCharsets.UTF_8);
		userNicknameKey = ",\"userNickname\":".getBytes(StandardCharsets.UTF_8);
		"userNickname".getBytes(StandardCharsets.UTF_8);
		ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
		"age".getBytes(StandardCharsets.UTF_8);
		genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
		"gender".getBytes(StandardCharsets.UTF_8);
		totalDiamondKey = ",\"totalDiamond\":".getBytes(StandardCharsets.UTF_8);
		"totalDiamond".getBytes(StandardCharsets.UTF_8);
		avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
		"avatar".getBytes(StandardCharsets.UTF_8);
		avatarFrameKey = ",\"avatarFrame\":".getBytes(StandardCharsets.UTF_8);
		"avatarFrame".getBytes(StandardCharsets.UTF_8);
		sortKey = ",\"sort\":".getBytes(StandardCharsets.UTF_8);
		"sort".getBytes(StandardCharsets.UTF_8);
	}
	@Override
	public final void write(final JsonWriter sw, final Object instance) {
		final com.bradetor.lantaren.library.entities.Rank value = (com.bradetor.lantaren.library.entities.Rank) instance;
		if (value == null) {
			sw.writeNull();
			return;
		}
		sw.writeByte((byte) '{');
		sw.writeAscii(userAccountKey);
		String userAccountValue;
		userAccountValue = value.userAccount;
		// Each null field is written as null, not left out; e.g. a Rank with only sort 1 set
		// writes {"userAccount":null,...,"sort":1}.
		if (userAccountValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(userAccountValue);
		}
		sw.writeAscii(userNicknameKey);
		String userNicknameValue;
		userNicknameValue = value.userNickname;
		if (userNicknameValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(userNicknameValue);
		}
		sw.writeAscii(ageKey);
		Integer ageValue = value.age;
		if (ageValue == null) {
			sw.writeNull();
		} else {
			NumberConverter.serialize(ageValue, sw);
		}
		sw.writeAscii(genderKey);
		Integer genderValue = value.gender;
		if (genderValue == null) {
			sw.writeNull();
		} else {
			NumberConverter.serialize(genderValue, sw);
		}
		// totalDiamond is a String field, so its value is written quoted even if it holds only
		// digits.
		sw.writeAscii(totalDiamondKey);
		String totalDiamondValue;
		totalDiamondValue = value.totalDiamond;
		if (totalDiamondValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(totalDiamondValue);
		}
		sw.writeAscii(avatarKey);
		String avatarValue;
		avatarValue = value.avatar;
		if (avatarValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(avatarValue);
		}
		sw.writeAscii(avatarFrameKey);
		String avatarFrameValue;
		avatarFrameValue = value.avatarFrame;
		if (avatarFrameValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(avatarFrameValue);
		}
		sw.writeAscii(sortKey);
		Integer sortValue = value.sort;
		if (sortValue == null) {
			sw.writeNull();
		} else {
			NumberConverter.serialize(sortValue, sw);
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
		// {} gives a Rank with all eight fields null, the same as an object whose properties are
		// all absent.
		if (nextToken == '}') return new com.bradetor.lantaren.library.entities.Rank(null, null, null, null, null, null, null, null);
		JsonReader.ReadObject _stringConverter_ = StringConverter.READER;
		String userAccountValue = null;
		String userNicknameValue = null;
		Integer ageValue = null;
		Integer genderValue = null;
		String totalDiamondValue = null;
		String avatarValue = null;
		String avatarFrameValue = null;
		Integer sortValue = null;

		// The first property has no comma before it, so it is read outside the loop; fillName
		// returns its name hash and getNextToken moves onto the value.
		final int name = reader.fillName();
		reader.getNextToken();
		// property names are matched by their hashes
		switch (name) {
		case 779418749: 
			userAccountValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case -48735930: 
			userNicknameValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 742476188: 
			// NULLABLE_INT_READER returns null for a JSON null, so age, gender and sort accept
			// null as well as numbers.
			ageValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 1587320192: 
			genderValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 980363983: 
			totalDiamondValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		// This case value is the same as the avatar case in GuildJsonConverter.
		case 573852100: 
			avatarValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case -540069055: 
			avatarFrameValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 69978321: 
			sortValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		default:
			// skip leaves the reader on the token after the unknown value, so nextToken is read
			// without another getNextToken.
			reader.skip();
			nextToken = reader.last();
			break;
		}
		// For {"sort":2,"x":true,"age":30}, the first switch fills sort. The loop then skips x,
		// reads age and stops on '}'.
		if (nextToken == ',') {
			do {
				// The cases read the value straight away, so this call must leave the reader on
				// the next property's value.
				final int name2 = ServiceUtils.readNextNameHash(reader);
				switch (name2) {
				case 779418749: 
					userAccountValue = (String) _stringConverter_.read(reader);
					break;
				case -48735930: 
					userNicknameValue = (String) _stringConverter_.read(reader);
					break;
				case 742476188: 
					ageValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case 1587320192: 
					genderValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case 980363983: 
					totalDiamondValue = (String) _stringConverter_.read(reader);
					break;
				case 573852100: 
					avatarValue = (String) _stringConverter_.read(reader);
					break;
				case -540069055: 
					avatarFrameValue = (String) _stringConverter_.read(reader);
					break;
				case 69978321: 
					sortValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				default:
					reader.skip();
					nextToken = reader.last();
					// continue skips to the while test, bypassing the getNextToken below, because
					// skip already reached the separator.
					continue;
				}
				reader.getNextToken();
				nextToken = reader.last();
			} while (nextToken == ',');
		}
		// Two properties without a comma between them stop the loop on a token other than '}' and
		// fail here.
		if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
		// The constructor arguments follow the JSON order; several share a type, so a swap would
		// compile but mix up fields.
		return new com.bradetor.lantaren.library.entities.Rank(userAccountValue, userNicknameValue, ageValue, genderValue, totalDiamondValue, avatarValue, avatarFrameValue, sortValue);
	}

}
