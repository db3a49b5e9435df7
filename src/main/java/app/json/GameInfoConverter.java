package app.json;

import com.bradetor.lantaren.library.entities.GameInfo;
import com.bradetor.lantaren.library.entities.GameSpec;

import k9.DslJson;
import k9.JsonReader;
import k9.JsonWriter;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Converter between GameInfo and JSON. specList is required to be non-null, progressBar is
 * nullable, and raffleTicket and exchangeRatio are plain ints.
 */
public final class GameInfoConverter implements m9.m_2 {
	public final DslJson dslJson;
	/**
	 * The element reader and writer are looked up on first use and then cached. Nothing
	 * synchronizes this, so concurrent first calls may each perform the lookup.
	 */
	public k9.x_2 gameSpecReader;
	public k9.z_2 gameSpecWriter;
	public final static byte[] specListKey = "\"specList\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] raffleTicketKey = ",\"raffleTicket\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] progressBarKey = ",\"progressBar\":".getBytes(StandardCharsets.UTF_8);
	public final static byte[] exchangeRatioKey = ",\"exchangeRatio\":".getBytes(StandardCharsets.UTF_8);

	public GameInfoConverter(final DslJson json) {
		if (json == null) throw new NullPointerException();
		this.dslJson = json;
	}

	public final k9.x_2 getGameSpecReader(){
		if (gameSpecReader == null) {
			// The lookup is repeated on every call until it succeeds, because a null result is
			// never cached. It throws when no GameSpec reader is registered.
			if((gameSpecReader = dslJson.C(GameSpec.class)) == null) {
				throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find reader for ",
						GameSpec.class,
						". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
			}
		}
		return  gameSpecReader;
	}

	@Override
	public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
		if (reader.wasNull()) return null;
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object gives an empty spec list, zero for both ints and a null progressBar.
		if (reader.e == '}') return new GameInfo(Collections.<GameSpec>emptyList(), 0, null, 0);
		// Missing keys fall back to these defaults, so specList is never null on the returned
		// object.
		List<GameSpec> specList = Collections.emptyList();
		int raffleTicket = 0;
		Float progressBar = null;
		int exchangeRatio = 0;
		// properties are matched by the hash of their name
		int hash = reader.g();
		reader.getNextToken();
		switch(hash) {
			case -1667257549:
			// exchangeRatio and raffleTicket are read as primitive ints, so a JSON null in either
			// one cannot be turned into a field value.
			exchangeRatio = k9.b0_2.f(reader);
			reader.getNextToken();
			break;
			case -1924758081:
			progressBar = (Float) k9.b0_2.q.read(reader);
			reader.getNextToken();
			break;
			case 1034174122:
			// An explicit null is rejected for specList, whereas an absent key just keeps the
			// empty list.
			if (reader.wasNull()) throw reader.p(0, "Property 'specList' is not allowed to be null");
			specList = reader.B(getGameSpecReader());
			reader.getNextToken();
			break;
			case 1350623891:
			raffleTicket = k9.b0_2.f(reader);
			reader.getNextToken();
			break;
			default:
			reader.H();
		}
		while(reader.e == ',') {
			switch(app.services.ServiceUtils.readInt(reader)) {
				case -1667257549:
				exchangeRatio = k9.b0_2.f(reader);
				break;
				case -1924758081:
				progressBar = (Float) k9.b0_2.q.read(reader);
				break;
				case 1034174122:
				if (reader.wasNull()) throw reader.p(0, "Property 'specList' is not allowed to be null");
				specList = reader.B(getGameSpecReader());
				break;
				case 1350623891:
				raffleTicket = k9.b0_2.f(reader);
				break;
				default:
				reader.H();
				// The skip already advances past the unknown value, so the getNextToken below is
				// bypassed.
				continue;
			}
			reader.getNextToken();
		}
		if (reader.e != '}') throw reader.o("Expecting '}' for object end");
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
		// A null list fails here, after '{' and the key have already been written, which leaves
		// partial output in the writer.
		if (instance.specList == null) throw new androidx.fragment.app.u_2("Property 'specList' is not allowed to be null", 0);
		// If the writer lookup fails, it is tried again on the next write, because a null result
		// is not cached.
		if (gameSpecWriter == null) {
			gameSpecWriter = dslJson.D(GameSpec.class);
			if(gameSpecWriter == null) {
				throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find writer for ",
						GameSpec.class,
						". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"),
						0);
			}
		}
		writer.d(instance.specList, gameSpecWriter);
		writer.writeAscii(raffleTicketKey);
		// The primitive ints are always written as numbers and never as null.
		k9.b0_2.E(instance.raffleTicket, writer);
		writer.writeAscii(progressBarKey);
		if (instance.progressBar == null) {
			writer.writeNull();
		} else {
			k9.b0_2.D(instance.progressBar, writer);
		}
		writer.writeAscii(exchangeRatioKey);
		k9.b0_2.E(instance.exchangeRatio, writer);
		writer.writeByte((byte)'}');
	}
}
