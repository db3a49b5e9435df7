package app.json;

import com.bradetor.lantaren.library.entities.PostComment;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import a2.o_2;
import androidx.fragment.app.u_2;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import app.services.b_2;

/**
 * Converter for PostComment. The id field is required; the other eight fields are nullable, and
 * userId is a Long.
 */
public final class PostCommentAdapter implements m_2 {
	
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
		// The only prefix without a comma, so id must stay the first key written.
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
	
	public PostCommentAdapter(k_2 dslJson) {
		if (dslJson==null) throw new NullPointerException();
	}
	
	@Override
	public Object read(y_2 reader) throws UnknownHostException, e0_2 {
		if (reader.L()) return null;
		
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		// An empty object yields id "" with every other field null.
		if (reader.e == '}') return new PostComment("", null, null, null, null, null, null, null, null);
		
		// Defaults to "" so a missing id does not produce a null id.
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
			final int fcReplyNicknameVal = reader.g();
			reader.k();
			if (fcReplyNicknameVal == 1255905885) {
				
				avatarUrl = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcReplyNicknameVal == 355814093) {
				
				nickname = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcReplyNicknameVal == -776041636) {
				
				createTime = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcReplyNicknameVal == -703401609) {
				
				replyNickname = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcReplyNicknameVal == 894626450) {
				
				avatarFrameUrl = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcReplyNicknameVal == 693094236) {
				
				account = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcReplyNicknameVal == 301557727) {
				
				// userId goes through the Long converter, unlike the string fields.
				userId = (Long) b0_2.F.read(reader);
				reader.k();
			} else if (fcReplyNicknameVal == 1738982494) {
				
				comment = (String) o_2.c.read(reader);
				reader.k();
			} else if (fcReplyNicknameVal == 926444256/*id*/) {
				
				// An explicit null id is rejected, while a missing id keeps "".
				if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
				id = reader.E();
				reader.k();
			} else {
				// Unknown first property: its value is skipped.
				reader.H();
			}
		}
		// Properties after the first may come in any order; a repeated name overwrites the earlier
		// value.
		while (reader.e == ',') {
			final int fcHash = b_2.d(reader);
			if (fcHash == 301557727) {
				userId = (Long) b0_2.F.read(reader);
			} else if (fcHash == -703401609) {
				replyNickname = (String) o_2.c.read(reader);
			} else if (fcHash == 355814093) {
				nickname = (String) o_2.c.read(reader);
			} else if (fcHash == 693094236) {
				account = (String) o_2.c.read(reader);
			} else if (fcHash == 1738982494) {
				comment = (String) o_2.c.read(reader);
			} else if (fcHash == -776041636) {
				createTime = (String) o_2.c.read(reader);
			} else if (fcHash == 894626450) {
				avatarFrameUrl = (String) o_2.c.read(reader);
			} else if (fcHash == 1255905885) {
				avatarUrl = (String) o_2.c.read(reader);
			} else if (fcHash == 926444256/*id*/) {
				// Same null rule for id when it appears after the first property.
				if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
				id = reader.E();
			} else {
				reader.H();
				// Skips the closing reader.k(), since H() has already consumed the value.
				continue;
			}
			reader.k();
		}
		// Anything but '}' after the last property fails the read.
		if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		return new PostComment(id, replyNickname, comment, createTime, userId, account, avatarUrl, avatarFrameUrl, nickname);
	}
	
	@Override
	public void write(final a0_2 writer, final Object value) {
		if (value == null) {
			writer.j();
		} else {
			final PostComment instance = (PostComment) value;
			writer.i((byte) '{');
			
			// The JSON key is "id" but its value comes from the commentId field.
			writer.g(idPrefix);
			final String p_commentId = instance.commentId;
			// A null commentId throws rather than writing null, in line with read rejecting a null
			// id.
			if (p_commentId == null) throw new u_2("Property 'id' is not allowed to be null", 0);
			writer.m(p_commentId);
			
			writer.g(replyNicknamePrefix);
			final String p_replyNickname = instance.replyNickname;
			if (p_replyNickname == null) {
				writer.j();
			} else {
				writer.m(p_replyNickname);
			}
			
			writer.g(commentPrefix);
			final String p_comment = instance.comment;
			if (p_comment == null) {
				writer.j();
			} else {
				writer.m(p_comment);
			}
			
			writer.g(createTimePrefix);
			final String p_createTime = instance.createTime;
			if (p_createTime == null) {
				writer.j();
			} else {
				writer.m(p_createTime);
			}
			
			writer.g(userIdPrefix);
			final Long p_userId = instance.userId;
			// A null userId is written as JSON null; otherwise it goes through the Long writer.
			if (p_userId == null) {
				writer.j();
			} else {
				b0_2.F(p_userId, writer);
			}
			
			writer.g(accountPrefix);
			final String p_account = instance.account;
			if (p_account == null) {
				writer.j();
			} else {
				writer.m(p_account);
			}
			
			writer.g(avatarUrlPrefix);
			final String p_avatarUrl = instance.avatarUrl;
			if (p_avatarUrl == null) {
				writer.j();
			} else {
				writer.m(p_avatarUrl);
			}
			
			writer.g(avatarFrameUrlPrefix);
			final String p_avatarFrameUrl = instance.avatarFrameUrl;
			if (p_avatarFrameUrl == null) {
				writer.j();
			} else {
				writer.m(p_avatarFrameUrl);
			}
			
			writer.g(nicknamePrefix);
			final String p_nickname = instance.nickname;
			// Nullable fields are written as explicit nulls, so all nine keys always appear.
			if (p_nickname == null) {
				writer.j();
			} else {
				writer.m(p_nickname);
			}
			writer.i((byte) '}');
		}
	}
}
