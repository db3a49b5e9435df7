package app.json;

import com.bradetor.lantaren.library.entities.PageData;

import support.ReaderSupport;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Converter for the generic PageData; the element type comes from manifest[0], so the manifest
 * must hold at least one type.
 */
public final class PageDataAdapter implements m9.m_2 {

    public static final byte[] listKey = "\"list\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] pageSizeKey = ",\"pageSize\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] pageNumKey = ",\"pageNum\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] totalKey = ",\"total\":".getBytes(StandardCharsets.UTF_8);

    public final k9.x_2 listReader;
    public final k9.z_2 listWriter;

    /**
     * Readers and writers are looked up once, at construction, and the constructor throws if
     * either is missing, so a list conversion never fails later for lack of a converter.
     */
    public PageDataAdapter(k9.k_2 json, Type[] manifest) {
        final m9.n_2 listType = m9.o_2.c(List.class, manifest[0]);
        this.listReader = json.C(listType);
        if (this.listReader == null) {
            throw new androidx.fragment.app.u_2("Unable to find reader for " + listType + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.withRuntime().includeServiceLoader())", 0);
        }
        this.listWriter = json.D(listType);
        if (this.listWriter == null) {
            throw new androidx.fragment.app.u_2("Unable to find writer for " + listType + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.withRuntime().includeServiceLoader())", 0);
        }
    }

    @Override
    public void write(k9.a0_2 writer, Object value) {
        if (value == null) {
            writer.j();
        } else {
            writePageData((PageData<?>) value, writer, listWriter);
        }
    }

    @Override
    public Object read(k9.y_2 reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
        if (reader.L()) return null;
        return readPageData(reader, listReader);
    }

    private static PageData<?> readPageData(
            final k9.y_2 reader,
            final k9.x_2 listReader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        // When the list property is absent the result gets an empty list, not null, which keeps
        // the list non-null after reading.
        List<?> list_ = Collections.emptyList();
        int pageSize_ = 0;
        int pageNum_ = 0;
        int total_ = 0;
        if (reader.e != '}') {
            // properties are matched by the hash of their name
            final int name = reader.g();
            reader.k();
            switch (name) {
                case 217798785:
                    // An explicit null list is rejected, while a missing one falls back to the
                    // empty list.
                    if (reader.L()) {
                        throw reader.p(0, "Property 'list' is not allowed to be null");
                    }
                    list_ = (List) listReader.read(reader);
                    reader.k();
                    break;
                case -718584233:
                    pageSize_ = k9.b0_2.f(reader);
                    reader.k();
                    break;
                case 2085632958:
                    pageNum_ = k9.b0_2.f(reader);
                    reader.k();
                    break;
                case 80777981:
                    total_ = k9.b0_2.f(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
                    break;
            }
            while (reader.e == ',') {
                switch (ReaderSupport.readNextNameHash(reader)) {
                    // The null rule for list is repeated here because the property may appear
                    // after the first position.
                    case 217798785:
                        if (reader.L()) {
                            throw reader.p(0, "Property 'list' is not allowed to be null");
                        }
                        list_ = (List) listReader.read(reader);
                        break;
                    case -718584233:
                        pageSize_ = k9.b0_2.f(reader);
                        break;
                    case 2085632958:
                        pageNum_ = k9.b0_2.f(reader);
                        break;
                    case 80777981:
                        total_ = k9.b0_2.f(reader);
                        break;
                    default:
                        reader.H();
                        continue;
                }
                reader.k();
            }
            if (reader.e != '}') throw reader.o("Expecting '}' for object end");
            return new PageData<>(list_, pageSize_, pageNum_, total_);
        }
        return new PageData<>(list_, pageSize_, pageNum_, total_);
    }

    /**
     * The list key is written before the null check, so a throw here leaves a partial object in
     * the writer.
     */
    private static void writePageData(
            final PageData<?> instance,
            final k9.a0_2 writer,
            final k9.z_2 listWriter) {
        writer.i((byte) '{');
        writer.g(listKey);
        if (instance.list == null) {
            throw new androidx.fragment.app.u_2("Property 'list' is not allowed to be null", 0);
        }
        listWriter.write(writer, instance.list);
        writer.g(pageSizeKey);
        k9.b0_2.E(instance.pageSize, writer);
        writer.g(pageNumKey);
        k9.b0_2.E(instance.pageNum, writer);
        writer.g(totalKey);
        k9.b0_2.E(instance.total, writer);
        writer.i((byte) '}');
    }
}
