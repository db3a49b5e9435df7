/*
 * Converts LiveStreamList to and from JSON for dsl-json by hand. read handles the first property
 * on its own, then loops over the ',' separated ones, matching each name hash against fixed case
 * values and holding values in locals until '}' lets one constructor call build the entity. All
 * twelve properties are optional: absent or null values stay null, and neither direction has a
 * non-null check. write emits all twelve keys in the order they are declared below, writing null
 * for missing values.
 */
package app.json;

import com.bradetor.lantaren.library.entities.LiveStreamList;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.StringConverter;

public final class LiveStreamListAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	/**
	 * The first key has no comma and each later key begins with one, so write has to start with
	 * headlineNameKey and keep this order.
	 */
	public static final byte[] headlineNameKey = "\"headlineName\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] headlineNamePretty = "headlineName".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomIdKey = ",\"liveRoomId\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomIdPretty = "liveRoomId".getBytes(StandardCharsets.UTF_8);
	/**
	 * liveRoomNum is read with the string reader, unlike the numeric liveRoomId, so it must arrive
	 * as a JSON string or null.
	 */
	public static final byte[] liveRoomNumKey = ",\"liveRoomNum\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomNumPretty = "liveRoomNum".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomGroupIdKey = ",\"liveRoomGroupId\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomGroupIdPretty = "liveRoomGroupId".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomStatusKey = ",\"liveRoomStatus\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomStatusPretty = "liveRoomStatus".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomAvatarKey = ",\"liveRoomAvatar\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] liveRoomAvatarPretty = "liveRoomAvatar".getBytes(StandardCharsets.UTF_8);
	public static final byte[] channelNameKey = ",\"channelName\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] channelNamePretty = "channelName".getBytes(StandardCharsets.UTF_8);
	public static final byte[] channelIdKey = ",\"channelId\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] channelIdPretty = "channelId".getBytes(StandardCharsets.UTF_8);
	public static final byte[] homeownerNicknameKey = ",\"homeownerNickname\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] homeownerNicknamePretty = "homeownerNickname".getBytes(StandardCharsets.UTF_8);
	public static final byte[] homeownerAccountKey = ",\"homeownerAccount\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] homeownerAccountPretty = "homeownerAccount".getBytes(StandardCharsets.UTF_8);
	/**
	 * The JSON name isHomeowner is written from the entity field homeowner, and it carries an
	 * Integer, not a boolean.
	 */
	public static final byte[] isHomeownerKey = ",\"isHomeowner\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] isHomeownerPretty = "isHomeowner".getBytes(StandardCharsets.UTF_8);
	public static final byte[] heatUserNumKey = ",\"heatUserNum\":".getBytes(StandardCharsets.UTF_8);
	private static final byte[] heatUserNumPretty = "heatUserNum".getBytes(StandardCharsets.UTF_8);
	/**
	 * getClass() on a null dslJson throws NullPointerException, so a null argument fails here;
	 * nothing is stored, and read and write rely only on their arguments.
	 */
	public LiveStreamListAdapter(DslJson dslJson) {
		dslJson.getClass();
		
	}
	/**
	 * Returns null for JSON null, a LiveStreamList for an object, and a parse error otherwise; the
	 * reader must already sit on the value's first token.
	 */
	@Override
	public final Object read(JsonReader reader) throws UnknownHostException, IOException {
		// if else tree for object or null
		if (reader.wasNull()) {
			return null;
		} else if (reader.last() == '{') {
			reader.getNextToken();
			// Every local starts null, so missing keys leave null in the matching entity fields.
			String headlineName = null;
			// liveRoomId and channelId are read as Long through NumberConverter.serialize, while the other numbers
			// are Integer through NumberConverter.NULLABLE_INT_READER. Swapping the converters would make the casts fail.
			Long liveRoomId = null;
			String liveRoomNum = null;
			String liveRoomGroupId = null;
			Integer liveRoomStatus = null;
			String liveRoomAvatar = null;
			String channelName = null;
			Long channelId = null;
			String homeownerNickname = null;
			String homeownerAccount = null;
			Integer isHomeowner = null;
			Integer heatUserNum = null;
			// For {} the entity is built with all twelve fields null.
			if (reader.last() == '}') {
				return new LiveStreamList(headlineName, liveRoomId, liveRoomNum, liveRoomGroupId, liveRoomStatus, liveRoomAvatar, channelName, channelId, homeownerNickname, homeownerAccount, isHomeowner, heatUserNum);
			}
			// unrolled loop for first iteration
			final int hash = reader.fillName();
			final JsonReader.ReadObject stringConverter = StringConverter.READER;
			reader.getNextToken();
			switch(hash) {
			// Case values are hashes of the JSON property names and must match what fillName() and
			// readFieldHash return. A renamed property needs its case value recomputed in both
			// switches.
			case 272416193: {
				liveRoomAvatar = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case -1235180631: {
				homeownerNickname = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 1508702401: {
				// isHomeowner goes through NULLABLE_INT_READER, so it must be a JSON number or
				// null, not true or false.
				isHomeowner = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 1264329080: {
				liveRoomNum = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 1740599957: {
				// NULLABLE_LONG_READER gives a Long or null, so ids wider than an int are kept;
				// the Long cast relies on this reader's result type.
				liveRoomId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
	
				reader.getNextToken();
				break;
			}
			case -1983492929: {
				channelName = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case -1676735350: {
				liveRoomStatus = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 672529766: {
				liveRoomGroupId = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			// headlineName is matched here like any other name, so read accepts properties in any
			// order even though write always emits it first.
			case 1672006466: {
				headlineName = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			case -2107625712: {
				heatUserNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
				reader.getNextToken();
				break;
			}
			case -1542224375: {
				channelId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
	
				reader.getNextToken();
				break;
			}
			case 128015280: {
				homeownerAccount = (String) stringConverter.read(reader);
	
				reader.getNextToken();
				break;
			}
			default:
				// Unknown properties are skipped with skip(), which leaves the reader on the next ','
				// or '}'.
				reader.skip();
				break;
			}
			// Example {"liveRoomId":5,"channelId":null}: the first switch reads 5 into a Long and
			// advances to ','; the loop matches channelId, NULLABLE_LONG_READER returns null, the
			// advance reaches '}', the loop exits, and the entity gets liveRoomId 5 with every
			// other field null.
			while (reader.last() == ',') {
				// Its cases read the value at once, at the point the first switch reaches after
				// fillName() and getNextToken(); a repeated known name overwrites the earlier
				// value.
				switch (ServiceUtils.readNextNameHash(reader)) {
				case 272416193: {
					liveRoomAvatar = (String) stringConverter.read(reader);
	
					break;
				}
				case -1235180631: {
					homeownerNickname = (String) stringConverter.read(reader);
	
					break;
				}
				case 1508702401: {
					isHomeowner = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
					break;
				}
				case 1264329080: {
					liveRoomNum = (String) stringConverter.read(reader);
	
					break;
				}
				case 1740599957: {
					liveRoomId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
	
					break;
				}
				case -1983492929: {
					channelName = (String) stringConverter.read(reader);
	
					break;
				}
				case -1676735350: {
					liveRoomStatus = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
					break;
				}
				case 672529766: {
					liveRoomGroupId = (String) stringConverter.read(reader);
	
					break;
				}
				case 1672006466: {
					headlineName = (String) stringConverter.read(reader);
	
					break;
				}
				case -2107625712: {
					heatUserNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
	
					break;
				}
				case -1542224375: {
					channelId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
	
					break;
				}
				case 128015280: {
					homeownerAccount = (String) stringConverter.read(reader);
	
					break;
				}
				default:
					reader.skip();
					// continue bypasses the getNextToken() after the switch, because skip() has already advanced
					// the reader past the skipped value.
					continue;
				}
				// Known properties leave the reader on their value, so this advance puts last() on
				// the ',' or '}' the loop condition tests.
				reader.getNextToken();
			}
			if (reader.last() == '}') {
				return new LiveStreamList(headlineName, liveRoomId, liveRoomNum, liveRoomGroupId, liveRoomStatus, liveRoomAvatar, channelName, channelId, homeownerNickname, homeownerAccount, isHomeowner, heatUserNum);
			}
			// Reached when a value is followed by neither ',' nor '}'.
			throw reader.newParseError("Expecting '}' for object end");
		}
		// Any non-null value that is not an object, such as an array or a number, ends here.
		throw reader.newParseError("Expecting '{' for object start");
	}
	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		// The cast throws ClassCastException for another type; null passes the cast and becomes
		// JSON null.
		final LiveStreamList liveStreamList = (LiveStreamList) instance;
		if (liveStreamList == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(headlineNameKey);
		if (liveStreamList.headlineName == null) {
			writer.writeNull();
		} else {
			writer.writeString(liveStreamList.headlineName);
		}
		// Each optional property writes its key before checking for null, so every key appears in
		// the output even when its field is null.
		writer.writeAscii(liveRoomIdKey);
		if (liveStreamList.liveRoomId == null) {
			writer.writeNull();
		} else {
			// The Long ids are written with NumberConverter.serialize and the Integer fields with NumberConverter.serialize, the write
			// counterparts of the converters used in read.
			NumberConverter.serialize(liveStreamList.liveRoomId, writer);
		}
		writer.writeAscii(liveRoomNumKey);
		if (liveStreamList.liveRoomNum == null) {
			writer.writeNull();
		} else {
			writer.writeString(liveStreamList.liveRoomNum);
		}
		writer.writeAscii(liveRoomGroupIdKey);
		if (liveStreamList.liveRoomGroupId == null) {
			writer.writeNull();
		} else {
			writer.writeString(liveStreamList.liveRoomGroupId);
		}
		writer.writeAscii(liveRoomStatusKey);
		if (liveStreamList.liveRoomStatus == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(liveStreamList.liveRoomStatus, writer);
		}
		writer.writeAscii(liveRoomAvatarKey);
		if (liveStreamList.liveRoomAvatar == null) {
			writer.writeNull();
		} else {
			writer.writeString(liveStreamList.liveRoomAvatar);
		}
		writer.writeAscii(channelNameKey);
		if (liveStreamList.channelName == null) {
			writer.writeNull();
		} else {
			writer.writeString(liveStreamList.channelName);
		}
		writer.writeAscii(channelIdKey);
		if (liveStreamList.channelId == null) {
			writer.writeNull();
		} else {
			// The Long unboxes to the long overload of NumberConverter.serialize, so large ids are
			// written in full.
			NumberConverter.serialize(liveStreamList.channelId, writer);
		}
		writer.writeAscii(homeownerNicknameKey);
		if (liveStreamList.homeownerNickname == null) {
			writer.writeNull();
		} else {
			writer.writeString(liveStreamList.homeownerNickname);
		}
		writer.writeAscii(homeownerAccountKey);
		if (liveStreamList.homeownerAccount == null) {
			writer.writeNull();
		} else {
			writer.writeString(liveStreamList.homeownerAccount);
		}
		writer.writeAscii(isHomeownerKey);
		// The entity field homeowner feeds the JSON key isHomeowner.
		if (liveStreamList.homeowner == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(liveStreamList.homeowner, writer);
		}
		writer.writeAscii(heatUserNumKey);
		if (liveStreamList.heatUserNum == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(liveStreamList.heatUserNum, writer);
		}
		writer.writeByte((byte) '}');
	}
}
