package app.json;

import com.bradetor.lantaren.library.entities.GameWinner;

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
 * Converter for GameWinner with four nullable fields: nickName, profileUrl, awardName and count.
 */
public final class GameWinnerAdapter implements m_2 {
	
	public final static byte[] nickNamePrefix;
	public final static byte[] profileUrlPrefix;
	public final static byte[] awardNamePrefix;
	public final static byte[] countPrefix;
	
	static {
		// First in write order and so has no comma; the later prefixes begin with one.
		nickNamePrefix = "\"nickName\":".getBytes(StandardCharsets.UTF_8);
		"nickName".getBytes(StandardCharsets.UTF_8);
		profileUrlPrefix = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
		"profileUrl".getBytes(StandardCharsets.UTF_8);
		awardNamePrefix = ",\"awardName\":".getBytes(StandardCharsets.UTF_8);
		"awardName".getBytes(StandardCharsets.UTF_8);
		countPrefix = ",\"count\":".getBytes(StandardCharsets.UTF_8);
		"count".getBytes(StandardCharsets.UTF_8);
	}
	
	public GameWinnerAdapter(k_2 dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(y_2 reader) throws UnknownHostException, e0_2 {
		// A JSON null yields null; an empty object yields a GameWinner with every field null.
		if (reader.L()) return null;
		
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		if (reader.e == '}') return new GameWinner(null, null, null, null);
		
		String nickName = null;
		String profileUrl = null;
		String awardName = null;
		Integer count = null;
		// properties are matched by the hash of their name
		final int fcAwardNameVal = reader.g();
		reader.k();
		// The first property is matched apart from the loop because no comma comes before it.
		if (fcAwardNameVal == -1019724705) {
			
			profileUrl = (String) o_2.c.read(reader);
			reader.k();
		} else if (fcAwardNameVal == -1917102859) {
			
			awardName = (String) o_2.c.read(reader);
			reader.k();
		} else if (fcAwardNameVal == 967958004) {
			
			// The numeric converter may yield null for a JSON null, leaving count null.
			count = (Integer) b0_2.v.read(reader);
			reader.k();
		} else if (fcAwardNameVal == -1370115155) {
			
			nickName = (String) o_2.c.read(reader);
			reader.k();
		} else {
			// Unknown first property: its value is skipped.
			reader.H();
		}
		// Each later property is read after a comma; if a name repeats, the last value wins.
		while (reader.e == ',') {
			final int fcHash = b_2.d(reader);
			if (fcHash == -1019724705) {
				profileUrl = (String) o_2.c.read(reader);
			} else if (fcHash == -1370115155) {
				nickName = (String) o_2.c.read(reader);
			} else if (fcHash == 967958004) {
				count = (Integer) b0_2.v.read(reader);
			} else if (fcHash == -1917102859) {
				awardName = (String) o_2.c.read(reader);
			} else {
				reader.H();
				// H() has already moved past the unknown value, so the closing reader.k() is
				// skipped.
				continue;
			}
			reader.k();
		}
		// Input that stops without '}' fails here, even when all fields were read.
		if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		return new GameWinner(nickName, profileUrl, awardName, count);
	}
	
	@Override
	public void write(final a0_2 writer, final Object value) {
		if (value == null) {
			writer.j();
		} else {
			final GameWinner instance = (GameWinner) value;
			writer.i((byte) '{');
			
			writer.g(nickNamePrefix);
			final String p_nickName = instance.nickName;
			if (p_nickName == null) {
				writer.j();
			} else {
				writer.m(p_nickName);
			}
			
			writer.g(profileUrlPrefix);
			final String p_profileUrl = instance.profileUrl;
			if (p_profileUrl == null) {
				writer.j();
			} else {
				writer.m(p_profileUrl);
			}
			
			writer.g(awardNamePrefix);
			final String p_awardName = instance.awardName;
			if (p_awardName == null) {
				writer.j();
			} else {
				writer.m(p_awardName);
			}
			
			writer.g(countPrefix);
			final Integer p_count = instance.count;
			// Null fields are written as explicit nulls, so the output always has four keys.
			if (p_count == null) {
				writer.j();
			} else {
				b0_2.E(p_count, writer);
			}
			writer.i((byte) '}');
		}
	}
}
