/*
 * Converts RankObj entities, which hold a list of Rank, a single Rank and an Integer flag, to and
 * from JSON with dsl-json. Rank values are not handled here but passed to whatever Rank reader or
 * writer the shared DslJson instance provides. Each is looked up on first use and cached in a
 * field of this converter, with separate caches for the list and for the single Rank. A lookup
 * that finds nothing throws ConfigurationException. Read uses a hash switch: unknown properties
 * are skipped, later duplicates win, and missing properties stay null.
 */
package app.json;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.services.ServiceUtils;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ConfigurationException;
import java.io.IOException;

public final class RankObjJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {

	public RankObjJsonConverter(DslJson dslJson) {
		this.dslJson = dslJson;
	}

	/**
	 * Source of Rank converters for the lazy lookups below; the constructor stores it and nothing
	 * else.
	 */
	public final DslJson dslJson;
	public JsonReader.ReadObject rankReaderCache;
	public JsonWriter.WriteObject rankWriterCache;

	/**
	 * Returns the cached Rank reader, calling tryFindReader only while the cache is null; once
	 * set, every later call reuses it.
	 */
	public final JsonReader.ReadObject rankReader() {
		if (rankReaderCache == null) {
			rankReaderCache = dslJson.tryFindReader(com.bradetor.lantaren.library.entities.Rank.class);
			if (rankReaderCache == null)
				throw new ConfigurationException("Unable to find reader for " + com.bradetor.lantaren.library.entities.Rank.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
		}
		return rankReaderCache;
	}

	// separate cached reader used for the "my" property
	public JsonReader.ReadObject rankReaderAltCache;

	/**
	 * Performs the same lookup as rankReader but fills rankReaderAltCache, so the two caches may
	 * be filled at different times.
	 */
	public final JsonReader.ReadObject rankReaderAlt() {
		if (rankReaderAltCache == null) {
			rankReaderAltCache = dslJson.tryFindReader(com.bradetor.lantaren.library.entities.Rank.class);
			if (rankReaderAltCache == null)
				throw new ConfigurationException("Unable to find reader for " + com.bradetor.lantaren.library.entities.Rank.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
		}
		return rankReaderAltCache;
	}

	public JsonWriter.WriteObject rankWriterAltCache;

	public final static byte[] listKey;
	static {
		// The first key has no comma; the later keys carry one, so list must be written first.
		listKey = "\"list\":".getBytes(StandardCharsets.UTF_8);
		"list".getBytes(StandardCharsets.UTF_8);
	}
	public final static byte[] myKey;
	static {
		myKey = ",\"my\":".getBytes(StandardCharsets.UTF_8);
		"my".getBytes(StandardCharsets.UTF_8);
	}
	public final static byte[] isShowKey;
	static {
		isShowKey = ",\"isShow\":".getBytes(StandardCharsets.UTF_8);
		"isShow".getBytes(StandardCharsets.UTF_8);
	}
	@Override
	public final void write(final JsonWriter sw, final Object instance) {
		final com.bradetor.lantaren.library.entities.RankObj value = (com.bradetor.lantaren.library.entities.RankObj) instance;
		if (value == null) {
			sw.writeNull();
			return;
		}
		sw.writeByte((byte) '{');
		sw.writeAscii(listKey);
		List<com.bradetor.lantaren.library.entities.Rank> listValue = value.list;
		if (listValue == null) {
			sw.writeNull();
		} else {
			if (rankWriterCache == null) {
				rankWriterCache = dslJson.tryFindWriter(com.bradetor.lantaren.library.entities.Rank.class);
				if (rankWriterCache == null)
					throw new ConfigurationException("Unable to find writer for " + com.bradetor.lantaren.library.entities.Rank.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
			// Writes the list as a JSON array, each element through the cached Rank writer.
			sw.serialize(listValue, rankWriterCache);
		}
		sw.writeAscii(myKey);
		com.bradetor.lantaren.library.entities.Rank myValue = value.my;
		if (myValue == null) {
			sw.writeNull();
		} else {
			if (rankWriterAltCache == null) {
				rankWriterAltCache = dslJson.tryFindWriter(com.bradetor.lantaren.library.entities.Rank.class);
				if (rankWriterAltCache == null)
					throw new ConfigurationException("Unable to find writer for " + com.bradetor.lantaren.library.entities.Rank.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
			// The single Rank is written directly with its own cached writer, looked up separately
			// from the list's writer.
			rankWriterAltCache.write(sw, myValue);
		}
		sw.writeAscii(isShowKey);
		// The JSON name is isShow but the value comes from the show field.
		Integer isShowValue = value.show;
		if (isShowValue == null) {
			sw.writeNull();
		} else {
			NumberConverter.serialize(isShowValue, sw);
		}
		sw.writeByte((byte) '}');
	}

	@Override
	public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		byte nextToken = reader.last();
		if (nextToken != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		nextToken = reader.last();
		// {} yields a RankObj with a null list, null my and null show.
		if (nextToken == '}') return new com.bradetor.lantaren.library.entities.RankObj(null, null, null);
		ArrayList<com.bradetor.lantaren.library.entities.Rank> listValue = null;
		com.bradetor.lantaren.library.entities.Rank myValue = null;
		Integer isShowValue = null;

		final int name = reader.fillName();
		reader.getNextToken();
		// property names are matched by their hashes
		switch (name) {
		case 217798785: 
			// readCollection reads a JSON array, turning each element into a Rank with the cached
			// reader.
			listValue = (ArrayList<com.bradetor.lantaren.library.entities.Rank>) reader.readCollection(rankReader());
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 1278082707: 
			myValue = (com.bradetor.lantaren.library.entities.Rank) rankReaderAlt().read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		case 340167980: 
			isShowValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
			reader.getNextToken();
			nextToken = reader.last();
			break;
		default:
			reader.skip();
			nextToken = reader.last();
			break;
		}
		if (nextToken == ',') {
			do {
				// The cases read the value straight away, so this call must leave the reader on
				// the next property's value.
				final int name2 = ServiceUtils.readNextNameHash(reader);
				switch (name2) {
				case 217798785: 
					listValue = (ArrayList<com.bradetor.lantaren.library.entities.Rank>) reader.readCollection(rankReader());
					break;
				case 1278082707: 
					myValue = (com.bradetor.lantaren.library.entities.Rank) rankReaderAlt().read(reader);
					break;
				case 340167980: 
					isShowValue = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				default:
					reader.skip();
					nextToken = reader.last();
					// continue bypasses the getNextToken below because skip has already reached
					// the separator.
					continue;
				}
				reader.getNextToken();
				nextToken = reader.last();
			} while (nextToken == ',');
		}
		if (nextToken != '}') throw reader.newParseError("Expecting '}' for object end");
		// The arguments follow the constructor's list, my, show order.
		return new com.bradetor.lantaren.library.entities.RankObj(listValue, myValue, isShowValue);
	}

}
