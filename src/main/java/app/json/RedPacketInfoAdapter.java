package app.json;

import a2.o_2;
import com.bradetor.lantaren.library.entities.RedPacketInfo;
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
 * Reads and writes the four RedPacketInfo properties. Every property may be absent or null, so an
 * empty object yields an instance with all fields null.
 */
public final class RedPacketInfoAdapter implements m_2 {
	/**
	 * Only the first key lacks a leading comma. Write emits the keys in declaration order, so this
	 * one must stay first.
	 */
	public static final byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] accountKey = ",\"account\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] diamondKey = ",\"diamond\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] statusKey = ",\"status\":".getBytes(StandardCharsets.UTF_8);

	public RedPacketInfoAdapter(final k_2 __dslJson) {
		if (__dslJson == null) throw new NullPointerException();

	}

	@Override
	public final Object read(final y_2 reader) throws UnknownHostException, e0_2 {
		if (reader.L()) return null;
		if (reader.e != '{') throw reader.o("Expecting '{' for object start");
		reader.k();
		// An empty object gives an all-null instance without reading any property name.
		if (reader.e == '}') return new RedPacketInfo(null, null, null, null);
		int __id_hash = 0;
		__id_hash = reader.g();
		String id = null;
		String account = null;
		Integer diamond = null;
		Integer status = null;
		final j0_2 stringReader = o_2.c;
		reader.k();
		// The first property is matched outside the loop because it has no preceding comma. Its
		// case constants must match the loop's cases exactly, or a field is read only when it is
		// not first.
		switch(__id_hash) {
			case 926444256:
				id = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case 693094236:
				account = (String) stringReader.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case -1318121305:
				diamond = (Integer) b0_2.v.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			case -1169459217:
				status = (Integer) b0_2.v.read(reader);
				reader.k();
				__id_hash = 0;
				break;
			default:
				reader.H();
		}
		// Repeated properties overwrite earlier values, so the last occurrence wins.
		while (reader.e == ',') {
			// moves on to the next property and yields the hash of its name
			switch(JsonFields.nextNameHash(reader)) {
				case 926444256:
					id = (String) stringReader.read(reader);
					break;
				case 693094236:
					account = (String) stringReader.read(reader);
					break;
				case -1318121305:
					diamond = (Integer) b0_2.v.read(reader);
					break;
				case -1169459217:
					status = (Integer) b0_2.v.read(reader);
					break;
				default:
					reader.H();
					// Unknown properties skip the trailing reader.k() call that known fields make.
					continue;
			}
			reader.k();
		}
		if (reader.e != '}') throw reader.o("Expecting '}' for object end");
		return new RedPacketInfo(id, account, diamond, status);
	}

	@Override
	public final void write(final a0_2 writer, final Object value) {
		final RedPacketInfo instance = (RedPacketInfo) value;
		if (instance == null) {
			writer.j();
			return;
		}
		// Every property is always written, with null values emitted explicitly rather than
		// omitted.
		writer.i((byte) '{');
		writer.g(idKey);
		if (instance.id == null) {
			writer.j();
		} else {
			writer.m(instance.id);
		}
		writer.g(accountKey);
		if (instance.account == null) {
			writer.j();
		} else {
			writer.m(instance.account);
		}
		writer.g(diamondKey);
		if (instance.diamond == null) {
			writer.j();
		} else {
			b0_2.E(instance.diamond, writer);
		}
		writer.g(statusKey);
		if (instance.status == null) {
			writer.j();
		} else {
			b0_2.E(instance.status, writer);
		}
		writer.i((byte) '}');
	}
}
