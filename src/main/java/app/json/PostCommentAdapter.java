/*
 * Converts PostComment objects to and from JSON with nine keys: an id that must not be null plus
 * eight nullable fields. read scans the object once and dispatches each property on its name hash
 * into local variables. Unknown keys are skipped, the closing brace is checked, and the
 * PostComment is built from the collected values. write emits every key in a fixed order. On
 * write, null is refused for id, which comes from commentId, and written as null for every other
 * field. userId is a Long; all other fields are strings.
 */
package app.json;

import com.bradetor.lantaren.library.entities.PostComment;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import app.services.ServiceUtils;

public final class PostCommentAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	
	/**
	 * Each key with its colon as bytes, in the order write uses; every prefix after idPrefix
	 * begins with a comma.
	 */
	public final static byte[] idPrefix;
	public final static byte[] replyNicknamePrefix;
	public final static byte[] commentPrefix;
	public final static byte[] createTimePrefix;
	public final static byte[] userIdPrefix;
	public final static byte[] accountPrefix;
	public final static byte[] avatarUrlPrefix;
	public final static byte[] avatarFrameUrlPrefix;
	public final static byte[] nicknamePrefix;
	
	static {
		idPrefix = "\"id\":".getBytes(StandardCharsets.UTF_8);
		"id".getBytes(StandardCharsets.UTF_8);
		replyNicknamePrefix = ",\"replyNickname\":".getBytes(StandardCharsets.UTF_8);
		"replyNickname".getBytes(StandardCharsets.UTF_8);
		commentPrefix = ",\"comment\":".getBytes(StandardCharsets.UTF_8);
		"comment".getBytes(StandardCharsets.UTF_8);
		createTimePrefix = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);
		"createTime".getBytes(StandardCharsets.UTF_8);
		userIdPrefix = ",\"userId\":".getBytes(StandardCharsets.UTF_8);
		"userId".getBytes(StandardCharsets.UTF_8);
		accountPrefix = ",\"account\":".getBytes(StandardCharsets.UTF_8);
		"account".getBytes(StandardCharsets.UTF_8);
		avatarUrlPrefix = ",\"avatarUrl\":".getBytes(StandardCharsets.UTF_8);
		"avatarUrl".getBytes(StandardCharsets.UTF_8);
		avatarFrameUrlPrefix = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
		"avatarFrameUrl".getBytes(StandardCharsets.UTF_8);
		nicknamePrefix = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
		"nickname".getBytes(StandardCharsets.UTF_8);
	}
	
	/**
	 * Rejects a null DslJson; instances keep nothing from it.
	 */
	public PostCommentAdapter(DslJson dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(JsonReader reader) throws UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object {} gives id "" and null for the other eight fields.
		if (reader.last() == '}') return new PostComment("", null, null, null, null, null, null, null, null);
		
		// id starts as "" rather than null, so a document without an id key still produces a
		// non-null id, e.g. {"userId":7} yields id "" and userId 7.
		String id = "";
		String replyNickname = null;
		String comment = null;
		String createTime = null;
		Long userId = null;
		String account = null;
		String avatarUrl = null;
		String avatarFrameUrl = null;
		String nickname = null;
		{
			// properties are matched by the hash of their name
			final int fcReplyNicknameVal = reader.fillName();
			reader.getNextToken();
			// The first property is matched outside the loop since it has no leading comma; every
			// branch consumes its value and advances to the next ',' or '}'.
			if (fcReplyNicknameVal == 1255905885) {
				
				avatarUrl = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcReplyNicknameVal == 355814093) {
				
				nickname = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcReplyNicknameVal == -776041636) {
				
				createTime = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcReplyNicknameVal == -703401609) {
				
				replyNickname = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcReplyNicknameVal == 894626450) {
				
				avatarFrameUrl = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcReplyNicknameVal == 693094236) {
				
				account = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcReplyNicknameVal == 301557727) {
				
				// userId is read as a nullable Long, so a JSON null leaves it null rather than 0.
				userId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
				reader.getNextToken();
			} else if (fcReplyNicknameVal == 1738982494) {
				
				comment = (String) StringConverter.READER.read(reader);
				reader.getNextToken();
			} else if (fcReplyNicknameVal == 926444256/*id*/) {
				
				// A JSON null for id is rejected before readString is called, and the parse error
				// is raised at the current reader position.
				if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
				id = reader.readString();
				reader.getNextToken();
			} else {
				reader.skip();
			}
		}
		// Later properties each follow a comma; a repeated key overwrites the earlier value, and
		// the loop ends at the first token that is not a comma.
		while (reader.last() == ',') {
			final int fcHash = ServiceUtils.readNextNameHash(reader);
			if (fcHash == 301557727) {
				userId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
			} else if (fcHash == -703401609) {
				replyNickname = (String) StringConverter.READER.read(reader);
			} else if (fcHash == 355814093) {
				nickname = (String) StringConverter.READER.read(reader);
			} else if (fcHash == 693094236) {
				account = (String) StringConverter.READER.read(reader);
			} else if (fcHash == 1738982494) {
				comment = (String) StringConverter.READER.read(reader);
			} else if (fcHash == -776041636) {
				createTime = (String) StringConverter.READER.read(reader);
			} else if (fcHash == 894626450) {
				avatarFrameUrl = (String) StringConverter.READER.read(reader);
			} else if (fcHash == 1255905885) {
				avatarUrl = (String) StringConverter.READER.read(reader);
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
		// Only a '}' may end the property list; anything else aborts with a parse error.
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		return new PostComment(id, replyNickname, comment, createTime, userId, account, avatarUrl, avatarFrameUrl, nickname);
	}
	
	@Override
	public void write(final JsonWriter writer, final Object value) {
		if (value == null) {
			writer.writeNull();
		} else {
			final PostComment instance = (PostComment) value;
			writer.writeByte((byte) '{');
			
			// Output always starts with {"id": followed by the id value.
			writer.writeAscii(idPrefix);
			final String p_commentId = instance.commentId;
			// A null commentId throws instead of writing null; the '{' and the id prefix already
			// written stay in the writer.
			if (p_commentId == null) throw new ConfigurationException("Property 'id' is not allowed to be null");
			writer.writeString(p_commentId);
			
			writer.writeAscii(replyNicknamePrefix);
			final String p_replyNickname = instance.replyNickname;
			if (p_replyNickname == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_replyNickname);
			}
			
			writer.writeAscii(commentPrefix);
			final String p_comment = instance.comment;
			if (p_comment == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_comment);
			}
			
			writer.writeAscii(createTimePrefix);
			final String p_createTime = instance.createTime;
			if (p_createTime == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_createTime);
			}
			
			// userId is written as a bare JSON number, e.g. 42 gives "userId":42, or null when
			// absent.
			writer.writeAscii(userIdPrefix);
			final Long p_userId = instance.userId;
			if (p_userId == null) {
				writer.writeNull();
			} else {
				NumberConverter.serialize(p_userId, writer);
			}
			
			writer.writeAscii(accountPrefix);
			final String p_account = instance.account;
			if (p_account == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_account);
			}
			
			writer.writeAscii(avatarUrlPrefix);
			final String p_avatarUrl = instance.avatarUrl;
			if (p_avatarUrl == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_avatarUrl);
			}
			
			writer.writeAscii(avatarFrameUrlPrefix);
			final String p_avatarFrameUrl = instance.avatarFrameUrl;
			if (p_avatarFrameUrl == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_avatarFrameUrl);
			}
			
			writer.writeAscii(nicknamePrefix);
			final String p_nickname = instance.nickname;
			if (p_nickname == null) {
				writer.writeNull();
			} else {
				writer.writeString(p_nickname);
			}
			// Every key is present in the output, so a round trip through read restores each field
			// that write emitted.
			writer.writeByte((byte) '}');
		}
	}
}
