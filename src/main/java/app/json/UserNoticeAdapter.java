/*
 * Converts UserNotice entities to and from JSON with the same two-phase read as the other
 * adapters. The first property is matched on the fillName hash, each later one on the hash from
 * ServiceUtils.readNextNameHash. The collected values go to the UserNotice constructor once '}' is
 * confirmed. id is the one required property: read rejects an explicit null for it, and write
 * throws when it is null. All other properties are nullable, and write emits them in a fixed order
 * after id.
 */
package app.json;

import app.services.ServiceUtils;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;
import com.bradetor.lantaren.library.entities.UserNotice;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class UserNoticeAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	/**
	 * Only idKey lacks a leading comma, so write must emit it first.
	 */
	public static final byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] contentKey = ",\"content\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] portraitUrlKey = ",\"portraitUrl\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] noticeObjIdKey = ",\"noticeObjId\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] statusKey = ",\"status\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] createTimeKey = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);

	public UserNoticeAdapter(final DslJson __dslJson) {
		if (__dslJson == null) throw new NullPointerException();

	}

	@Override
	public final Object read(final JsonReader reader) throws IOException, ParsingException {
		// A JSON null yields a null UserNotice.
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object {} yields a UserNotice with id set to the empty string and the other
		// seven properties null.
		if (reader.last() == '}') return new UserNotice("", null, null, null, null, null, null, null);
		int __id_hash = 0;
		__id_hash = reader.fillName();
		// A missing id defaults to the empty string. Only an explicit null id is an error.
		String id = "";
		Integer type = null;
		String content = null;
		String portraitUrl = null;
		String nickname = null;
		String noticeObjId = null;
		Integer status = null;
		String createTime = null;
		final JsonReader.ReadObject stringReader = StringConverter.READER;
		reader.getNextToken();
		// Each recognised case reads the value and then advances to the next token, so the loop
		// can test for a comma. Unrecognised names are skipped instead.
		switch(__id_hash) {
			case 926444256:
				// The null check runs before readString, so a null id fails with a parse error
				// naming the property.
				if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
				id = reader.readString();
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 1361572173:
				// type and status use the nullable int reader, so a JSON null leaves them null
				// rather than 0.
				type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case -1866546238:
				content = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case -571143165:
				portraitUrl = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 355814093:
				nickname = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case -882979365:
				noticeObjId = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case -1169459217:
				status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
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
		// Properties after the first each begin with a comma. When the same property appears
		// twice, the later value replaces the earlier one.
		while (reader.last() == ',') {
			// moves on to the next property and yields the hash of its name
			switch(ServiceUtils.readNextNameHash(reader)) {
				case 926444256:
					if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
					id = reader.readString();
					break;
				case 1361572173:
					type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case -1866546238:
					content = (String) stringReader.read(reader);
					break;
				case -571143165:
					portraitUrl = (String) stringReader.read(reader);
					break;
				case 355814093:
					nickname = (String) stringReader.read(reader);
					break;
				case -882979365:
					noticeObjId = (String) stringReader.read(reader);
					break;
				case -1169459217:
					status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case -776041636:
					createTime = (String) stringReader.read(reader);
					break;
				default:
					reader.skip();
					// The default branch continues without the trailing reader.getNextToken() call that
					// matched properties make.
					continue;
			}
			reader.getNextToken();
		}
		// Any token other than '}' after the last property, such as a missing comma, fails here.
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		return new UserNotice(id, type, content, portraitUrl, nickname, noticeObjId, status, createTime);
	}

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		// Casting null succeeds, so a null value reaches the check below and becomes JSON null.
		final UserNotice instance = (UserNotice) value;
		if (instance == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(idKey);
		// A null id aborts the write with a ConfigurationException. By then '{' and the id key are
		// already in the writer.
		if (instance.id == null) {
			throw new ConfigurationException("Property 'id' is not allowed to be null");
		} else {
			writer.writeString(instance.id);
		}
		writer.writeAscii(typeKey);
		if (instance.type == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.type, writer);
		}
		writer.writeAscii(contentKey);
		if (instance.content == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.content);
		}
		writer.writeAscii(portraitUrlKey);
		if (instance.portraitUrl == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.portraitUrl);
		}
		writer.writeAscii(nicknameKey);
		if (instance.nickname == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.nickname);
		}
		writer.writeAscii(noticeObjIdKey);
		if (instance.noticeObjId == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.noticeObjId);
		}
		writer.writeAscii(statusKey);
		if (instance.status == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.status, writer);
		}
		writer.writeAscii(createTimeKey);
		if (instance.createTime == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.createTime);
		}
		// Every key after the first carries its own leading comma, so only the closing brace
		// remains.
		writer.writeByte((byte) '}');
	}
}
