package app.json;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;

/**
 * Converts Guild to and from JSON. id is required to be non-null. The other five properties may be
 * null.
 */
public final class GuildJsonConverter implements m9.m_2 {

	public GuildJsonConverter(k9.DslJson dslJson) {
		
	}

	
	public final static byte[] idKey;
	public final static byte[] associationNoKey;
	public final static byte[] nameKey;
	public final static byte[] avatarKey;
	public final static byte[] userNumKey;
	/**
	 * Every key after idKey begins with a comma. The write order id, associationNo, name, avatar,
	 * userNum, anchorNum must therefore be kept.
	 */
	public final static byte[] anchorNumKey;
	static {
		idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
		"id".getBytes(StandardCharsets.UTF_8);
		associationNoKey = ",\"associationNo\":".getBytes(StandardCharsets.UTF_8);
		"associationNo".getBytes(StandardCharsets.UTF_8);
		nameKey = ",\"name\":".getBytes(StandardCharsets.UTF_8);
		"name".getBytes(StandardCharsets.UTF_8);
		avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
		"avatar".getBytes(StandardCharsets.UTF_8);
		userNumKey = ",\"userNum\":".getBytes(StandardCharsets.UTF_8);
		"userNum".getBytes(StandardCharsets.UTF_8);
		anchorNumKey = ",\"anchorNum\":".getBytes(StandardCharsets.UTF_8);
		"anchorNum".getBytes(StandardCharsets.UTF_8);
	}
	@Override
	public final void write(final k9.JsonWriter sw, final Object instance) {
		final com.bradetor.lantaren.library.entities.Guild value = (com.bradetor.lantaren.library.entities.Guild) instance;
		if (value == null) {
			sw.j();
			return;
		}
		sw.i((byte) '{');
		sw.g(idKey);
		final String idValue = value.a;
		// A null id throws after "{" and the id key have been written, so the output is left
		// incomplete.
		if (idValue == null) throw new androidx.fragment.app.u_2("Property 'id' is not allowed to be null", 0);
		sw.m(idValue);
		sw.g(associationNoKey);
		String associationNoValue;
		associationNoValue = value.b;
		if (associationNoValue == null) {
			sw.j();
		} else {
			sw.m(associationNoValue);
		}
		sw.g(nameKey);
		String nameValue;
		nameValue = value.c;
		if (nameValue == null) {
			sw.j();
		} else {
			sw.m(nameValue);
		}
		sw.g(avatarKey);
		String avatarValue;
		avatarValue = value.d;
		if (avatarValue == null) {
			sw.j();
		} else {
			sw.m(avatarValue);
		}
		sw.g(userNumKey);
		Integer userNumValue = value.e;
		if (userNumValue == null) {
			sw.j();
		} else {
			k9.NumberConverter.E(userNumValue, sw);
		}
		sw.g(anchorNumKey);
		Integer anchorNumValue = value.f;
		if (anchorNumValue == null) {
			sw.j();
		} else {
			k9.NumberConverter.E(anchorNumValue, sw);
		}
		sw.i((byte) '}');
	}

	@Override
	public final Object read(final k9.JsonReader reader) throws UnknownHostException, k9.e0_2 {
		if (reader.L()) return null;
		byte nextToken = reader.e;
		if (nextToken != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		nextToken = reader.e;
		// For "{}", id becomes the empty string and every other field null.
		if (nextToken == '}') return new com.bradetor.lantaren.library.entities.Guild("", null, null, null, null, null);
		k9.j0_2 _stringConverter_ = a2.o_2.c;
		// The empty-string default keeps id non-null when the input omits it.
		String idValue = "";
		String associationNoValue = null;
		String nameValue = null;
		String avatarValue = null;
		Integer userNumValue = null;
		Integer anchorNumValue = null;

		final int name = reader.g();
		reader.k();
		// property names are matched by their hashes
		switch (name) {
		case 926444256: 
			// An explicit null id is rejected during reading, which mirrors the check in write.
			if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
			idValue = reader.E();
			reader.k();
			nextToken = reader.e;
			break;
		case 1312895995: 
			associationNoValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case -1925595674: 
			nameValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		// The same hash constant is used for avatar in RankJsonConverter, since both match the
		// same property name.
		case 573852100: 
			avatarValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 1783423066: 
			userNumValue = (Integer) k9.NumberConverter.v.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 591505316: 
			anchorNumValue = (Integer) k9.NumberConverter.v.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		default:
			reader.H();
			nextToken = reader.e;
			break;
		}
		// Later keys are processed in arrival order, so a repeated key overwrites the earlier
		// value. Unrecognised keys are skipped.
		if (nextToken == ',') {
			do {
				final int name2 = ServiceUtils.readInt(reader);
				switch (name2) {
				case 926444256: 
					if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
					idValue = reader.E();
					break;
				case 1312895995: 
					associationNoValue = (String) _stringConverter_.read(reader);
					break;
				case -1925595674: 
					nameValue = (String) _stringConverter_.read(reader);
					break;
				case 573852100: 
					avatarValue = (String) _stringConverter_.read(reader);
					break;
				case 1783423066: 
					userNumValue = (Integer) k9.NumberConverter.v.read(reader);
					break;
				case 591505316: 
					anchorNumValue = (Integer) k9.NumberConverter.v.read(reader);
					break;
				default:
					reader.H();
					nextToken = reader.e;
					// After a skip the reader already sits on the next separator, so the advance
					// below is skipped.
					continue;
				}
				reader.k();
				nextToken = reader.e;
			} while (nextToken == ',');
		}
		if (nextToken != '}') throw reader.o("Expecting '}' for object end");
		return new com.bradetor.lantaren.library.entities.Guild(idValue, associationNoValue, nameValue, avatarValue, userNumValue, anchorNumValue);
	}

}
