/*
 * Converts SystemNotice objects to and from JSON with the keys id, content, title, status and
 * createTime. read matches each property by name hash, skips unknown keys and requires a closing
 * brace before constructing the SystemNotice. id may never be JSON null and defaults to "" when
 * the key is absent. write takes its values from the noticeId, noticeContent, noticeTitle,
 * noticeStatus and createTime fields and always emits all five keys.
 */
package app.json;

import com.bradetor.lantaren.library.entities.SystemNotice;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;

public final class SystemNoticeAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	
	/**
	 * Key-and-colon bytes; every prefix after idPrefix starts with a comma because write emits
	 * them in a fixed order.
	 */
	public final static byte[] idPrefix;
	public final static byte[] contentPrefix;
	public final static byte[] titlePrefix;
	public final static byte[] statusPrefix;
	public final static byte[] createTimePrefix;
	
	static {
		idPrefix = "\"id\":".getBytes(StandardCharsets.UTF_8);
		"id".getBytes(StandardCharsets.UTF_8);
		contentPrefix = ",\"content\":".getBytes(StandardCharsets.UTF_8);
		"content".getBytes(StandardCharsets.UTF_8);
		titlePrefix = ",\"title\":".getBytes(StandardCharsets.UTF_8);
		"title".getBytes(StandardCharsets.UTF_8);
		statusPrefix = ",\"status\":".getBytes(StandardCharsets.UTF_8);
		"status".getBytes(StandardCharsets.UTF_8);
		createTimePrefix = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);
		"createTime".getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * A null DslJson throws NullPointerException; the argument is not kept.
	 */
	public SystemNoticeAdapter(DslJson dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(JsonReader reader) throws IOException, ParsingException {
		if (reader.wasNull()) return null;
		
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// {} yields id "" with content, title, status and createTime all null.
		if (reader.last() == '}') return new SystemNotice("", null, null, null, null);
		
		// Missing keys keep these defaults, so id is "" rather than null when the input has no id
		// property.
		String id = "";
		String content = null;
		String title = null;
		Integer status = null;
		String createTime = null;
		{
			// properties are matched by the hash of their name
			final int fcTypeVal = reader.fillName();
			reader.getNextToken();
			// The first property has no leading comma and is therefore matched before the loop;
			// each branch reads the value and moves to the following separator.
			if (fcTypeVal == -1866546238) {
				
				content = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcTypeVal == -1738164983) {
				
				title = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcTypeVal == -1169459217) {
				
				status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
			} else if (fcTypeVal == -776041636) {
				
				createTime = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcTypeVal == 926444256/*id*/) {
				
				// id must be a string: a JSON null here raises a parse error at the current reader
				// position.
				if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
				id = reader.readString();
				reader.getNextToken();
			} else {
				reader.skip();
			}
		}
		// The loop continues while a comma follows the last value; duplicate keys leave their
		// final occurrence in place.
		while (reader.last() == ',') {
			final int fcHash = ServiceUtils.readNextNameHash(reader);
			if (fcHash == -1169459217) {
				status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			} else if (fcHash == -1866546238) {
				content = (String) StringConverter.READER.read(reader);
			} else if (fcHash == -1738164983) {
				title = (String) StringConverter.READER.read(reader);
			} else if (fcHash == -776041636) {
				createTime = (String) StringConverter.READER.read(reader);
			} else if (fcHash == 926444256/*id*/) {
				if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
				id = reader.readString();
			} else {
				reader.skip();
				// Skips the closing reader.getNextToken(), since skip() has already consumed the value.
				continue;
			}
			reader.getNextToken();
		}
		// The object must end with '}' after its last property, or a parse error is raised.
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		return new SystemNotice(id, content, title, status, createTime);
	}
	
	@Override
	public void write(final JsonWriter writer, final Object value) {
		if (value == null) {
			writer.writeNull();
		} else {
			final SystemNotice instance = (SystemNotice) value;
			writer.writeByte((byte) '{');
			
			// The short JSON keys map to differently named fields, e.g. noticeTitle "Hi" and
			// noticeStatus 1 are written as "title":"Hi" and "status":1.
			writer.writeAscii(idPrefix);
			final String p_id = instance.noticeId;
			// A null noticeId throws ConfigurationException after '{' and the id prefix have
			// already been written.
			if (p_id == null) throw new ConfigurationException("Property 'id' is not allowed to be null");
			writer.writeString(p_id);
			
			writer.writeAscii(contentPrefix);
			final String p_content = instance.noticeContent;
			if (p_content == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_content);
			}
			
			writer.writeAscii(titlePrefix);
			final String p_title = instance.noticeTitle;
			if (p_title == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_title);
			}
			
			// status is emitted as a JSON number, or null when noticeStatus is null.
			writer.writeAscii(statusPrefix);
			final Integer p_status = instance.noticeStatus;
			if (p_status == null) {
				writer.writeNull();
			} else {
				NumberConverter.serialize(p_status, writer);
			}
			
			writer.writeAscii(createTimePrefix);
			final String p_createTime = instance.createTime;
			if (p_createTime == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_createTime);
			}
			writer.writeByte((byte) '}');
		}
	}
}
