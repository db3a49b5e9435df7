/*
 * Converts ListSearchRoom page results to and from JSON objects, and hands each element of the
 * list to whatever SearchRoom reader or writer the shared DslJson instance holds. The element
 * reader and writer are looked up lazily on first need and cached in public fields, so SearchRoom
 * support only has to be registered once a list is actually read or written. read matches field
 * names by hash and skips unknown ones. write emits list, pageSize, pageNum and total in that
 * order, with null for missing values.
 */
package app.json;

import com.dslplatform.json.ConfigurationException;

import com.bradetor.lantaren.library.entities.ListSearchRoom;
import com.bradetor.lantaren.library.entities.SearchRoom;

import app.services.ServiceUtils;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public final class ListSearchRoomAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Used only to find the SearchRoom converters; the three paging fields go through built-in
     * number converters.
     */
    public final DslJson dslJson;
    /**
     * Null until first use; it is set by readerForSearchRoom, or from outside, since the field is
     * public.
     */
    public JsonReader.ReadObject searchRoomReader;
    public JsonWriter.WriteObject searchRoomWriter;

    public static final byte[] listKey = "\"list\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] pageSizeKey = ",\"pageSize\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] pageNumKey = ",\"pageNum\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] totalKey = ",\"total\":".getBytes(StandardCharsets.UTF_8);

    static {
        // Bare field names are encoded but not kept
        "list".getBytes(StandardCharsets.UTF_8);
        "pageSize".getBytes(StandardCharsets.UTF_8);
        "pageNum".getBytes(StandardCharsets.UTF_8);
        "total".getBytes(StandardCharsets.UTF_8);
    }

    public ListSearchRoomAdapter(final DslJson dslJson) {
        this.dslJson = dslJson;
    }

    /**
     * Returns the cached reader and asks dslJson only while the field is null; if no reader exists
     * for SearchRoom, a ConfigurationException is thrown and the field stays null, so each later
     * call repeats the lookup.
     */
    public final JsonReader.ReadObject readerForSearchRoom() {
        if (searchRoomReader == null) {
            this.searchRoomReader = dslJson.tryFindReader(SearchRoom.class);
            if (searchRoomReader == null)
                throw new ConfigurationException("Unable to find reader for " + SearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
        }
        return searchRoomReader;
    }

    @Override
    public final Object read(final JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        if (reader.wasNull()) {
            return null;
        }
        if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        }
        reader.getNextToken();
        if (reader.last() == '}') {
            // An empty object gives a ListSearchRoom with a null list and null paging values, not
            // an empty list.
            return new ListSearchRoom(null, null, null, null);
        }
        final int __id = reader.fillName();
        ArrayList<SearchRoom> list = null;
        Integer pageSize = null;
        Integer pageNum = null;
        Integer total = null;

        reader.getNextToken();
        // Fields are matched by the hash of their name
        switch (__id) {
            case -718584233:
                pageSize = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case 80777981:
                total = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            case 217798785:
                // readCollection parses a JSON array, passing each element to the SearchRoom
                // reader, and returns an ArrayList; this is where the first lookup happens, so an
                // object without a list never needs the SearchRoom reader.
                list = reader.readCollection(readerForSearchRoom());
                reader.getNextToken();
                break;
            case 2085632958:
                pageNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;

            default:
                reader.skip();
                break;
        }
        // As in the first switch, matched cases leave getNextToken until after the switch, while
        // default's skip has already moved on and so uses continue.
        while (reader.last() == ',') {
            switch (ServiceUtils.readNextNameHash(reader)) {

                case -718584233:
                    pageSize = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                case 80777981:
                    total = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                case 217798785:
                    list = reader.readCollection(readerForSearchRoom());
                    break;
                case 2085632958:
                    pageNum = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    break;
                default:
                    reader.skip();
                    continue;
            }

            reader.getNextToken();
        }
        // A token other than ',' or '}' after a value, such as a second value with no comma, ends
        // here with a parse error.
        if (reader.last() != '}') {
            throw reader.newParseError("Expecting '}' for object end");
        }
        // The constructor takes the list last, while write reads the list from field list.
        return new ListSearchRoom(pageSize, pageNum, total, list);
    }


    @Override
    public final void write(final JsonWriter writer, final Object instance) {
        final ListSearchRoom _listSearchRoom = (ListSearchRoom) instance;
        if (_listSearchRoom == null) {
            writer.writeNull();
            return;
        }
        writer.writeByte((byte) '{');
        writer.writeAscii(listKey);
        // A null list writes "list":null and the SearchRoom writer is never looked up, so a page
        // without a list can be written even when no such writer is registered.
        if (_listSearchRoom.list == null) {
            writer.writeNull();
        } else {
            // Same lazy lookup as readerForSearchRoom, done inline; the writer found is cached in
            // searchRoomWriter for later calls.
            if (searchRoomWriter == null) {
                searchRoomWriter = dslJson.tryFindWriter(SearchRoom.class);
                if (searchRoomWriter == null)
                    throw new ConfigurationException("Unable to find writer for " + SearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
            }
            // serialize writes the list as a JSON array and calls the SearchRoom writer for each
            // element.
            writer.serialize(_listSearchRoom.list, searchRoomWriter);
        }

        writer.writeAscii(pageSizeKey);
        if (_listSearchRoom.pageSize == null) {
            writer.writeNull();
        } else {
            // With pageSize 20, pageNum 1, total 45 and a null list, the output is
            // {"list":null,"pageSize":20,"pageNum":1,"total":45}.
            NumberConverter.serialize(_listSearchRoom.pageSize, writer);
        }
        writer.writeAscii(pageNumKey);
        if (_listSearchRoom.pageNum == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(_listSearchRoom.pageNum, writer);
        }
        writer.writeAscii(totalKey);
        if (_listSearchRoom.total == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(_listSearchRoom.total, writer);
        }
        writer.writeByte((byte) '}');
    }
}
