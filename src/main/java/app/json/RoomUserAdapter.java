/*
 * Converts RoomUser to and from JSON for dsl-json by hand. read handles the first property on its
 * own, then loops over the ',' separated ones, matching name hashes against fixed case values, and
 * builds the entity once '}' is reached. userAccount must be non-null in both directions, while
 * the six other properties are nullable. write emits all seven keys in a fixed order.
 */
package app.json;

import com.bradetor.lantaren.library.entities.RoomUser;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.StringConverter;
import com.dslplatform.json.ConfigurationException;

public final class RoomUserAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	/**
	 * Only this first key lacks a leading comma, so write must emit userAccount first and the
	 * other keys after a value.
	 */
	public static final byte[] userAccountKey = "\"userAccount\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] userAccountPretty = "userAccount".getBytes(StandardCharsets.UTF_8);
	public static final byte[] userNicknameKey = ",\"userNickname\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] userNicknamePretty = "userNickname".getBytes(StandardCharsets.UTF_8);
	public static final byte[] ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] agePretty = "age".getBytes(StandardCharsets.UTF_8);
	public static final byte[] genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] genderPretty = "gender".getBytes(StandardCharsets.UTF_8);
	/**
	 * totalDiamond is a String in both directions, so on read it must be a JSON string or null
	 * rather than a number.
	 */
	public static final byte[] totalDiamondKey = ",\"totalDiamond\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] totalDiamondPretty = "totalDiamond".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] avatarPretty = "avatar".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarFrameKey = ",\"avatarFrame\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] avatarFramePretty = "avatarFrame".getBytes(StandardCharsets.UTF_8);
	/**
	 * getClass() on a null dslJson throws NullPointerException; the instance is not kept, and read
	 * and write use only their arguments.
	 */
	public RoomUserAdapter(DslJson dslJson) {
		dslJson.getClass();
		
	}
	@Override
	public final Object read(JsonReader reader) throws UnknownHostException, IOException {
		// if else tree for object or null
		if (reader.wasNull()) {
			return null;
		} else if (reader.last() == '{') {
			reader.getNextToken();
			// userAccount starts non-null, so an object without that key still yields a non-null
			// account; only an explicit JSON null for it is rejected.
			String userAccount = "";
			String userNickname = null;
			Integer age = null;
			Integer gender = null;
			String totalDiamond = null;
			String avatar = null;
			String avatarFrame = null;
			// For {} the entity gets these defaults, with the six optional fields null.
			if (reader.last() == '}') {
				return new RoomUser(userAccount, userNickname, age, gender, totalDiamond, avatar, avatarFrame);
			}
			// unrolled loop for first iteration
			final int hash = reader.fillName();
			final JsonReader.ReadObject stringConverter = StringConverter.READER;
			reader.getNextToken();
			switch(hash) {
			// The case labels are hashes of the property names and have to match what fillName() and
			// readNextNameHash produce. Renaming a JSON property means recomputing its case value in
			// both switches.
			case -48735930: {
				userNickname = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 779418749: {
				// The null check runs before readString(), so a JSON null is reported under the
				// property's name.
				if (reader.wasNull()) {
					throw reader.newParseErrorAt("Property 'userAccount' is not allowed to be null", 0);
				}
				userAccount = reader.readString();
				reader.getNextToken();
				break;
			}
			case -540069055: {
				avatarFrame = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 1587320192: {
				gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 573852100: {
				avatar = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 980363983: {
				totalDiamond = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 742476188: {
				age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
				reader.getNextToken();
				break;
			}
			// Unknown properties are skipped by skip(), so new server fields don't break parsing. A
			// repeated known property overwrites the earlier value.
			default:
				reader.skip();
				break;
			}
			// Example {"gender":1,"userAccount":null}: the first switch reads gender 1 and
			// advances to ','; the loop matches userAccount, wasNull() is true, and the parse
			// error is thrown, so no RoomUser is built even though gender parsed.
			while (reader.last() == ',') {
				switch (ServiceUtils.readNextNameHash(reader)) {
				case -48735930: {
					userNickname = (String) stringConverter.read(reader);
	
					break;
				}
				case 779418749: {
					if (reader.wasNull()) {
						throw reader.newParseErrorAt("Property 'userAccount' is not allowed to be null", 0);
					}
					userAccount = reader.readString();
					break;
				}
				case -540069055: {
					avatarFrame = (String) stringConverter.read(reader);
	
					break;
				}
				case 1587320192: {
					gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
					break;
				}
				case 573852100: {
					avatar = (String) stringConverter.read(reader);
	
					break;
				}
				case 980363983: {
					totalDiamond = (String) stringConverter.read(reader);
	
					break;
				}
				case 742476188: {
					age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
					break;
				}
				default:
					reader.skip();
					// continue skips the getNextToken() below, since skip() has already moved the reader past
					// the skipped value.
					continue;
				}
				// Known properties leave the reader on their value, so this advance puts last() on
				// the next ',' or '}'.
				reader.getNextToken();
			}
			if (reader.last() == '}') {
				return new RoomUser(userAccount, userNickname, age, gender, totalDiamond, avatar, avatarFrame);
			}
			throw reader.newParseError("Expecting '}' for object end");
		}
		// Any non-null value that is not an object ends here.
		throw reader.newParseError("Expecting '{' for object start");
	}
	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		// The cast throws ClassCastException for another type; null passes the cast and becomes
		// JSON null.
		final RoomUser roomUser = (RoomUser) instance;
		if (roomUser == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(userAccountKey);
		// A null userAccount is refused with ConfigurationException, matching the parse error read
		// raises for it.
		if (roomUser.userAccount == null) {
			throw new ConfigurationException("Property 'userAccount' is not allowed to be null");
		}
		writer.writeString(roomUser.userAccount);
		writer.writeAscii(userNicknameKey);
		if (roomUser.userNickname == null) {
			writer.writeNull();
		} else {
			writer.writeString(roomUser.userNickname);
		}
		writer.writeAscii(ageKey);
		if (roomUser.age == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(roomUser.age, writer);
		}
		writer.writeAscii(genderKey);
		if (roomUser.gender == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(roomUser.gender, writer);
		}
		writer.writeAscii(totalDiamondKey);
		if (roomUser.totalDiamond == null) {
			writer.writeNull();
		} else {
			writer.writeString(roomUser.totalDiamond);
		}
		writer.writeAscii(avatarKey);
		if (roomUser.avatar == null) {
			writer.writeNull();
		} else {
			writer.writeString(roomUser.avatar);
		}
		writer.writeAscii(avatarFrameKey);
		if (roomUser.avatarFrame == null) {
			writer.writeNull();
		} else {
			writer.writeString(roomUser.avatarFrame);
		}
		// No trailing comma is needed, because each key after the first carries its own leading
		// comma.
		writer.writeByte((byte) '}');
	}
}
