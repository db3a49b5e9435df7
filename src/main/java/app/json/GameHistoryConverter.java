/*
 * Reads and writes a GameHistory as a JSON object through DslJson's reader and writer. read takes
 * the first property before its loop and each later one after a comma. Each value goes into a
 * local that starts null, so an absent key stays null and a repeated key keeps its last value.
 * write emits all three keys in a fixed order and writes null for any missing value.
 */
package app.json;

import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;

import com.bradetor.lantaren.library.entities.GameHistory;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class GameHistoryConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	/**
	 * The key bytes are built once, and every key after the first carries its leading comma, so
	 * write needs no separator logic but must keep this order.
	 */
	public final static byte[] userNicknameKey = "\"userNickname\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] giftPropsNameKey = ",\"giftPropsName\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] winnerCountKey = ",\"winnerCount\":".getBytes(StandardCharsets.UTF_8);

	/**
	 * The DslJson argument is only checked for null, because every field uses the library's
	 * built-in string and number converters and needs no lookup.
	 */
	public GameHistoryConverter(final DslJson json) {
		if (json == null) throw new NullPointerException();
	}

	@Override
	public final Object read(final JsonReader reader) throws UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object {} returns at once with all three fields null.
		if (reader.last() == '}') return new GameHistory(null, null, null);
		String userNickname = null;
		String giftPropsName = null;
		Integer winnerCount = null;
		// properties are matched by the hash of their name
		int hash = reader.fillName();
		reader.getNextToken();
		// The first property needs its own getNextToken after the value, because the loop below
		// only runs while the current token is a comma.
		switch(hash) {
			case -48735930:
			userNickname = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
			break;
			case 229567317:
			winnerCount = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
			break;
			case 2064912904:
			giftPropsName = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
			break;
			default:
			// An unknown first key is skipped, and the loop test then sees the ',' or '}' that
			// follows the skipped value.
			reader.skip();
		}
		while(reader.last() == ',') {
			switch(app.services.ServiceUtils.readNextNameHash(reader)) {
				case -48735930:
				userNickname = (String) StringConverter.READER.read(reader);
				break;
				case 229567317:
				winnerCount = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				break;
				case 2064912904:
				giftPropsName = (String) StringConverter.READER.read(reader);
				break;
				default:
				// continue bypasses the getNextToken below, because skip has already moved past
				// the unknown value.
				reader.skip();
				continue;
			}
			reader.getNextToken();
		}
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		// Arguments follow the constructor's order, winnerCount first, which differs from the key
		// order used by write.
		return new GameHistory(winnerCount, userNickname, giftPropsName);
	}

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		if (value == null) {
			writer.writeNull();
			return;
		}
		// For userNickname "a", giftPropsName null and winnerCount 3, the output is
		// {"userNickname":"a","giftPropsName":null,"winnerCount":3}.
		com.bradetor.lantaren.library.entities.GameHistory instance = (com.bradetor.lantaren.library.entities.GameHistory)value;
		writer.writeByte((byte)'{');
		writer.writeAscii(userNicknameKey);
		if (instance.userNickname == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.userNickname);
		}
		writer.writeAscii(giftPropsNameKey);
		if (instance.giftPropsName == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.giftPropsName);
		}
		writer.writeAscii(winnerCountKey);
		if (instance.winnerCount == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.winnerCount, writer);
		}
		writer.writeByte((byte)'}');
	}
}
