/*
 * Converts GameWinner objects to and from JSON with the keys nickName, profileUrl, awardName and
 * count. read compares the hash of each property name against fixed values, fills local variables,
 * skips unknown keys and builds the GameWinner only once the closing brace is confirmed. write
 * emits every key in a fixed order through static byte prefixes, writing null for absent values.
 * count is the only numeric field; the other three are strings.
 */
package app.json;

import com.bradetor.lantaren.library.entities.GameWinner;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import app.services.ServiceUtils;

public final class GameWinnerAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	
	/**
	 * Key-and-colon bytes in write order; all but the first carry a leading comma so they can be
	 * written back to back.
	 */
	public final static byte[] nickNamePrefix;
	public final static byte[] profileUrlPrefix;
	public final static byte[] awardNamePrefix;
	public final static byte[] countPrefix;
	
	static {
		nickNamePrefix = "\"nickName\":".getBytes(StandardCharsets.UTF_8);
		"nickName".getBytes(StandardCharsets.UTF_8);
		profileUrlPrefix = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
		"profileUrl".getBytes(StandardCharsets.UTF_8);
		awardNamePrefix = ",\"awardName\":".getBytes(StandardCharsets.UTF_8);
		"awardName".getBytes(StandardCharsets.UTF_8);
		countPrefix = ",\"count\":".getBytes(StandardCharsets.UTF_8);
		"count".getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Throws NullPointerException for a null DslJson; nothing is kept from it.
	 */
	public GameWinnerAdapter(DslJson dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(JsonReader reader) throws UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// {} yields a GameWinner with all four fields null.
		if (reader.last() == '}') return new GameWinner(null, null, null, null);
		
		// Absent keys stay null; when a key appears twice, the later value overwrites the earlier
		// one.
		String nickName = null;
		String profileUrl = null;
		String awardName = null;
		Integer count = null;
		// properties are matched by the hash of their name
		final int fcAwardNameVal = reader.fillName();
		reader.getNextToken();
		// The first property is read outside the loop because no comma precedes it; after each
		// value the reader is moved on to the separator or closing brace.
		if (fcAwardNameVal == -1019724705) {
			
			profileUrl = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
		} else if (fcAwardNameVal == -1917102859) {
			
			awardName = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
		} else if (fcAwardNameVal == 967958004) {
			
			count = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
		} else if (fcAwardNameVal == -1370115155) {
			
			nickName = (String) StringConverter.READER.read(reader);
			reader.getNextToken();
		} else {
			reader.skip();
		}
		// The loop runs while a comma follows the previous value, so the branch order here does
		// not need to match the first-property checks.
		while (reader.last() == ',') {
			final int fcHash = ServiceUtils.readNextNameHash(reader);
			if (fcHash == -1019724705) {
				profileUrl = (String) StringConverter.READER.read(reader);
			} else if (fcHash == -1370115155) {
				nickName = (String) StringConverter.READER.read(reader);
			} else if (fcHash == 967958004) {
				count = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			} else if (fcHash == -1917102859) {
				awardName = (String) StringConverter.READER.read(reader);
			} else {
				reader.skip();
				// skip() has already moved past the unknown value, so the closing reader.getNextToken() is
				// skipped.
				continue;
			}
			reader.getNextToken();
		}
		// Anything other than '}' after the last property, such as a missing brace, is reported as
		// a parse error.
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		return new GameWinner(nickName, profileUrl, awardName, count);
	}
	
	@Override
	public void write(final JsonWriter writer, final Object value) {
		if (value == null) {
			writer.writeNull();
		} else {
			final GameWinner instance = (GameWinner) value;
			writer.writeByte((byte) '{');
			
			// Output always has four keys, e.g.
			// {"nickName":"n","profileUrl":null,"awardName":"a","count":3}.
			writer.writeAscii(nickNamePrefix);
			final String p_nickName = instance.nickName;
			if (p_nickName == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_nickName);
			}
			
			writer.writeAscii(profileUrlPrefix);
			final String p_profileUrl = instance.profileUrl;
			if (p_profileUrl == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_profileUrl);
			}
			
			writer.writeAscii(awardNamePrefix);
			final String p_awardName = instance.awardName;
			if (p_awardName == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_awardName);
			}
			
			writer.writeAscii(countPrefix);
			final Integer p_count = instance.count;
			if (p_count == null) {
				writer.writeNull();
			} else {
				NumberConverter.serialize(p_count, writer);
			}
			writer.writeByte((byte) '}');
		}
	}
}
