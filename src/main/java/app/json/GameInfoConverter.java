/*
 * Reads and writes a GameInfo JSON object whose specList is an array of GameSpec objects, and
 * hands each element to the converter that the shared DslJson holds for GameSpec. That reader and
 * writer are looked up only when a specList is actually read or written, and are then cached in
 * the public fields. read starts each field at a default (empty list, 0, null, 0) that an absent
 * key keeps. write always emits the four keys in a fixed order.
 */
package app.json;

import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ConfigurationException;

import com.bradetor.lantaren.library.entities.GameInfo;
import com.bradetor.lantaren.library.entities.GameSpec;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class GameInfoConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	/**
	 * Kept so the GameSpec reader and writer can be looked up on demand.
	 */
	public final DslJson dslJson;
	/**
	 * Null until getGameSpecReader or write first needs it; both fields are public and can be
	 * preset, which skips the lookup.
	 */
	public JsonReader.ReadObject gameSpecReader;
	public JsonWriter.WriteObject gameSpecWriter;
	public final static byte[] specListKey = "\"specList\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] raffleTicketKey = ",\"raffleTicket\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] progressBarKey = ",\"progressBar\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] exchangeRatioKey = ",\"exchangeRatio\":".getBytes(StandardCharsets.UTF_8);

	public GameInfoConverter(final DslJson json) {
		if (json == null) throw new NullPointerException();
		this.dslJson = json;
	}

	/**
	 * Returns the cached reader and asks dslJson only while it is still null; a null result throws
	 * ConfigurationException at once instead of passing null to readCollection.
	 */
	public final JsonReader.ReadObject getGameSpecReader(){
		if (gameSpecReader == null) {
			if((gameSpecReader = dslJson.tryFindReader(GameSpec.class)) == null) {
				throw new ConfigurationException("Unable to find reader for " + GameSpec.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
		}
		return  gameSpecReader;
	}

	@Override
	public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object gives an empty specList, zero counters and a null progressBar, the same
		// values that missing keys leave.
		if (reader.last() == '}') return new GameInfo(Collections.<GameSpec>emptyList(), 0, null, 0);
		List<GameSpec> specList = Collections.emptyList();
		int raffleTicket = 0;
		Float progressBar = null;
		// raffleTicket and exchangeRatio are read with deserializeInt rather than a nullable
		// reader, so they never hold null, unlike progressBar.
		int exchangeRatio = 0;
		// properties are matched by the hash of their name
		int hash = reader.fillName();
		reader.getNextToken();
		switch(hash) {
			case -1667257549:
			exchangeRatio = NumberConverter.deserializeInt(reader);
			reader.getNextToken();
			break;
			case -1924758081:
			progressBar = (Float) NumberConverter.NULLABLE_FLOAT_READER.read(reader);
			reader.getNextToken();
			break;
			case 1034174122:
			// A literal null for specList is a parse error, while an absent key leaves the empty
			// list.
			if (reader.wasNull()) throw reader.newParseErrorAt("Property 'specList' is not allowed to be null", 0);
			// readCollection applies the GameSpec reader to each array element, and the result
			// replaces the default list.
			specList = reader.readCollection(getGameSpecReader());
			reader.getNextToken();
			break;
			case 1350623891:
			raffleTicket = NumberConverter.deserializeInt(reader);
			reader.getNextToken();
			break;
			default:
			reader.skip();
		}
		while(reader.last() == ',') {
			// Same dispatch as the first property; each property after a comma is handled here,
			// and a later duplicate overwrites an earlier one.
			switch(app.services.ServiceUtils.readNextNameHash(reader)) {
				case -1667257549:
				exchangeRatio = NumberConverter.deserializeInt(reader);
				break;
				case -1924758081:
				progressBar = (Float) NumberConverter.NULLABLE_FLOAT_READER.read(reader);
				break;
				case 1034174122:
				if (reader.wasNull()) throw reader.newParseErrorAt("Property 'specList' is not allowed to be null", 0);
				specList = reader.readCollection(getGameSpecReader());
				break;
				case 1350623891:
				raffleTicket = NumberConverter.deserializeInt(reader);
				break;
				default:
				reader.skip();
				// continue bypasses the getNextToken below, because skip has already moved past
				// the unknown value.
				continue;
			}
			reader.getNextToken();
		}
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		return new GameInfo(specList, raffleTicket, progressBar, exchangeRatio);
	}

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		if (value == null) {
			writer.writeNull();
			return;
		}
		com.bradetor.lantaren.library.entities.GameInfo instance = (com.bradetor.lantaren.library.entities.GameInfo)value;
		writer.writeByte((byte)'{');
		writer.writeAscii(specListKey);
		// The null check comes before the GameSpec writer lookup, so a null list fails with this
		// message rather than a lookup error.
		if (instance.specList == null) throw new ConfigurationException("Property 'specList' is not allowed to be null");
		// The writer is found once and cached, and later calls reuse it.
		if (gameSpecWriter == null) {
			gameSpecWriter = dslJson.tryFindWriter(GameSpec.class);
			if(gameSpecWriter == null) {
				throw new ConfigurationException("Unable to find writer for " + GameSpec.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
		}
		writer.serialize(instance.specList, gameSpecWriter);
		writer.writeAscii(raffleTicketKey);
		// Primitive ints are always written as numbers, so a GameInfo with default values yields
		// {"specList":[],"raffleTicket":0,"progressBar":null,"exchangeRatio":0}.
		NumberConverter.serialize(instance.raffleTicket, writer);
		writer.writeAscii(progressBarKey);
		if (instance.progressBar == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.progressBar, writer);
		}
		writer.writeAscii(exchangeRatioKey);
		NumberConverter.serialize(instance.exchangeRatio, writer);
		writer.writeByte((byte)'}');
	}
}
