/*
 * Converts a generic PageData to and from a JSON object holding a list and three integer counts:
 * pageSize, pageNum and total. The constructor resolves DslJson converters for List of the element
 * type once and stores them. write and read then pass those converters into the static
 * writePageData and readPageData. Reading matches property names by hash, skips unknown names and
 * defaults absent ones. Both directions reject a null list.
 */
package app.json;

import com.bradetor.lantaren.library.entities.PageData;

import app.services.ServiceUtils;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.runtime.Generics;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public final class PageDataAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    public static final byte[] listKey = "\"list\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] pageSizeKey = ",\"pageSize\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] pageNumKey = ",\"pageNum\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] totalKey = ",\"total\":".getBytes(StandardCharsets.UTF_8);

    /**
     * Both converters are resolved in the constructor for List of the element type and shared by
     * every read and write through this instance.
     */
    public final JsonReader.ReadObject listReader;
    public final JsonWriter.WriteObject listWriter;

    /**
     * manifest[0] is taken as the element type, and both converters are looked up at once, so a
     * missing converter fails when the adapter is built rather than on first use; an empty
     * manifest throws ArrayIndexOutOfBoundsException.
     */
    public PageDataAdapter(DslJson json, Type[] manifest) {
        final Type listType = Generics.makeParameterizedType(List.class, manifest[0]);
        this.listReader = json.tryFindReader(listType);
        if (this.listReader == null) {
            throw new ConfigurationException("Unable to find reader for " + listType + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.withRuntime().includeServiceLoader())");
        }
        this.listWriter = json.tryFindWriter(listType);
        if (this.listWriter == null) {
            throw new ConfigurationException("Unable to find writer for " + listType + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.withRuntime().includeServiceLoader())");
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) {
        if (value == null) {
            writer.writeNull();
        } else {
            writePageData((PageData<?>) value, writer, listWriter);
        }
    }

    @Override
    public Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        if (reader.wasNull()) return null;
        return readPageData(reader, listReader);
    }

    private static PageData<?> readPageData(
            final JsonReader reader,
            final JsonReader.ReadObject listReader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // Absent properties keep these defaults, so {} reads as a PageData with an empty list and
        // pageSize, pageNum and total all 0; a repeated key keeps its last value.
        List<?> list_ = Collections.emptyList();
        int pageSize_ = 0;
        int pageNum_ = 0;
        int total_ = 0;
        if (reader.last() != '}') {
            // properties are matched by the hash of their name
            final int name = reader.fillName();
            reader.getNextToken();
            switch (name) {
                case 217798785:
                    // A literal null for list is rejected before the element reader runs, so the
                    // constructed PageData never gets a null list from input.
                    if (reader.wasNull()) {
                        throw reader.newParseErrorAt("Property 'list' is not allowed to be null", 0);
                    }
                    list_ = (List) listReader.read(reader);
                    reader.getNextToken();
                    break;
                case -718584233:
                    pageSize_ = NumberConverter.deserializeInt(reader);
                    reader.getNextToken();
                    break;
                case 2085632958:
                    pageNum_ = NumberConverter.deserializeInt(reader);
                    reader.getNextToken();
                    break;
                case 80777981:
                    total_ = NumberConverter.deserializeInt(reader);
                    reader.getNextToken();
                    break;
                default:
                    reader.skip();
                    break;
            }
            while (reader.last() == ',') {
                // Each case reads its value straight away, so readNextNameHash must leave the
                // reader on the value after the comma and name; the hashes must match those in the
                // first switch, or a property would be read only in first position.
                switch (ServiceUtils.readNextNameHash(reader)) {
                    case 217798785:
                        if (reader.wasNull()) {
                            throw reader.newParseErrorAt("Property 'list' is not allowed to be null", 0);
                        }
                        list_ = (List) listReader.read(reader);
                        break;
                    case -718584233:
                        pageSize_ = NumberConverter.deserializeInt(reader);
                        break;
                    case 2085632958:
                        pageNum_ = NumberConverter.deserializeInt(reader);
                        break;
                    case 80777981:
                        total_ = NumberConverter.deserializeInt(reader);
                        break;
                    default:
                        reader.skip();
                        continue;
                }
                reader.getNextToken();
            }
            // Any other token here, such as two properties with no comma between them, is a parse
            // error.
            if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
            // This return follows at least one property and a checked '}'; the later one handles
            // an empty object.
            return new PageData<>(list_, pageSize_, pageNum_, total_);
        }
        return new PageData<>(list_, pageSize_, pageNum_, total_);
    }

    /**
     * Keys are written in a fixed order, and only listKey lacks a leading comma, so it must come
     * first. For example, an integer list [1,2] with pageSize 10, pageNum 1 and total 2 gives
     * {"list":[1,2],"pageSize":10,"pageNum":1,"total":2}.
     */
    private static void writePageData(
            final PageData<?> instance,
            final JsonWriter writer,
            final JsonWriter.WriteObject listWriter) {
        writer.writeByte((byte) '{');
        writer.writeAscii(listKey);
        // A null list aborts the write with ConfigurationException, matching the parse error
        // raised on read.
        if (instance.list == null) {
            throw new ConfigurationException("Property 'list' is not allowed to be null");
        }
        listWriter.write(writer, instance.list);
        writer.writeAscii(pageSizeKey);
        NumberConverter.serialize(instance.pageSize, writer);
        writer.writeAscii(pageNumKey);
        NumberConverter.serialize(instance.pageNum, writer);
        writer.writeAscii(totalKey);
        NumberConverter.serialize(instance.total, writer);
        writer.writeByte((byte) '}');
    }
}
