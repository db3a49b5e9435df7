/*
 * Converts BasicUserInfo to and from JSON for the dsl-json library by hand. read walks one JSON
 * object token by token: it handles the first property on its own, then loops while a ',' follows,
 * matching each name's hash against fixed case values and holding each value in a local until the
 * closing '}' lets one constructor call build the entity. write emits all ten keys in a fixed
 * order, with null for absent optional values, and neither method keeps state between calls.
 */
package app.json;

import com.bradetor.lantaren.library.base.IntOrBooleanConverter;
import com.bradetor.lantaren.library.entities.BasicUserInfo;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.core.FlagValue;
import app.services.ServiceUtils;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;

public final class BasicUserInfoAdapter implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
	/**
	 * Each key holds the quoted name and its colon; only this first one lacks a leading comma, so
	 * write must emit it first, and every later key depends on a value already written before it.
	 */
	public static final byte[] accountKey = "\"account\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] accountPretty = "account".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarUrlKey = ",\"avatarUrl\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] avatarUrlPretty = "avatarUrl".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarFrameUrlKey = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] avatarFrameUrlPretty = "avatarFrameUrl".getBytes(StandardCharsets.UTF_8);
	public static final byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] nicknamePretty = "nickname".getBytes(StandardCharsets.UTF_8);
	public static final byte[] genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] genderPretty = "gender".getBytes(StandardCharsets.UTF_8);
	public static final byte[] ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] agePretty = "age".getBytes(StandardCharsets.UTF_8);
	public static final byte[] signatureKey = ",\"signature\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] signaturePretty = "signature".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isFollowKey = ",\"isFollow\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] isFollowPretty = "isFollow".getBytes(StandardCharsets.UTF_8);
	public static final byte[] visitorTimeKey = ",\"visitorTime\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] visitorTimePretty = "visitorTime".getBytes(StandardCharsets.UTF_8);
	public static final byte[] timeKey = ",\"time\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] timePretty = "time".getBytes(StandardCharsets.UTF_8);
	/**
	 * Calling getClass() on a null dslJson throws NullPointerException, so construction fails at
	 * once; the instance is not kept, and read and write use only their arguments.
	 */
	public BasicUserInfoAdapter(DslJson dslJson) {
		dslJson.getClass();
		
	}
	/**
	 * Returns null for JSON null, a BasicUserInfo for an object, and a parse error for anything
	 * else; only last() and wasNull() are checked first, so the reader must already sit on the
	 * value's first token.
	 */
	@Override
	public final Object read(JsonReader reader) throws UnknownHostException, IOException {
		// if else tree for object or null
		if (reader.wasNull()) {
			return null;
		} else if (reader.last() == '{') {
			reader.getNextToken();
			// account starts non-null, so an object without that key still yields an entity with a
			// non-null account; only an explicit JSON null for it is rejected below.
			String account = "";
			String avatarUrl = null;
			String avatarFrameUrl = null;
			String nickname = null;
			Integer gender = null;
			Integer age = null;
			String signature = null;
			FlagValue isFollow = null;
			String visitorTime = null;
			String time = null;
			if (reader.last() == '}') {
				return new BasicUserInfo(account, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, isFollow, visitorTime, time);
			}
			// unrolled loop for first iteration
			final int hash = reader.fillName();
			final JsonReader.ReadObject stringConverter = com.dslplatform.json.StringConverter.READER;
			reader.getNextToken();
			switch(hash) {
			case 1255905885: {
				avatarUrl = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 1564253156: {
				time = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case -618298056: {
				visitorTime = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 693094236: {
				if (reader.wasNull()) {
					// The null check runs before readString(), so a JSON null account is reported
					// under the property's name.
					throw reader.newParseErrorAt("Property 'account' is not allowed to be null", 0);
				}
				account = reader.readString();
				reader.getNextToken();
				break;
			}
			case 894626450: {
				avatarFrameUrl = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case -1816786624: {
				// isFollow is the only property decoded by IntOrBooleanConverter into a FlagValue
				// rather than by a dsl-json converter.
				isFollow = IntOrBooleanConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 355814093: {
				nickname = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 1587320192: {
				// NULLABLE_INT_READER returns null for JSON null, so gender and age stay nullable
				// Integers.
				gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 742476188: {
				age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 1605069165: {
				signature = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			default:
				// Unknown keys are skipped by skip(). In the loop this uses continue instead of break
				// because skip() has already moved the reader past the value, so getNextToken() must not run.
				reader.skip();
				break;
			}
			// Example {"account":"a","x":1}: the first switch reads account and its getNextToken()
			// lands on ','; the loop reads name x, finds no case, skips the value, continues and
			// tests last(), now '}', so it exits and returns an entity whose account is "a".
			while (reader.last() == ',') {
				// Its cases read the value at once, at the same point the first switch reaches
				// after fillName() and getNextToken(); a repeated known name overwrites the
				// earlier value.
				switch (ServiceUtils.readNextNameHash(reader)) {
				case 1255905885: {
					avatarUrl = (String) stringConverter.read(reader);
	
					break;
				}
				case 1564253156: {
					time = (String) stringConverter.read(reader);
	
					break;
				}
				case -618298056: {
					visitorTime = (String) stringConverter.read(reader);
	
					break;
				}
				case 693094236: {
					if (reader.wasNull()) {
						throw reader.newParseErrorAt("Property 'account' is not allowed to be null", 0);
					}
					account = reader.readString();
					break;
				}
				case 894626450: {
					avatarFrameUrl = (String) stringConverter.read(reader);
	
					break;
				}
				case -1816786624: {
					isFollow = IntOrBooleanConverter.read(reader);
	
					break;
				}
				case 355814093: {
					nickname = (String) stringConverter.read(reader);
	
					break;
				}
				case 1587320192: {
					gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
					break;
				}
				case 742476188: {
					age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
					break;
				}
				case 1605069165: {
					signature = (String) stringConverter.read(reader);
	
					break;
				}
				default:
					reader.skip();
					continue;
				}
				// Known properties leave the reader on their value, so this advance puts last() on
				// the next ',' or '}' that the loop condition and the final check test.
				reader.getNextToken();
			}
			if (reader.last() == '}') {
				return new BasicUserInfo(account, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, isFollow, visitorTime, time);
			}
			throw reader.newParseError("Expecting '}' for object end");
		}
		throw reader.newParseError("Expecting '{' for object start");
	}
	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		// The cast throws ClassCastException for another type; null passes the cast and is written
		// as JSON null.
		final BasicUserInfo basicUserInfo = (BasicUserInfo) instance;
		if (basicUserInfo == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(accountKey);
		// A null account is refused with ConfigurationException, matching the parse error read
		// raises for it.
		if (basicUserInfo.account == null) {
			throw new com.dslplatform.json.ConfigurationException("Property 'account' is not allowed to be null");
		}
		writer.writeString(basicUserInfo.account);
		writer.writeAscii(avatarUrlKey);
		if (basicUserInfo.avatarUrl == null) {
			writer.writeNull();
		} else {
			writer.writeString(basicUserInfo.avatarUrl);
		}
		writer.writeAscii(avatarFrameUrlKey);
		if (basicUserInfo.avatarFrameUrl == null) {
			writer.writeNull();
		} else {
			writer.writeString(basicUserInfo.avatarFrameUrl);
		}
		writer.writeAscii(nicknameKey);
		if (basicUserInfo.nickname == null) {
			writer.writeNull();
		} else {
			writer.writeString(basicUserInfo.nickname);
		}
		writer.writeAscii(genderKey);
		if (basicUserInfo.gender == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(basicUserInfo.gender, writer);
		}
		writer.writeAscii(ageKey);
		if (basicUserInfo.age == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(basicUserInfo.age, writer);
		}
		writer.writeAscii(signatureKey);
		if (basicUserInfo.signature == null) {
			writer.writeNull();
		} else {
			writer.writeString(basicUserInfo.signature);
		}
		// The JSON name isFollow is written from the entity field follow.
		writer.writeAscii(isFollowKey);
		if (basicUserInfo.follow == null) {
			writer.writeNull();
		} else {
			// However IntOrBooleanConverter read it, the flag goes out as a JSON boolean through
			// BoolConverter.WRITER.
			com.dslplatform.json.BoolConverter.WRITER.write(writer, basicUserInfo.follow.value);
		}
		writer.writeAscii(visitorTimeKey);
		if (basicUserInfo.visitorTime == null) {
			writer.writeNull();
		} else {
			writer.writeString(basicUserInfo.visitorTime);
		}
		writer.writeAscii(timeKey);
		if (basicUserInfo.time == null) {
			writer.writeNull();
		} else {
			writer.writeString(basicUserInfo.time);
		}
		writer.writeByte((byte) '}');
	}
}
