package app.json;

import a2.o_2;
import androidx.fragment.app.u_2;
import com.bradetor.lantaren.library.entities.UserNotice;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;
import parsing.JsonFields;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes UserNotice. Only id is required; the other seven properties may be missing or
 * null.
 */
public final class UserNoticeAdapter implements m_2 {
	/**
	 * The first key has no leading comma and must stay the first one written. Every later key
	 * carries its own separator.
	 */
	public static final byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] contentKey = ",\"content\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] portraitUrlKey = ",\"portraitUrl\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] noticeObjIdKey = ",\"noticeObjId\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] statusKey = ",\"status\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] createTimeKey = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);

	public UserNoticeAdapter(final k_2 __dslJson) {
		if (__dslJson == null) throw new NullPointerException();

	}

	@Override
	public final Object read(final y_2 reader) throws UnknownHostException, e0_2 {
		if (reader.L()) return null;
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		// For an empty object, id falls back to "" rather than null. This keeps the instance
		// consistent with the non-null rule that write enforces.
		if (reader.e == '}') return new UserNotice("", null, null, null, null, null, null, null);
		int __id_hash = 0;
		__id_hash = reader.g();
		// If id never appears, this default is what gets passed on. A missing id is therefore
		// accepted and becomes "", but an explicit null id is rejected.
		String id = "";
		Integer type = null;
		String content = null;
		String portraitUrl = null;
		String nickname = null;
		String noticeObjId = null;
		Integer status = null;
		String createTime = null;
		final j0_2 stringReader = o_2.c;
		reader.k();
		// This switch handles the first property, which has no comma before it. Its case constants
		// must stay identical to the loop's cases.
		switch(__id_hash) {
			case 926444256:
				// An explicit null id fails here with an error rather than being stored.
				if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
				id = reader.E();
				reader.k();
				__id_hash = 0;
				break;
			case 1361572173:
				type = (Integer) b0_2.v.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case -1866546238:
				content = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case -571143165:
				portraitUrl = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 355814093:
				nickname = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case -882979365:
				noticeObjId = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case -1169459217:
				status = (Integer) b0_2.v.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case -776041636:
				createTime = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			default:
				reader.H();
		}
		// Each further property follows a comma. A duplicate name overwrites the earlier value.
		while (reader.e == ',') {
			// moves on to the next property and yields the hash of its name
			switch(JsonFields.nextNameHash(reader)) {
				case 926444256:
					if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
					id = reader.E();
					break;
				case 1361572173:
					type = (Integer) b0_2.v.read(reader);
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
					status = (Integer) b0_2.v.read(reader);
					break;
				case -776041636:
					createTime = (String) stringReader.read(reader);
					break;
				default:
					reader.H();
					// The default branch continues without the trailing reader.k() call that
					// matched properties make.
					continue;
			}
			reader.k();
		}
		if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		return new UserNotice(id, type, content, portraitUrl, nickname, noticeObjId, status, createTime);
	}

	@Override
	public final void write(final a0_2 writer, final Object value) {
		final UserNotice instance = (UserNotice) value;
		if (instance == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(idKey);
		// Throwing here leaves a partly written object in the writer. Callers should discard the
		// output on failure.
		if (instance.id == null) {
			throw new u_2("Property 'id' is not allowed to be null", 0);
		} else {
			writer.m(instance.id);
		}
		writer.g(typeKey);
		// The optional fields are always emitted, as null when unset, so the output has a fixed
		// key set and order.
		if (instance.type == null) {
			writer.j();
		} else {
			b0_2.E(instance.type, writer);
		}
		writer.g(contentKey);
		if (instance.content == null) {
			writer.j();
		} else {
			writer.m(instance.content);
		}
		writer.g(portraitUrlKey);
		if (instance.portraitUrl == null) {
			writer.j();
		} else {
			writer.m(instance.portraitUrl);
		}
		writer.g(nicknameKey);
		if (instance.nickname == null) {
			writer.j();
		} else {
			writer.m(instance.nickname);
		}
		writer.g(noticeObjIdKey);
		if (instance.noticeObjId == null) {
			writer.j();
		} else {
			writer.m(instance.noticeObjId);
		}
		writer.g(statusKey);
		if (instance.status == null) {
			writer.j();
		} else {
			b0_2.E(instance.status, writer);
		}
		writer.g(createTimeKey);
		if (instance.createTime == null) {
			writer.j();
		} else {
			writer.m(instance.createTime);
		}
		writer.i((byte) '}');
	}
}
