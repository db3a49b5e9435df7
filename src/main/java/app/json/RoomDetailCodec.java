/*
 * Reads and writes RoomDetail objects as JSON through DSL-JSON, covering eighteen fields that are
 * all strings or numbers, so no other converters are needed. read walks the object's keys,
 * matching each by its hash to one of the locals, then passes them all positionally to the
 * RoomDetail constructor. write emits every key in a fixed order and writes null for missing
 * optional values. liveRoomGroupId is the one field that may not be null on either side.
 */
package app.json;

import com.bradetor.lantaren.library.entities.RoomDetail;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import com.dslplatform.json.ConfigurationException;

public final class RoomDetailCodec implements JsonReader.ReadObject, JsonWriter.WriteObject {
	/**
	 * The DslJson argument is not kept, since every field uses a built-in string or number
	 * converter.
	 */
	public RoomDetailCodec(final DslJson _dslJson) {
	}

	@Override
	public final Object read(final JsonReader reader) throws UnknownHostException, IOException {
		if (reader.wasNull()) {
			return null;
		}
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();

		// liveRoomId is a primitive long, so a missing key gives 0.
		long liveRoomId = 0;
		String headlineName = null;
		String liveRoomNum = null;
		// liveRoomGroupId starts as an empty string rather than null. Input lacking that key still
		// gives a non-null value, and the object can be written back without the null check in
		// write throwing.
		String liveRoomGroupId = "";
		// The remaining fields are wrapper types or Strings and stay null when their key is
		// absent.
		Integer liveRoomStatus = null;
		Integer isLock = null;
		String notice = null;
		String liveRoomAvatar = null;
		Integer heatUserNum = null;
		Integer role = null;
		Integer isSeat = null;
		Integer seatNumber = null;
		Long mutedTime = null;
		Integer isCloseWheat = null;
		Integer isVoluntarily = null;
		String associationId = null;
		String streamUrl = null;
		String userSig = null;
		if (reader.last() != '}') {
			// fields are matched by the hash of their name
			int name = reader.fillName();
			reader.getNextToken();
			while (true) {
				switch (name) {
					// Each case value has to equal the hash reader.fillName() produces for that exact key
					// name. Renaming a key without updating its case sends the field to default,
					// where it is skipped silently.
					case 1740599957:
						// deserializeLong reads the number straight into the primitive.
						// getNextToken then moves to the comma or closing brace that the loop
						// tests.
						liveRoomId = NumberConverter.deserializeLong(reader);
						reader.getNextToken();
						break;
					case 1672006466:
						// StringConverter.READER returns null for JSON null, so these String
						// fields accept null, unlike liveRoomGroupId below.
						headlineName = (String) StringConverter.READER.read(reader);
						reader.getNextToken();
						break;
					case 1264329080:
						liveRoomNum = (String) StringConverter.READER.read(reader);
						reader.getNextToken();
						break;
					case 672529766:
						// An explicit null is rejected with a parse error, while an absent key
						// falls back to the empty default above, so the two inputs give different
						// outcomes.
						if (reader.wasNull()) throw reader.newParseErrorAt("Property 'liveRoomGroupId' is not allowed to be null", 0);
						liveRoomGroupId = reader.readString();
						reader.getNextToken();
						break;
					case -1676735350:
						liveRoomStatus = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case -1166183054:
						isLock = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case -1738496591:
						notice = (String) StringConverter.READER.read(reader);
						reader.getNextToken();
						break;
					case 272416193:
						liveRoomAvatar = (String) StringConverter.READER.read(reader);
						reader.getNextToken();
						break;
					case -2107625712:
						heatUserNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case 268382745:
						role = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case -646803688:
						isSeat = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case -38149703:
						seatNumber = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case -1432068023:
						// mutedTime uses the long reader, so values beyond the int range are kept.
						// The Integer fields use the int reader.
						mutedTime = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
						reader.getNextToken();
						break;
					case 326471742:
						isCloseWheat = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case -211021436:
						isVoluntarily = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case 961007281:
						associationId = (String) StringConverter.READER.read(reader);
						reader.getNextToken();
						break;
					case -1461152098:
						streamUrl = (String) StringConverter.READER.read(reader);
						reader.getNextToken();
						break;
					case -734585173:
						userSig = (String) StringConverter.READER.read(reader);
						reader.getNextToken();
						break;
					default:
						// Unknown keys are skipped, and skip already moves past the value, so no
						// getNextToken follows. A key that appears twice is read twice and the
						// later value wins.
						reader.skip();
				}
				if (reader.last() != ',') break;
				// step past the comma, read the next name and step past its colon
				reader.getNextToken();
				name = reader.fillName();
				reader.getNextToken();
			}
			// Any token other than a comma ends the loop, and that token must be the closing brace
			// or parsing fails.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
		// Arguments must follow RoomDetail's constructor order. Many are Integer or String, so
		// swapping two of the same type compiles and silently mixes up fields.
		final RoomDetail instance = new RoomDetail(liveRoomId, headlineName, liveRoomNum, liveRoomGroupId, liveRoomStatus, isLock, notice, liveRoomAvatar, heatUserNum, role, isSeat, seatNumber, mutedTime, isCloseWheat, isVoluntarily, associationId, streamUrl, userSig);
		return instance;
	}

	/**
	 * Only liveRoomIdKey lacks a leading comma, so it must be written first and the others after
	 * it.
	 */
	public static final byte[] liveRoomIdKey = "\"liveRoomId\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] headlineNameKey = ",\"headlineName\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomNumKey = ",\"liveRoomNum\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomGroupIdKey = ",\"liveRoomGroupId\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomStatusKey = ",\"liveRoomStatus\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isLockKey = ",\"isLock\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] noticeKey = ",\"notice\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] liveRoomAvatarKey = ",\"liveRoomAvatar\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] heatUserNumKey = ",\"heatUserNum\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] roleKey = ",\"role\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isSeatKey = ",\"isSeat\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] seatNumberKey = ",\"seatNumber\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] mutedTimeKey = ",\"mutedTime\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isCloseWheatKey = ",\"isCloseWheat\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isVoluntarilyKey = ",\"isVoluntarily\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] associationIdKey = ",\"associationId\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] streamUrlKey = ",\"streamUrl\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] userSigKey = ",\"userSig\":".getBytes(StandardCharsets.UTF_8);

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		final RoomDetail instance = (RoomDetail) value;
		if (instance == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(liveRoomIdKey);
		// Written with no null check, unlike the fields after it.
		NumberConverter.serialize(instance.liveRoomId, writer);

		writer.writeAscii(headlineNameKey);
		final String _headlineName = instance.headlineName;
		if (_headlineName == null) {
			writer.writeNull();
		} else {
			writer.writeString(_headlineName);
		}

		writer.writeAscii(liveRoomNumKey);
		final String _liveRoomNum = instance.liveRoomNum;
		if (_liveRoomNum == null) {
			writer.writeNull();
		} else {
			writer.writeString(_liveRoomNum);
		}

		writer.writeAscii(liveRoomGroupIdKey);
		final String _liveRoomGroupId = instance.liveRoomGroupId;
		// A null liveRoomGroupId throws ConfigurationException partway through. By then the
		// opening brace and earlier keys have already gone to the writer, so the writer holds an
		// unfinished object.
		if (_liveRoomGroupId == null) throw new ConfigurationException("Property 'liveRoomGroupId' is not allowed to be null");
		writer.writeString(_liveRoomGroupId);

		writer.writeAscii(liveRoomStatusKey);
		final Integer _liveRoomStatus = instance.liveRoomStatus;
		if (_liveRoomStatus == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_liveRoomStatus, writer);
		}

		writer.writeAscii(isLockKey);
		// The JSON key isLock is filled from the field lock. isSeat, isCloseWheat and
		// isVoluntarily likewise read seat, closeWheat and voluntarily, so renaming those fields
		// means editing here while the keys stay the same.
		final Integer _isLock = instance.lock;
		if (_isLock == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_isLock, writer);
		}

		writer.writeAscii(noticeKey);
		final String _notice = instance.notice;
		if (_notice == null) {
			writer.writeNull();
		} else {
			writer.writeString(_notice);
		}

		writer.writeAscii(liveRoomAvatarKey);
		final String _liveRoomAvatar = instance.liveRoomAvatar;
		if (_liveRoomAvatar == null) {
			writer.writeNull();
		} else {
			writer.writeString(_liveRoomAvatar);
		}

		writer.writeAscii(heatUserNumKey);
		final Integer _heatUserNum = instance.heatUserNum;
		if (_heatUserNum == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_heatUserNum, writer);
		}

		writer.writeAscii(roleKey);
		final Integer _role = instance.role;
		if (_role == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_role, writer);
		}

		writer.writeAscii(isSeatKey);
		final Integer _isSeat = instance.seat;
		if (_isSeat == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_isSeat, writer);
		}

		writer.writeAscii(seatNumberKey);
		final Integer _seatNumber = instance.seatNumber;
		if (_seatNumber == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_seatNumber, writer);
		}

		writer.writeAscii(mutedTimeKey);
		// mutedTime is a Long and goes through the long serializer, matching the long reader used
		// in read.
		final Long _mutedTime = instance.mutedTime;
		if (_mutedTime == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_mutedTime, writer);
		}

		writer.writeAscii(isCloseWheatKey);
		final Integer _isCloseWheat = instance.closeWheat;
		if (_isCloseWheat == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_isCloseWheat, writer);
		}

		writer.writeAscii(isVoluntarilyKey);
		final Integer _isVoluntarily = instance.voluntarily;
		if (_isVoluntarily == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_isVoluntarily, writer);
		}

		writer.writeAscii(associationIdKey);
		final String _associationId = instance.associationId;
		if (_associationId == null) {
			writer.writeNull();
		} else {
			writer.writeString(_associationId);
		}

		writer.writeAscii(streamUrlKey);
		final String _streamUrl = instance.streamUrl;
		if (_streamUrl == null) {
			writer.writeNull();
		} else {
			writer.writeString(_streamUrl);
		}

		// userSig is the last key, so the closing brace follows it directly. A key added after it
		// needs its own comma-prefixed bytes like the ones above.
		writer.writeAscii(userSigKey);
		final String _userSig = instance.userSig;
		if (_userSig == null) {
			writer.writeNull();
		} else {
			writer.writeString(_userSig);
		}

		writer.writeByte((byte) '}');
	}
}
