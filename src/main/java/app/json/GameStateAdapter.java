package app.json;

import com.bradetor.lantaren.library.entities.GameState;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import a2.o_2;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import app.services.b_2;

/**
 * Converter for GameState. Reads fields in any order, skips unknown ones, and always writes all
 * three fields in a fixed order.
 */
public final class GameStateAdapter implements m_2 {
	
	public final static byte[] typePrefix;
	public final static byte[] namePrefix;
	public final static byte[] statusPrefix;
	
	static {
		// Only the first prefix lacks a leading comma, so write must emit type first and the other
		// prefixes after it.
		typePrefix = "\"type\":".getBytes(StandardCharsets.UTF_8);
		"type".getBytes(StandardCharsets.UTF_8);
		namePrefix = ",\"name\":".getBytes(StandardCharsets.UTF_8);
		"name".getBytes(StandardCharsets.UTF_8);
		statusPrefix = ",\"status\":".getBytes(StandardCharsets.UTF_8);
		"status".getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * The argument is only checked for null and never kept.
	 */
	public GameStateAdapter(k_2 dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(y_2 reader) throws UnknownHostException, e0_2 {
		// A JSON null yields null, not an empty GameState.
		if (reader.L()) return null;
		
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		// An empty object yields a GameState whose fields are all null.
		if (reader.e == '}') return new GameState(null, null, null);
		
		Integer type = null;
		String name = null;
		Integer status = null;
		// properties are matched by the hash of their name
		final int fcTypeVal = reader.g();
		reader.k();
		// The first property is read apart from the loop because it has no leading comma to
		// consume.
		if (fcTypeVal == -1169459217) {
			
			status = (Integer) b0_2.v.read(reader);
			reader.k();
		} else if (fcTypeVal == 1361572173) {
			
			type = (Integer) b0_2.v.read(reader);
			reader.k();
		} else if (fcTypeVal == -1925595674) {
			
			name = (String) o_2.c.read(reader);
			reader.k();
		} else {
			// Unknown first property: its value is skipped and parsing goes on.
			reader.H();
		}
		while (reader.e == ',') {
			final int fcHash = b_2.d(reader);
			if (fcHash == -1169459217) {
				status = (Integer) b0_2.v.read(reader);
			} else if (fcHash == 1361572173) {
				type = (Integer) b0_2.v.read(reader);
			} else if (fcHash == -1925595674) {
				name = (String) o_2.c.read(reader);
			} else {
				reader.H();
				// Skips the trailing reader.k(), since H() has already moved past the value.
				continue;
			}
			reader.k();
		}
		if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		return new GameState(type, name, status);
	}
	
	@Override
	public void write(final a0_2 writer, final Object value) {
		// A null value is written as JSON null.
		if (value == null) {
			writer.j();
		} else {
			final GameState instance = (GameState) value;
			writer.i((byte) '{');
			
			writer.g(typePrefix);
			final Integer p_type = instance.type;
			// Null fields are still written, as explicit nulls, so the object always has all three
			// keys.
			if (p_type == null) {
				writer.j();
			} else {
				b0_2.E(p_type, writer);
			}
			
			writer.g(namePrefix);
			final String p_name = instance.name;
			if (p_name == null) {
				writer.j();
			} else {
				writer.m(p_name);
			}
			
			writer.g(statusPrefix);
			final Integer p_status = instance.status;
			if (p_status == null) {
				writer.j();
			} else {
				b0_2.E(p_status, writer);
			}
			writer.i((byte) '}');
		}
	}
}
