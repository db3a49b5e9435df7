/*
 * Converts AccountResult entities to and from JSON with dsl-json. The write method emits six
 * properties in one fixed order from precomputed key bytes, and the read method matches incoming
 * property names by hash, in any order. Both directions treat userId as required and every other
 * field as nullable. Write throws on a null userId and writes JSON null for any other null field.
 * Read rejects an explicit null userId but falls back to "" when it is missing. Unknown properties
 * are skipped, and a repeated property overwrites the earlier value.
 */
package app.json;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import app.services.ServiceUtils;

public final class AccountResultJsonConverter implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {

	public AccountResultJsonConverter(com.dslplatform.json.DslJson dslJson) {
		
	}

	
	/**
	 * Every key except userIdKey starts with a comma, so write must emit userIdKey first and the
	 * rest after it; reordering the writes would produce a leading or missing comma.
	 */
	public static final byte[] userIdKey;
	public static final byte[] diamondNumKey;
	public static final byte[] goldNumKey;
	public static final byte[] goldDayKey;
	public static final byte[] goldWeekKey;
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
	public final void write(final com.dslplatform.json.JsonWriter sw, final Object instance) {
		final com.bradetor.lantaren.library.entities.AccountResult value = (com.bradetor.lantaren.library.entities.AccountResult) instance;
		if (value == null) {
			sw.writeNull();
			return;
		}
		sw.writeByte((byte) '{');
		sw.writeAscii(userIdKey);
		final String userIdValue = value.userId;
		// The exception is thrown after '{' and the key are already written, so the writer is left
		// holding a partial object.
		if (userIdValue == null) throw new com.dslplatform.json.ConfigurationException("Property 'userId' is not allowed to be null");
		sw.writeString(userIdValue);
		sw.writeAscii(diamondNumKey);
		Double diamondNumValue = value.diamondNum;
		// Null numbers are written as null rather than omitted, so the output always has all six
		// keys, e.g. {"userId":"a","diamondNum":null,...}.
		if (diamondNumValue == null) {
			sw.writeNull();
		} else {
			com.dslplatform.json.NumberConverter.serialize(diamondNumValue, sw);
		}
		sw.writeAscii(goldNumKey);
		String goldNumValue;
		goldNumValue = value.goldNum;
		if (goldNumValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(goldNumValue);
		}
		sw.writeAscii(goldDayKey);
		String goldDayValue;
		goldDayValue = value.goldDay;
		if (goldDayValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(goldDayValue);
		}
		sw.writeAscii(goldWeekKey);
		String goldWeekValue;
		goldWeekValue = value.goldWeek;
		if (goldWeekValue == null) {
			sw.writeNull();
		} else {
			sw.writeString(goldWeekValue);
		}
		sw.writeAscii(associationResidueGoldKey);
		Double associationResidueGoldValue = value.associationResidueGold;
		if (associationResidueGoldValue == null) {
			sw.writeNull();
		} else {
			com.dslplatform.json.NumberConverter.serialize(associationResidueGoldValue, sw);
		}
		sw.writeByte((byte) '}');
	}

	@Override
	public final Object read(final com.dslplatform.json.JsonReader reader) throws UnknownHostException, java.io.IOException {
		if (reader.wasNull()) return null;
		byte nextToken = reader.last();
		if (nextToken != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		nextToken = reader.last();
		// For an empty object the defaults match those of missing properties: "" for userId and
		// null elsewhere. The constructor takes diamondNum and associationResidueGold before
		// userId, unlike the JSON order.
		if (nextToken == '}') return new com.bradetor.lantaren.library.entities.AccountResult(null, null, "", null, null, null);
		com.dslplatform.json.JsonReader.ReadObject _stringConverter_ = com.dslplatform.json.StringConverter.READER;
		String userIdValue = "";
		Double diamondNumValue = null;
		String goldNumValue = null;
		String goldDayValue = null;
		String goldWeekValue = null;
		Double associationResidueGoldValue = null;

		// The first property has no leading comma, so it is read here outside the loop: fillName
		// returns the name's hash and getNextToken moves onto the value.
		final int name = reader.fillName();
		reader.getNextToken();
		// property names are matched by their hashes
		switch (name) {
		case 301557727: 
			if (reader.wasNull()) throw reader.newParseErrorAt("Property 'userId' is not allowed to be null", 0);
			userIdValue = reader.readString();
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case -1298974123: 
			diamondNumValue = (Double) com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case -406063775: 
			goldNumValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 1246065631: 
			goldDayValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 2049191699: 
			goldWeekValue = (String) _stringConverter_.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 2138484695: 
			associationResidueGoldValue = (Double) com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		default:
			// skip already leaves the reader on the token after the value, so no getNextToken
			// follows.
			reader.skip();
			nextToken = reader.last();
			break;
		}
		// For {"userId":"a","goldNum":"7"}, the first switch fills userId and stops on ','. The
		// loop then reads goldNum and stops on '}', and the check below passes.
		if (nextToken == ',') {
			do {
				// The cases read the value at once, so this call must leave the reader on the next
				// property's value.
				final int name2 = ServiceUtils.readNextNameHash(reader);
				switch (name2) {
				case 301557727: 
					if (reader.wasNull()) throw reader.newParseErrorAt("Property 'userId' is not allowed to be null", 0);
					userIdValue = reader.readString();
					break;
				case -1298974123: 
					diamondNumValue = (Double) com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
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
					associationResidueGoldValue = (Double) com.dslplatform.json.NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
					break;
				default:
					reader.skip();
					nextToken = reader.last();
					// continue jumps to the while test and bypasses the shared getNextToken below,
					// which would otherwise step past the separator that skip already reached.
					continue;
				}
				reader.getNextToken();
				nextToken = reader.last();
			} while (nextToken == ',');
		}
		if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
		// Two Doubles and four Strings share the constructor, so swapping arguments of the same
		// type still compiles but mixes up fields.
		return new com.bradetor.lantaren.library.entities.AccountResult(diamondNumValue, associationResidueGoldValue, userIdValue, goldNumValue, goldDayValue, goldWeekValue);
	}

}
