/*
 * Reads and writes a NoticeCount JSON object that holds two nullable integer counters. read takes
 * the first property before its loop and every later one after a comma, storing each into a local
 * that starts null, so a missing key gives null and a repeated key keeps its last value. write
 * emits both keys in a fixed order and writes null for any missing count.
 */
package app.json;

import com.dslplatform.json.NumberConverter;

import com.bradetor.lantaren.library.entities.NoticeCount;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class NoticeCountConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	public final static byte[] userInformCountKey = "\"userInformCount\":".getBytes(StandardCharsets.UTF_8);
	/**
	 * Carries its leading comma because write always places it after userInformCount.
	 */
	public final static byte[] sysNoticeCountKey = ",\"sysNoticeCount\":".getBytes(StandardCharsets.UTF_8);

	public NoticeCountConverter(final DslJson json) {
		if (json == null) throw new NullPointerException();
	}

	@Override
	public final Object read(final JsonReader reader) throws UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object {} yields both counters null.
		if (reader.last() == '}') return new NoticeCount(null, null);
		Integer userInformCount = null;
		Integer sysNoticeCount = null;
		// properties are matched by the hash of their name
		int hash = reader.fillName();
		reader.getNextToken();
		switch(hash) {
			case 945449862:
			userInformCount = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
			break;
			case 2017502485:
			sysNoticeCount = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
			break;
			default:
			reader.skip();
		}
		while(reader.last() == ',') {
			// The name handling is done inline: move from the comma to the name, hash it with
			// fillName, then move onto the value, the same three steps the first property takes
			// before its switch.
			reader.getNextToken();
			int nextHash = reader.fillName();
			reader.getNextToken();
			switch(nextHash) {
				case 945449862:
				userInformCount = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				break;
				case 2017502485:
				sysNoticeCount = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				break;
				default:
				reader.skip();
				// continue skips the getNextToken below, because skip has already moved past the
				// unknown value.
				continue;
			}
			reader.getNextToken();
		}
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		// For {"sysNoticeCount":5,"other":1} this returns a null userInformCount and a
		// sysNoticeCount of 5, and the unknown key is skipped inside the loop.
		return new NoticeCount(userInformCount, sysNoticeCount);
	}

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		if (value == null) {
			writer.writeNull();
			return;
		}
		com.bradetor.lantaren.library.entities.NoticeCount instance = (com.bradetor.lantaren.library.entities.NoticeCount)value;
		writer.writeByte((byte)'{');
		writer.writeAscii(userInformCountKey);
		if (instance.userInformCount == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.userInformCount, writer);
		}
		writer.writeAscii(sysNoticeCountKey);
		if (instance.sysNoticeCount == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.sysNoticeCount, writer);
		}
		writer.writeByte((byte)'}');
	}
}
