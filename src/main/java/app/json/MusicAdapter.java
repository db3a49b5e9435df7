package app.json;

import a2.o_2;
import androidx.fragment.app.u_2;
import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.Music;
import k9.a0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

import java.nio.charset.StandardCharsets;

public final class MusicAdapter implements m_2 {

    /**
     * Only the first key has no leading comma; the others begin with ",", so write() must emit
     * them in this order with none skipped, or the output would have a missing or extra comma.
     */
    public static final byte[] idKey = "\"id\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] singerKey = ",\"singer\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] nameKey = ",\"name\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] musicTypeNameKey = ",\"musicTypeName\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    public static final byte[] urlKey = ",\"url\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);

	static {
		"id".getBytes(StandardCharsets.UTF_8);
		"singer".getBytes(StandardCharsets.UTF_8);
		"name".getBytes(StandardCharsets.UTF_8);
		"musicTypeName".getBytes(StandardCharsets.UTF_8);
		"url".getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * The converter argument is only null-checked and never kept, because this adapter needs no
	 * nested readers or writers.
	 */
	public MusicAdapter(final k_2 __dsljson) {
		if (__dsljson == null) throw new NullPointerException();
	}

	@Override
	public final Object read(final y_2 reader) throws e0_2 {
		// A JSON null in place of the whole object yields null rather than a Music.
		if (reader.L()) return null;
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		// id and url start as "" rather than null, so a missing key still gives a non-null value,
		// while an explicit null for either is rejected below.
		String id = "";
		String singer = null;
		String name = null;
		String musicTypeName = null;
		String url = "";
		if (reader.e != '}') {
			// The name hash is taken before the reader moves on, and each case label must equal
			// the hash of its JSON name; renaming a key without updating its constant sends the
			// value to the default branch, where it is skipped.
			final int __fieldHash = reader.g();
			final j0_2 stringConverter = o_2.c;

			// This step sits after the hash and before the switch, so every case starts on the
			// value itself.
			reader.k();
			// fields are matched by the hash of their JSON name
			switch (__fieldHash) {
			case 926444256:
				// Only id and url refuse null; singer, name and musicTypeName accept null through
				// the string converter.
				if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
				id = reader.E();
				reader.k();
				break;
			case 1782218537:
				singer = (String) stringConverter.read(reader);
				reader.k();
				break;
			case -1925595674:
				name = (String) stringConverter.read(reader);
				reader.k();
				break;
			case 388688503:
				musicTypeName = (String) stringConverter.read(reader);
				reader.k();
				break;
			case 848251934:
				if (reader.L()) throw reader.p(0, "Property 'url' is not allowed to be null");
				url = reader.E();
				reader.k();
				break;
			// Unknown keys are skipped, not rejected, so new server fields do not break parsing.
			default:
				reader.H();
			}
			// Later members repeat the same cases. A repeated key overwrites the earlier value, so
			// the last one wins.
			while (reader.e == ',') {
				switch (ServiceUtils.readInt(reader)) {
				case 926444256:
					if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");
					id = reader.E();
					reader.k();
					break;
				case 1782218537:
					singer = (String) stringConverter.read(reader);
					reader.k();
					break;
				case -1925595674:
					name = (String) stringConverter.read(reader);
					reader.k();
					break;
				case 388688503:
					musicTypeName = (String) stringConverter.read(reader);
					reader.k();
					break;
				case 848251934:
					if (reader.L()) throw reader.p(0, "Property 'url' is not allowed to be null");
					url = reader.E();
					reader.k();
					break;
				default:
					reader.H();
				}
			}
			// Once no comma follows, the current byte must close the object; trailing garbage
			// fails here.
			if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		}
		final Music __result = new Music(id, singer, name, musicTypeName, url);
		return __result;
	}

	@Override
	public final void write(final a0_2 writer, final Object instance) {
		// A cast of null gives null, so a null instance reaches the check below and is written as
		// JSON null instead of failing the cast.
		final Music __typed = (Music) instance;
		if (__typed == null) {
			writer.j();
			return;
		}
		writer.i((byte) '{');
		writer.g(idKey);
		final String idValue = __typed.id;
		if (idValue == null) {
			// Writing fails on a null id rather than emitting null, matching read(), which would
			// reject that output.
			throw new u_2("Property 'id' is not allowed to be null", 0);
		}
		writer.m(idValue);
		writer.g(singerKey);
		final String singerValue = __typed.singer;
		if (singerValue == null) {
			writer.j();
		} else {
			writer.m(singerValue);
		}
		writer.g(nameKey);
		final String nameValue = __typed.name;
		if (nameValue == null) {
			writer.j();
		} else {
			writer.m(nameValue);
		}
		writer.g(musicTypeNameKey);
		final String musicTypeNameValue = __typed.musicTypeName;
		if (musicTypeNameValue == null) {
			writer.j();
		} else {
			writer.m(musicTypeNameValue);
		}
		writer.g(urlKey);
		final String urlValue = __typed.url;
		if (urlValue == null) {
			// As with id, url must be non-null to keep the output readable by read().
			throw new u_2("Property 'url' is not allowed to be null", 0);
		}
		writer.m(urlValue);
		writer.i((byte) '}');
	}
}
