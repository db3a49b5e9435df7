package app.json;

import a2.o_2;
import androidx.fragment.app.u_2;
import com.bradetor.lantaren.library.entities.Apply;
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
 * Reads and writes Apply. Only account is required; the remaining ten properties may be absent or
 * null.
 */
public final class ApplyAdapter implements m_2 {
	/**
	 * The account key has no leading comma because write always emits it first. Reordering the
	 * writes would require moving the comma to match.
	 */
	public static final byte[] accountKey = "\"account\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] associationIdKey = ",\"associationId\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarUrlKey = ",\"avatarUrl\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] avatarFrameUrlKey = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] signatureKey = ",\"signature\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isHomeownerKey = ",\"isHomeowner\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] isPresidentKey = ",\"isPresident\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] createTimeKey = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);

	public ApplyAdapter(final k_2 __dslJson) {
		if (__dslJson == null) throw new NullPointerException();

	}

	@Override
	public final Object read(final y_2 reader) throws UnknownHostException, e0_2 {
		if (reader.L()) return null;
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		// For an empty object, account defaults to "". This matches the field's default when the
		// key is missing.
		if (reader.e == '}') return new Apply("", null, null, null, null, null, null, null, null, null, null);
		int __id_hash = 0;
		__id_hash = reader.g();
		// A missing account becomes "", while an explicit null account is rejected with an error
		// below.
		String account = "";
		String associationId = null;
		String avatarUrl = null;
		String avatarFrameUrl = null;
		String nickname = null;
		Integer gender = null;
		Integer age = null;
		String signature = null;
		Integer isHomeowner = null;
		Integer isPresident = null;
		String createTime = null;
		final j0_2 stringReader = o_2.c;
		reader.k();
		// The first property is matched separately because no comma precedes it. Any constant
		// added here must also be added to the loop switch, and vice versa.
		switch(__id_hash) {
			case 693094236:
				// A null account is refused at read time, mirroring the check in write.
				if (reader.L()) throw reader.p(0, "Property 'account' is not allowed to be null");
				account = reader.E();
				reader.k();
				__id_hash = 0;
				break;
			case 961007281:
				associationId = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 1255905885:
				avatarUrl = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 894626450:
				avatarFrameUrl = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 355814093:
				nickname = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 1587320192:
				gender = (Integer) b0_2.v.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 742476188:
				age = (Integer) b0_2.v.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 1605069165:
				signature = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 1508702401:
				isHomeowner = (Integer) b0_2.v.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 819875215:
				isPresident = (Integer) b0_2.v.read(reader);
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
		// Later properties each follow a comma. When a name repeats, the last value read wins.
		while (reader.e == ',') {
			// moves on to the next property and yields the hash of its name
			switch(JsonFields.nextNameHash(reader)) {
				case 693094236:
					if (reader.L()) throw reader.p(0, "Property 'account' is not allowed to be null");
					account = reader.E();
					break;
				case 961007281:
					associationId = (String) stringReader.read(reader);
					break;
				case 1255905885:
					avatarUrl = (String) stringReader.read(reader);
					break;
				case 894626450:
					avatarFrameUrl = (String) stringReader.read(reader);
					break;
				case 355814093:
					nickname = (String) stringReader.read(reader);
					break;
				case 1587320192:
					gender = (Integer) b0_2.v.read(reader);
					break;
				case 742476188:
					age = (Integer) b0_2.v.read(reader);
					break;
				case 1605069165:
					signature = (String) stringReader.read(reader);
					break;
				case 1508702401:
					isHomeowner = (Integer) b0_2.v.read(reader);
					break;
				case 819875215:
					isPresident = (Integer) b0_2.v.read(reader);
					break;
				case -776041636:
					createTime = (String) stringReader.read(reader);
					break;
				default:
					reader.H();
					// Unmatched names skip the trailing reader.k() call used by recognised
					// properties.
					continue;
			}
			reader.k();
		}
		// Anything other than the closing brace after the last property is an error, so trailing
		// garbage inside the object is rejected.
		if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		return new Apply(account, associationId, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, isHomeowner, isPresident, createTime);
	}

	@Override
	public final void write(final a0_2 writer, final Object value) {
		final Apply instance = (Apply) value;
		if (instance == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(accountKey);
		// The null check runs after the opening brace and key are written. A throw therefore
		// leaves incomplete output behind.
		if (instance.account == null) {
			throw new u_2("Property 'account' is not allowed to be null", 0);
		} else {
			writer.m(instance.account);
		}
		writer.g(associationIdKey);
		if (instance.associationId == null) {
			writer.j();
		} else {
			writer.m(instance.associationId);
		}
		writer.g(avatarUrlKey);
		if (instance.avatarUrl == null) {
			writer.j();
		} else {
			writer.m(instance.avatarUrl);
		}
		writer.g(avatarFrameUrlKey);
		if (instance.avatarFrameUrl == null) {
			writer.j();
		} else {
			writer.m(instance.avatarFrameUrl);
		}
		writer.g(nicknameKey);
		if (instance.nickname == null) {
			writer.j();
		} else {
			writer.m(instance.nickname);
		}
		// Integer fields such as gender, age, isHomeowner and isPresident go through b0_2.E.
		// String fields go through writer.m. Null values of either kind are written explicitly.
		writer.g(genderKey);
		if (instance.gender == null) {
			writer.j();
		} else {
			b0_2.E(instance.gender, writer);
		}
		writer.g(ageKey);
		if (instance.age == null) {
			writer.j();
		} else {
			b0_2.E(instance.age, writer);
		}
		writer.g(signatureKey);
		if (instance.signature == null) {
			writer.j();
		} else {
			writer.m(instance.signature);
		}
		writer.g(isHomeownerKey);
		if (instance.isHomeowner == null) {
			writer.j();
		} else {
			b0_2.E(instance.isHomeowner, writer);
		}
		writer.g(isPresidentKey);
		if (instance.isPresident == null) {
			writer.j();
		} else {
			b0_2.E(instance.isPresident, writer);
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
