/*
 * Converts Music values to and from JSON for dsl-json, treating id and url as required strings and
 * singer, name and musicTypeName as nullable. read matches keys by name hash, rejects an explicit
 * null for id or url, and builds the entity once the closing brace is reached. write emits all
 * five keys in a fixed order and throws if id or url is null. No state is kept between calls.
 */
package app.json;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.ConfigurationException;
import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.Music;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class MusicAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * idKey is the only key without a leading comma, so it must be written first and each later
     * constant supplies its own separator.
     */
    public static final byte[] idKey = "\"id\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] singerKey = ",\"singer\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] nameKey = ",\"name\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] musicTypeNameKey = ",\"musicTypeName\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] urlKey = ",\"url\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	static {
		"id".getBytes(StandardCharsets.UTF_8);
		"singer".getBytes(StandardCharsets.UTF_8);
		"name".getBytes(StandardCharsets.UTF_8);
		"musicTypeName".getBytes(StandardCharsets.UTF_8);
		"url".getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The DslJson instance is only checked for null, since no nested readers or writers are needed
	 * for plain strings.
	 */
	public MusicAdapter(final DslJson __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
	}

	@Override
	public final Object read(final JsonReader reader) throws IOException {
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// id and url default to the empty string, so an object that omits them still builds a
		// Music; for example {"name":"x"} yields id "" and url "", with singer and musicTypeName
		// left null.
		String id = "";
		String singer = null;
		String name = null;
		String musicTypeName = null;
		String url = "";
		if (reader.last() != '}') {
			// The first key is read outside the loop because no comma precedes it; getNextToken
			// after fillName puts the reader on the value.
			final int __fieldHash = reader.fillName();
			final JsonReader.ReadObject stringConverter = StringConverter.READER;

			reader.getNextToken();
			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case 926444256:
				// An explicit null for id is a parse error, unlike a missing id, which keeps the
				// empty-string default; readString then reads the value without the nullable
				// converter.
				if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
				id = reader.readString();
				reader.getNextToken();
				break;
			case 1782218537:
				singer = (String) stringConverter.read(reader);
				reader.getNextToken();
				break;
			case -1925595674:
				name = (String) stringConverter.read(reader);
				reader.getNextToken();
				break;
			case 388688503:
				musicTypeName = (String) stringConverter.read(reader);
				reader.getNextToken();
				break;
			case 848251934:
				if (reader.wasNull()) throw reader.newParseErrorAt("Property 'url' is not allowed to be null", 0);
				url = reader.readString();
				reader.getNextToken();
				break;
			// Unknown keys are skipped, so extra properties do not fail the read.
			default:
				reader.skip();
			}
			// Later keys follow commas; each case reads its value at once, so readNextNameHash
			// must leave the reader on it. A duplicated key overwrites the earlier value.
			while (reader.last() == ',') {
				switch (ServiceUtils.readNextNameHash(reader)) {
				case 926444256:
					if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
					id = reader.readString();
					reader.getNextToken();
					break;
				case 1782218537:
					singer = (String) stringConverter.read(reader);
					reader.getNextToken();
					break;
				case -1925595674:
					name = (String) stringConverter.read(reader);
					reader.getNextToken();
					break;
				case 388688503:
					musicTypeName = (String) stringConverter.read(reader);
					reader.getNextToken();
					break;
				case 848251934:
					if (reader.wasNull()) throw reader.newParseErrorAt("Property 'url' is not allowed to be null", 0);
					url = reader.readString();
					reader.getNextToken();
					break;
				default:
					reader.skip();
				}
			}
			// The object must end with '}' after the last value, otherwise parsing fails here.
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
		final Music __result = new Music(id, singer, name, musicTypeName, url);
		return __result;
	}

	@Override
	public final void write(final JsonWriter writer, final Object instance) {
		final Music __typed = (Music) instance;
		if (__typed == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(idKey);
		final String idValue = __typed.id;
		// A null id aborts the write with a ConfigurationException, and the '{' and key bytes
		// already sent stay in the writer.
		if (idValue == null) {
			throw new ConfigurationException("Property 'id' is not allowed to be null");
		}
		writer.writeString(idValue);
		writer.writeAscii(singerKey);
		final String singerValue = __typed.singer;
		if (singerValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(singerValue);
		}
		writer.writeAscii(nameKey);
		final String nameValue = __typed.name;
		if (nameValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(nameValue);
		}
		writer.writeAscii(musicTypeNameKey);
		final String musicTypeNameValue = __typed.musicTypeName;
		if (musicTypeNameValue == null) {
			writer.writeNull();
		} else {
			writer.writeString(musicTypeNameValue);
		}
		writer.writeAscii(urlKey);
		final String urlValue = __typed.url;
		if (urlValue == null) {
			// url follows the same rule as id: it must be non-null, and the keys written before it
			// remain in the writer when the exception is thrown.
			throw new ConfigurationException("Property 'url' is not allowed to be null");
		}
		writer.writeString(urlValue);
		writer.writeByte((byte) '}');
	}
}
