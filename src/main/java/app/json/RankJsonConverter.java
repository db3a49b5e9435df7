package app.json;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;

/**
 * Converts Rank to and from JSON. All eight properties are nullable and always written, using null
 * when absent. RankObjJsonConverter uses this conversion for both its list elements and its "my"
 * value.
 */
public final class RankJsonConverter implements m9.m_2 {

	public RankJsonConverter(k9.DslJson dslJson) {
		
	}

	
	public static final byte[] userAccountKey;
	public static final byte[] userNicknameKey;
	public static final byte[] ageKey;
	public static final byte[] genderKey;
	public static final byte[] totalDiamondKey;
	public static final byte[] avatarKey;
	public static final byte[] avatarFrameKey;
	/**
	 * Only userAccountKey has no leading comma. The others include it, so write must emit
	 * userAccount first and then the remaining keys in declared order.
	 */
	public static final byte[] sortKey;
	static {
		userAccountKey = "\"userAccount\":".getBytes(StandardCharsets.UTF_8);
		"userAccount".getBytes(StandardCharsets.UTF_8);
		userNicknameKey = ",\"userNickname\":".getBytes(StandardCharsets.UTF_8);
		"userNickname".getBytes(StandardCharsets.UTF_8);
		ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
		"age".getBytes(StandardCharsets.UTF_8);
		genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
		"gender".getBytes(StandardCharsets.UTF_8);
		totalDiamondKey = ",\"totalDiamond\":".getBytes(StandardCharsets.UTF_8);
		"totalDiamond".getBytes(StandardCharsets.UTF_8);
		avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
		"avatar".getBytes(StandardCharsets.UTF_8);
		avatarFrameKey = ",\"avatarFrame\":".getBytes(StandardCharsets.UTF_8);
		"avatarFrame".getBytes(StandardCharsets.UTF_8);
		sortKey = ",\"sort\":".getBytes(StandardCharsets.UTF_8);
		"sort".getBytes(StandardCharsets.UTF_8);
	}
	@Override
	public final void write(final k9.JsonWriter sw, final Object instance) {
		final com.bradetor.lantaren.library.entities.Rank value = (com.bradetor.lantaren.library.entities.Rank) instance;
		if (value == null) {
			sw.j();
			return;
		}
		sw.i((byte) '{');
		sw.g(userAccountKey);
		// Like totalDiamond, userAccount is kept as text rather than a number, so no numeric
		// conversion is applied.
		String userAccountValue;
		userAccountValue = value.a;
		if (userAccountValue == null) {
			sw.j();
		} else {
			sw.m(userAccountValue);
		}
		sw.g(userNicknameKey);
		String userNicknameValue;
		userNicknameValue = value.b;
		if (userNicknameValue == null) {
			sw.j();
		} else {
			sw.m(userNicknameValue);
		}
		sw.g(ageKey);
		Integer ageValue = value.c;
		if (ageValue == null) {
			sw.j();
		} else {
			k9.NumberConverter.E(ageValue, sw);
		}
		sw.g(genderKey);
		Integer genderValue = value.d;
		if (genderValue == null) {
			sw.j();
		} else {
			k9.NumberConverter.E(genderValue, sw);
		}
		// totalDiamond is written as a JSON string even though it holds an amount. Readers
		// expecting a number will not match this output.
		sw.g(totalDiamondKey);
		String totalDiamondValue;
		totalDiamondValue = value.e;
		if (totalDiamondValue == null) {
			sw.j();
		} else {
			sw.m(totalDiamondValue);
		}
		sw.g(avatarKey);
		String avatarValue;
		avatarValue = value.f;
		if (avatarValue == null) {
			sw.j();
		} else {
			sw.m(avatarValue);
		}
		sw.g(avatarFrameKey);
		String avatarFrameValue;
		avatarFrameValue = value.g;
		if (avatarFrameValue == null) {
			sw.j();
		} else {
			sw.m(avatarFrameValue);
		}
		sw.g(sortKey);
		Integer sortValue = value.h;
		if (sortValue == null) {
			sw.j();
		} else {
			k9.NumberConverter.E(sortValue, sw);
		}
		sw.i((byte) '}');
	}

	@Override
	public final Object read(final k9.JsonReader reader) throws UnknownHostException, k9.e0_2 {
		// A JSON null gives a null Rank. This lets a null "my" value pass through RankObj
		// unchanged.
		if (reader.L()) return null;
		byte nextToken = reader.e;
		if (nextToken != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		nextToken = reader.e;
		// An empty object gives a Rank with all eight fields null. No property has a non-null
		// default here.
		if (nextToken == '}') return new com.bradetor.lantaren.library.entities.Rank(null, null, null, null, null, null, null, null);
		k9.j0_2 _stringConverter_ = a2.o_2.c;
		String userAccountValue = null;
		String userNicknameValue = null;
		Integer ageValue = null;
		Integer genderValue = null;
		String totalDiamondValue = null;
		String avatarValue = null;
		String avatarFrameValue = null;
		Integer sortValue = null;

		// The first property is read outside the loop because no comma precedes it. The loop that
		// follows handles each comma-prefixed property.
		final int name = reader.g();
		reader.k();
		// property names are matched by their hashes
		switch (name) {
		case 779418749: 
			userAccountValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case -48735930: 
			userNicknameValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 742476188: 
			ageValue = (Integer) k9.NumberConverter.v.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 1587320192: 
			genderValue = (Integer) k9.NumberConverter.v.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 980363983: 
			totalDiamondValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 573852100: 
			avatarValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case -540069055: 
			avatarFrameValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 69978321: 
			sortValue = (Integer) k9.NumberConverter.v.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		default:
			reader.H();
			nextToken = reader.e;
			break;
		}
		// A repeated key keeps only the last value. Keys without a matching case are skipped, so
		// extra server fields do not cause failures.
		if (nextToken == ',') {
			do {
				final int name2 = ServiceUtils.readInt(reader);
				switch (name2) {
				case 779418749: 
					userAccountValue = (String) _stringConverter_.read(reader);
					break;
				case -48735930: 
					userNicknameValue = (String) _stringConverter_.read(reader);
					break;
				case 742476188: 
					ageValue = (Integer) k9.NumberConverter.v.read(reader);
					break;
				case 1587320192: 
					genderValue = (Integer) k9.NumberConverter.v.read(reader);
					break;
				case 980363983: 
					totalDiamondValue = (String) _stringConverter_.read(reader);
					break;
				case 573852100: 
					avatarValue = (String) _stringConverter_.read(reader);
					break;
				case -540069055: 
					avatarFrameValue = (String) _stringConverter_.read(reader);
					break;
				case 69978321: 
					sortValue = (Integer) k9.NumberConverter.v.read(reader);
					break;
				default:
					reader.H();
					nextToken = reader.e;
					// Skipping leaves the reader at the following separator, so the common advance
					// below must not run again.
					continue;
				}
				reader.k();
				nextToken = reader.e;
			} while (nextToken == ',');
		}
		if (nextToken != '}') throw reader.o("Expecting '}' for object end");
		// Arguments follow the same order as the written properties: userAccount, userNickname,
		// age, gender, totalDiamond, avatar, avatarFrame, sort.
		return new com.bradetor.lantaren.library.entities.Rank(userAccountValue, userNicknameValue, ageValue, genderValue, totalDiamondValue, avatarValue, avatarFrameValue, sortValue);
	}

}
