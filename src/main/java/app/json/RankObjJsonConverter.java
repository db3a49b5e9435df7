package app.json;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.services.ServiceUtils;

/**
 * Converts RankObj to and from JSON with properties list, my and isShow. Writing always emits all
 * three keys in that order, with null where a field is null.
 */
public final class RankObjJsonConverter implements m9.m_2 {

	public RankObjJsonConverter(k9.DslJson dslJson) {
		this.dslJson = dslJson;
	}

	public final k9.DslJson dslJson;
	public k9.x_2 rankReaderCache;
	public k9.z_2 rankWriterCache;

	/**
	 * Looks up the Rank reader once and keeps it. A missing registration fails on first use rather
	 * than at construction.
	 */
	public final k9.x_2 rankReader() {
		if (rankReaderCache == null) {
			rankReaderCache = dslJson.C(com.bradetor.lantaren.library.entities.Rank.class);
			if (rankReaderCache == null)
				throw new androidx.fragment.app.u_2("Unable to find reader for " + com.bradetor.lantaren.library.entities.Rank.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
		}
		return rankReaderCache;
	}

	// separate cached reader used for the "my" property
	public k9.x_2 rankReaderAltCache;

	/**
	 * Kept apart from rankReaderCache, so the "my" property gets its own lookup even though both
	 * resolve the same Rank class.
	 */
	public final k9.x_2 rankReaderAlt() {
		if (rankReaderAltCache == null) {
			rankReaderAltCache = dslJson.C(com.bradetor.lantaren.library.entities.Rank.class);
			if (rankReaderAltCache == null)
				throw new androidx.fragment.app.u_2("Unable to find reader for " + com.bradetor.lantaren.library.entities.Rank.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
		}
		return rankReaderAltCache;
	}

	public k9.z_2 rankWriterAltCache;

	/**
	 * Only the first key lacks a leading comma. Each later key carries its own separator, so keys
	 * must be written in this exact order.
	 */
	public final static byte[] listKey;
	static {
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
	public final void write(final k9.JsonWriter sw, final Object instance) {
		final com.bradetor.lantaren.library.entities.RankObj value = (com.bradetor.lantaren.library.entities.RankObj) instance;
		if (value == null) {
			sw.j();
			return;
		}
		sw.i((byte) '{');
		sw.g(listKey);
		List<com.bradetor.lantaren.library.entities.Rank> listValue = value.a;
		if (listValue == null) {
			sw.j();
		} else {
			// The writer is resolved lazily on the first non-null list, so an object whose list is
			// null never needs a registered Rank writer.
			if (rankWriterCache == null) {
				rankWriterCache = dslJson.D(com.bradetor.lantaren.library.entities.Rank.class);
				if (rankWriterCache == null)
					throw new androidx.fragment.app.u_2("Unable to find writer for " + com.bradetor.lantaren.library.entities.Rank.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
			}
			sw.d(listValue, rankWriterCache);
		}
		sw.g(myKey);
		com.bradetor.lantaren.library.entities.Rank myValue = value.b;
		if (myValue == null) {
			sw.j();
		} else {
			// A separate cache is kept for the single "my" value, mirroring the reader side.
			if (rankWriterAltCache == null) {
				rankWriterAltCache = dslJson.D(com.bradetor.lantaren.library.entities.Rank.class);
				if (rankWriterAltCache == null)
					throw new androidx.fragment.app.u_2("Unable to find writer for " + com.bradetor.lantaren.library.entities.Rank.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
			}
			rankWriterAltCache.write(sw, myValue);
		}
		sw.g(isShowKey);
		Integer isShowValue = value.c;
		if (isShowValue == null) {
			sw.j();
		} else {
			k9.NumberConverter.E(isShowValue, sw);
		}
		sw.i((byte) '}');
	}

	@Override
	public final Object read(final k9.JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
		// A JSON null yields a null RankObj rather than an object with null fields.
		if (reader.L()) return null;
		byte nextToken = reader.e;
		if (nextToken != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		nextToken = reader.e;
		// An empty object "{}" gives a RankObj with every field null.
		if (nextToken == '}') return new com.bradetor.lantaren.library.entities.RankObj(null, null, null);
		List<com.bradetor.lantaren.library.entities.Rank> listValue = null;
		com.bradetor.lantaren.library.entities.Rank myValue = null;
		Integer isShowValue = null;

		// The first property is read before the loop because it has no leading comma. Every later
		// one is handled inside the loop.
		final int name = reader.g();
		reader.k();
		// property names are matched by their hashes
		switch (name) {
		case 217798785: 
			listValue = (List<com.bradetor.lantaren.library.entities.Rank>) reader.B(rankReader());
			reader.k();
			nextToken = reader.e;
			break;
		case 1278082707: 
			myValue = (com.bradetor.lantaren.library.entities.Rank) rankReaderAlt().read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		case 340167980: 
			isShowValue = (Integer) k9.NumberConverter.v.read(reader);
			reader.k();
			nextToken = reader.e;
			break;
		default:
			reader.H();
			nextToken = reader.e;
			break;
		}
		// If a key repeats, the last occurrence wins. Keys that match no case are skipped, not
		// rejected.
		if (nextToken == ',') {
			do {
				final int name2 = ServiceUtils.readInt(reader);
				switch (name2) {
				case 217798785: 
					listValue = (List<com.bradetor.lantaren.library.entities.Rank>) reader.B(rankReader());
					break;
				case 1278082707: 
					myValue = (com.bradetor.lantaren.library.entities.Rank) rankReaderAlt().read(reader);
					break;
				case 340167980: 
					isShowValue = (Integer) k9.NumberConverter.v.read(reader);
					break;
				default:
					reader.H();
					nextToken = reader.e;
					// Skipping already leaves the reader at the next separator, so the shared
					// advance below is bypassed.
					continue;
				}
				reader.k();
				nextToken = reader.e;
			} while (nextToken == ',');
		}
		if (nextToken != '}') throw reader.o("Expecting '}' for object end");
		return new com.bradetor.lantaren.library.entities.RankObj(listValue, myValue, isShowValue);
	}

}
