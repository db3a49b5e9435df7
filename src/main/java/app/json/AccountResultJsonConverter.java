package app.json;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;

/**
 * Converts AccountResult to and from JSON. userId is the only property that must be non-null.
 * Every other property may be null and is written as null.
 */
public final class AccountResultJsonConverter implements m9.m_2 {

	public AccountResultJsonConverter(k9.DslJson dslJson) {
		
	}

	
	public static final byte[] userIdKey;
	public static final byte[] diamondNumKey;
	public static final byte[] goldNumKey;
	public static final byte[] goldDayKey;
	public static final byte[] goldWeekKey;
	/**
	 * Apart from the first, each key starts with a comma. This fixes the written order to userId,
	 * diamondNum, goldNum, goldDay, goldWeek, associationResidueGold.
	 */
	public static final byte[] associationResidueGoldKey;
	static {
		userIdKey = "\"userId\":".getBytes(StandardCharsets.UTF_8);
		"userId".getBytes(StandardCharsets.UTF_8);
		diamondNumKey = ",\"diamondNum\":".getBytes(StandardCharsets.UTF_8);
		"diamondNum".getBytes(StandardCharsets.UTF_8);
		goldNumKey = ",\"goldNum\":".getBytes(StandardCharsets.UTF_8);
		"goldNum".getBytes(StandardCharsets.UTF_8);
		goldDayKey = ",\"goldDay\":".getBytes(StandardCharsets.UTF_8);
		"goldDay".getBytes(StandardCharsets.UTF_8);
		goldWeekKey = ",\"goldWeek\":".getBytes(StandardCharsets.UTF_8);
		"goldWeek".getBytes(StandardCharsets.UTF_8);
		associationResidueGoldKey = ",\"associationResidueGold\":".getBytes(StandardCharsets.UTF_8);
		"associationResidueGold".getBytes(StandardCharsets.UTF_8);
	}
	@Override
	public final void write(final k9.JsonWriter sw, final Object instance) {
		final com.bradetor.lantaren.library.entities.AccountResult value = (com.bradetor.lantaren.library.entities.AccountResult) instance;
		if (value == null) {
			sw.j();
			return;
		}
		sw.i((byte) '{');
		sw.g(userIdKey);
		final String userIdValue = value.a;
		// A null userId aborts writing with an exception after "{" and the key are already
		// emitted, so the output is left incomplete.
		if (userIdValue == null) throw new androidx.fragment.app.u_2("Property 'userId' is not allowed to be null", 0);
		sw.m(userIdValue);
		sw.g(diamondNumKey);
		Double diamondNumValue = value.b;
		if (diamondNumValue == null) {
			sw.j();
		} else {
			k9.NumberConverter.C(diamondNumValue, sw);
		}
		sw.g(goldNumKey);
		String goldNumValue;
		goldNumValue = value.c;
		if (goldNumValue == null) {
			sw.j();
		} else {
			sw.m(goldNumValue);
		}
		sw.g(goldDayKey);
		String goldDayValue;
		goldDayValue = value.d;
		if (goldDayValue == null) {
			sw.j();
		} else {
			sw.m(goldDayValue);
		}
		sw.g(goldWeekKey);
		String goldWeekValue;
		goldWeekValue = value.e;
		if (goldWeekValue == null) {
			sw.j();
		} else {
			sw.m(goldWeekValue);
		}
		sw.g(associationResidueGoldKey);
		Double associationResidueGoldValue = value.f;
		if (associationResidueGoldValue == null) {
			sw.j();
		} else {
			k9.NumberConverter.C(associationResidueGoldValue, sw);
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
		// For "{}", userId becomes the empty string and every other field null. The constructor
		// takes userId third, not first.
		if (nextToken == '}') return new com.bradetor.lantaren.library.entities.AccountResult(null, null, "", null, null, null);
		k9.j0_2 _stringConverter_ = a2.o_2.c;
		// userId starts as the empty string, so input that omits it still yields a non-null value.
		String userIdValue = "";
		Double diamondNumValue = null;
		String goldNumValue = null;
		String goldDayValue = null;
		String goldWeekValue = null;
		Double associationResidueGoldValue = null;

		final int name = reader.g();
		reader.k();
		// property names are matched by their hashes
		switch (name) {
		case 301557727: 
			// An explicit null for userId is rejected while reading, matching the non-null rule in
			// write.
			if (reader.L()) throw reader.p(0, "Property 'userId' is not allowed to be null");
			userIdValue = reader.E();
			reader.k();
			nextToken = reader.e;
			break;
		case -1298974123: 
			diamondNumValue = (Double) k9.NumberConverter.l.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case -406063775: 
			goldNumValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 1246065631: 
			goldDayValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 2049191699: 
			goldWeekValue = (String) _stringConverter_.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 2138484695: 
			associationResidueGoldValue = (Double) k9.NumberConverter.l.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		default:
			reader.H();
			nextToken = reader.e;
			break;
		}
		// If a key repeats, the last value wins. Unknown keys are skipped.
		if (nextToken == ',') {
			do {
				final int name2 = ServiceUtils.readInt(reader);
				switch (name2) {
				case 301557727: 
					if (reader.L()) throw reader.p(0, "Property 'userId' is not allowed to be null");
					userIdValue = reader.E();
					break;
				case -1298974123: 
					diamondNumValue = (Double) k9.NumberConverter.l.read(reader);
					break;
				case -406063775: 
					goldNumValue = (String) _stringConverter_.read(reader);
					break;
				case 1246065631: 
					goldDayValue = (String) _stringConverter_.read(reader);
					break;
				case 2049191699: 
					goldWeekValue = (String) _stringConverter_.read(reader);
					break;
				case 2138484695: 
					associationResidueGoldValue = (Double) k9.NumberConverter.l.read(reader);
					break;
				default:
					reader.H();
					nextToken = reader.e;
					// Skipping already positions the reader at the next separator, so the shared
					// advance after the switch is not run.
					continue;
				}
				reader.k();
				nextToken = reader.e;
			} while (nextToken == ',');
		}
		if (nextToken != '}') throw reader.o("Expecting '}' for object end");
		// The argument order differs from the property order: diamondNum and
		// associationResidueGold come before userId. Keep this order if either side changes.
		return new com.bradetor.lantaren.library.entities.AccountResult(diamondNumValue, associationResidueGoldValue, userIdValue, goldNumValue, goldDayValue, goldWeekValue);
	}

}
