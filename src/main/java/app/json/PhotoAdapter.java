package app.json;

import com.bradetor.lantaren.library.entities.Photo;

import java.nio.charset.StandardCharsets;

import a2.o_2;
import k9.a0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

/**
 * Converter for Photo with two nullable string fields, key and url.
 */
public final class PhotoAdapter implements m_2 {
	
	public final static byte[] keyPrefix;
	public final static byte[] urlPrefix;
	
	static {
		// Has no leading comma because key is always written first; urlPrefix carries the
		// separator.
		keyPrefix = "\"key\":".getBytes(StandardCharsets.UTF_8);
		"key".getBytes(StandardCharsets.UTF_8);
		urlPrefix = ",\"url\":".getBytes(StandardCharsets.UTF_8);
		"url".getBytes(StandardCharsets.UTF_8);
	}
	
	public PhotoAdapter(k_2 dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(y_2 reader) throws e0_2 {
		// A JSON null yields null, while {} yields a Photo with both fields null.
		if (reader.L()) return null;
		
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		if (reader.e == '}') return new Photo(null, null);
		
		String key = null;
		String url = null;
		// properties are matched by the hash of their name
		final int fcKeyVal = reader.g();
		reader.k();
		if (fcKeyVal == 848251934) {
			
			url = (String) o_2.c.read(reader);
			reader.k();
		} else if (fcKeyVal == 1746258028) {
			
			key = (String) o_2.c.read(reader);
			reader.k();
		} else {
			reader.H();
		}
		while (reader.e == ',') {
			// Steps past the comma before hashing the next property name.
			reader.k();
			final int fcHash = reader.g();
			reader.k();
			if (fcHash == 848251934) {
				url = (String) o_2.c.read(reader);
			} else if (fcHash == 1746258028) {
				key = (String) o_2.c.read(reader);
			} else {
				reader.H();
				// H() has already skipped the unknown value, so the closing reader.k() is not run.
				continue;
			}
			reader.k();
		}
		if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		return new Photo(key, url);
	}
	
	@Override
	public void write(final a0_2 writer, final Object value) {
		if (value == null) {
			writer.j();
		} else {
			final Photo instance = (Photo) value;
			writer.i((byte) '{');
			
			writer.g(keyPrefix);
			final String p_key = instance.key;
			// Null fields are written as explicit nulls rather than left out.
			if (p_key == null) {
				writer.j();
			} else {
				writer.m(p_key);
			}
			
			writer.g(urlPrefix);
			final String p_url = instance.url;
			if (p_url == null) {
				writer.j();
			} else {
				writer.m(p_url);
			}
			writer.i((byte) '}');
		}
	}
}
