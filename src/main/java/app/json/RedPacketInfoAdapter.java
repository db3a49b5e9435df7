/*
 * Converts RedPacketInfo entities to and from JSON in the same way as the other adapters here.
 * read fills four locals from the first property and then from each comma-led property, and
 * returns a RedPacketInfo. write emits the id, account, diamond and status keys in that order.
 * Every property is nullable in both directions, so neither method rejects a null field.
 */
package app.json;

import com.dslplatform.json.StringConverter;
import com.bradetor.lantaren.library.entities.RedPacketInfo;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import app.services.ServiceUtils;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class RedPacketInfoAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
	/**
	 * Only idKey lacks a leading comma, so it must be written first.
	 */
	public static final byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] accountKey = ",\"account\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] diamondKey = ",\"diamond\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] statusKey = ",\"status\":".getBytes(StandardCharsets.UTF_8);

	public RedPacketInfoAdapter(final DslJson __dslJson) {
		if (__dslJson == null) throw new NullPointerException();

	}

	@Override
	public final Object read(final JsonReader reader) throws UnknownHostException, IOException {
		if (reader.wasNull()) return null;
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();
		// An empty object {} yields a RedPacketInfo whose four properties are all null.
		if (reader.last() == '}') return new RedPacketInfo(null, null, null, null);
		int __id_hash = 0;
		__id_hash = reader.fillName();
		String id = null;
		String account = null;
		Integer diamond = null;
		Integer status = null;
		final JsonReader.ReadObject stringReader = StringConverter.READER;
		reader.getNextToken();
		switch(__id_hash) {
			case 926444256:
				id = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case 693094236:
				// Unlike Apply's account, this account goes through the nullable string reader, so
				// an explicit null is accepted and a missing one stays null.
				account = (String) stringReader.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case -1318121305:
				diamond = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			case -1169459217:
				status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
				reader.getNextToken();
				__id_hash = 0;
				break;
			default:
				reader.skip();
		}
		// The loop consumes comma-led properties until the closing brace. A repeated property
		// overwrites the value read earlier.
		while (reader.last() == ',') {
			// moves on to the next property and yields the hash of its name
			switch(ServiceUtils.readNextNameHash(reader)) {
				case 926444256:
					id = (String) stringReader.read(reader);
					break;
				case 693094236:
					account = (String) stringReader.read(reader);
					break;
				case -1318121305:
					diamond = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				case -1169459217:
					status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
					break;
				default:
					reader.skip();
					// Unknown properties skip the trailing reader.getNextToken() call that known fields make.
					continue;
			}
			reader.getNextToken();
		}
		// A malformed separator after the last property ends in this parse error.
		if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		return new RedPacketInfo(id, account, diamond, status);
	}

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		final RedPacketInfo instance = (RedPacketInfo) value;
		if (instance == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(idKey);
		// A null id is written as JSON null rather than throwing, as are all four properties.
		if (instance.id == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.id);
		}
		writer.writeAscii(accountKey);
		if (instance.account == null) {
			writer.writeNull();
		} else {
			writer.writeString(instance.account);
		}
		writer.writeAscii(diamondKey);
		if (instance.diamond == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.diamond, writer);
		}
		writer.writeAscii(statusKey);
		if (instance.status == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(instance.status, writer);
		}
		writer.writeByte((byte) '}');
	}
}
