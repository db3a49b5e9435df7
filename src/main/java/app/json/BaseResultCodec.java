/*
 * Reads and writes BaseResult objects as JSON through DSL-JSON. The data payload is generic and is
 * handled by the reader and writer found for the first type parameter. The constructor resolves
 * both converters up front. read scans the object's keys by hash and fills three locals before
 * building the result. write emits the three keys in a fixed order and passes the payload to the
 * cached writer.
 */
package app.json;

import com.bradetor.lantaren.library.entities.BaseResult;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class BaseResultCodec implements JsonReader.ReadObject, JsonWriter.WriteObject {
	public final JsonReader.ReadObject valueReader;
	public final JsonWriter.WriteObject valueWriter;

	/**
	 * parameterTypes[0] is the payload type, and an empty array throws
	 * ArrayIndexOutOfBoundsException. Both converters must exist, so a missing one fails here at
	 * construction instead of on the first read or write.
	 */
	public BaseResultCodec(final DslJson dslJson, final Type[] parameterTypes) {
		final Type valueType = parameterTypes[0];
		this.valueReader = dslJson.tryFindReader(valueType);
		if (valueReader == null) {
			throw new ConfigurationException("Unable to find reader for " + valueType + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.withRuntime().includeServiceLoader())");
		}
		this.valueWriter = dslJson.tryFindWriter(valueType);
		if (valueWriter == null) {
			throw new ConfigurationException("Unable to find writer for " + valueType + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.withRuntime().includeServiceLoader())");
		}
	}

	@Override
	public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, ParsingException, IOException {
		if (reader.wasNull()) {
			return null;
		}
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();

		// Keys absent from the input keep these defaults, so {} produces BaseResult(0, null,
		// null). A repeated key is read again and the later value wins.
		int code = 0;
		String msg = null;
		Object data = null;
		if (reader.last() != '}') {
			// fields are matched by the hash of their name
			int name = reader.fillName();
			reader.getNextToken();
			while (true) {
				switch (name) {
					case -663559515:
						// The payload's own reader consumes the whole nested value. getNextToken
						// then lands on the comma or closing brace that the loop tests.
						data = valueReader.read(reader);
						reader.getNextToken();
						break;
					case -528457982:
						msg = (String) StringConverter.READER.read(reader);
						reader.getNextToken();
						break;
					case -114201356:
						code = NumberConverter.deserializeInt(reader);
						reader.getNextToken();
						break;
					default:
						// Unknown keys are skipped. skip leaves the reader on the token after the
						// value, which is why no getNextToken follows here.
						reader.skip();
				}
				if (reader.last() != ',') break;
				// step past the comma, read the next name and step past its colon
				reader.getNextToken();
				name = reader.fillName();
				reader.getNextToken();
			}
			if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
		}
		final BaseResult instance = new BaseResult(code, msg, data);
		return instance;
	}

	/**
	 * Only the first key lacks a leading comma, so write must emit these three in this order.
	 */
	public static final byte[] codeKey = "\"code\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] msgKey = ",\"msg\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] dataKey = ",\"data\":".getBytes(StandardCharsets.UTF_8);

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		final BaseResult instance = (BaseResult) value;
		if (instance == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(codeKey);
		NumberConverter.serialize(instance.code, writer);

		writer.writeAscii(msgKey);
		final String _msg = instance.msg;
		if (_msg == null) {
			writer.writeNull();
		} else {
			writer.writeString(_msg);
		}

		writer.writeAscii(dataKey);
		final Object _data = instance.data;
		if (_data == null) {
			writer.writeNull();
		} else {
			valueWriter.write(writer, _data);
		}
		writer.writeByte((byte) '}');
	}
}
