/*
 * Reads and writes ListSearchUser objects as JSON through DSL-JSON: a list of SearchUser values
 * plus three nullable integers. The DslJson instance is held so the SearchUser reader and writer
 * are looked up only when a list is actually read or written, then cached in the two mutable
 * fields. Reading accepts the keys in any order and skips unknown ones. Writing emits list,
 * pageSize, pageNum and total in that order, using null for absent values.
 */
package app.json;

import com.bradetor.lantaren.library.entities.ListSearchUser;
import com.bradetor.lantaren.library.entities.SearchUser;

import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ListSearchUserCodec implements JsonReader.ReadObject, JsonWriter.WriteObject {
	public final DslJson dslJson;
	public JsonReader.ReadObject searchUserReader;
	public JsonWriter.WriteObject searchUserWriter;

	public ListSearchUserCodec(final DslJson _dslJson) {
		this.dslJson = _dslJson;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
		if (reader.wasNull()) {
			return null;
		}
		if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
		reader.getNextToken();

		// Every field is nullable, so a key missing from the input stays null, and {} yields a
		// ListSearchUser with all four values null.
		Integer total = null;
		Integer pageNum = null;
		ArrayList<SearchUser> list = null;
		Integer pageSize = null;
		if (reader.last() != '}') {
			// fields are matched by the hash of their name
			int name = reader.fillName();
			reader.getNextToken();
			while (true) {
				switch (name) {
					case -718584233:
						pageSize = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case 80777981:
						total = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					case 217798785:
						// The SearchUser reader is requested only here, so input without this key
						// never needs one. readCollection builds the ArrayList element by element
						// with that reader.
						list = reader.readCollection(getSearchUserReader());
						reader.getNextToken();
						break;
					case 2085632958:
						pageNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
						reader.getNextToken();
						break;
					default:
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
		// Arguments follow the constructor's order (pageSize, pageNum, total, list), not the order
		// the locals are declared. The three Integers could be swapped without a compile error.
		final ListSearchUser instance = new ListSearchUser(pageSize, pageNum, total, list);
		return instance;
	}

	/**
	 * Returns the cached reader, looking it up on the first call and throwing
	 * ConfigurationException if DslJson has none for SearchUser. A failed lookup leaves the field
	 * null, so the next call tries again.
	 */
	public final JsonReader.ReadObject getSearchUserReader() {
		if (searchUserReader == null) {
			this.searchUserReader = dslJson.tryFindReader(SearchUser.class);
			if (searchUserReader == null) {
				throw new ConfigurationException("Unable to find reader for " + SearchUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
			}
		}
		return searchUserReader;
	}

	public static final byte[] listKey = "\"list\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] pageSizeKey = ",\"pageSize\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] pageNumKey = ",\"pageNum\":".getBytes(StandardCharsets.UTF_8);
	public static final byte[] totalKey = ",\"total\":".getBytes(StandardCharsets.UTF_8);

	@Override
	public final void write(final JsonWriter writer, final Object value) {
		final ListSearchUser instance = (ListSearchUser) value;
		if (instance == null) {
			writer.writeNull();
			return;
		}
		writer.writeByte((byte) '{');
		writer.writeAscii(listKey);
		final List<SearchUser> _list = instance.list;
		if (_list == null) {
			writer.writeNull();
		} else {
			// A null list is written as null without reaching this lookup, so a writer is required
			// only for non-null lists.
			if (searchUserWriter == null) {
				this.searchUserWriter = dslJson.tryFindWriter(SearchUser.class);
				if (searchUserWriter == null) {
					throw new ConfigurationException("Unable to find writer for " + SearchUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
				}
			}
			writer.serialize(_list, searchUserWriter);
		}

		// Each Integer is written as null when absent, so every key is always present. For pageNum
		// 1, an empty list and nulls elsewhere, the output is
		// {"list":[],"pageSize":null,"pageNum":1,"total":null}.
		writer.writeAscii(pageSizeKey);
		final Integer _pageSize = instance.pageSize;
		if (_pageSize == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_pageSize, writer);
		}

		writer.writeAscii(pageNumKey);
		final Integer _pageNum = instance.pageNum;
		if (_pageNum == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_pageNum, writer);
		}

		writer.writeAscii(totalKey);
		final Integer _total = instance.total;
		if (_total == null) {
			writer.writeNull();
		} else {
			NumberConverter.serialize(_total, writer);
		}

		writer.writeByte((byte) '}');
	}
}
