/*
 * Converts Photo objects to and from JSON with the string keys key and url. read matches property
 * names by hash, skips unknown ones and checks the closing brace before constructing the Photo.
 * write always emits both keys, using null for a missing value.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Photo;

import java.nio.charset.StandardCharsets;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

public final class PhotoAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	
	/**
	 * Key bytes with their colons; urlPrefix starts with a comma because it always follows the key
	 * value.
	 */
	public final static byte[] keyPrefix;
	public final static byte[] urlPrefix;
	
	static {
		keyPrefix = "\"key\":".getBytes(StandardCharsets.UTF_8);
		"key".getBytes(StandardCharsets.UTF_8);
		urlPrefix = ",\"url\":".getBytes(StandardCharsets.UTF_8);
		"url".getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * A null DslJson throws NullPointerException; the argument is not retained.
	 */
	public PhotoAdapter(DslJson dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(JsonReader reader) throws IOException {
		if (reader.wasNull()) return null;
		
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// {} produces a Photo with key and url both null.
		if (reader.last() == '}') return new Photo(null, null);
		
		String key = null;
		String url = null;
		// properties are matched by the hash of their name
		final int fcKeyVal = reader.fillName();
		reader.getNextToken();
		// Handled apart from the loop because the first property has no comma before it.
		if (fcKeyVal == 848251934) {
			
			url = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
		} else if (fcKeyVal == 1746258028) {
			
			key = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
		} else {
			reader.skip();
		}
		while (reader.last() == ',') {
			// The comma, name and colon are stepped over inline here: getNextToken moves onto the
			// name, fillName returns its hash and leaves the reader at the colon, and the next
			// getNextToken lands on the value.
			reader.getNextToken();
			final int fcHash = reader.fillName();
			reader.getNextToken();
			if (fcHash == 848251934) {
				url = (String) StringConverter.READER.read(reader);
			} else if (fcHash == 1746258028) {
				key = (String) StringConverter.READER.read(reader);
			} else {
				reader.skip();
				// skip() has already skipped the unknown value, so the closing reader.getNextToken() is not run.
				continue;
			}
			reader.getNextToken();
		}
		// A missing closing brace after the last property fails the parse instead of returning a
		// partial Photo.
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		return new Photo(key, url);
	}
	
	@Override
	public void write(final JsonWriter writer, final Object value) {
		if (value == null) {
			writer.writeNull();
		} else {
			final Photo instance = (Photo) value;
			writer.writeByte((byte) '{');
			
			// Written as {"key":...,"url":...}, e.g. key "k" and no url give
			// {"key":"k","url":null}.
			writer.writeAscii(keyPrefix);
			final String p_key = instance.key;
			if (p_key == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_key);
			}
			
			writer.writeAscii(urlPrefix);
			final String p_url = instance.url;
			if (p_url == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_url);
			}
			writer.writeByte((byte) '}');
		}
	}
}
