package app.json;

import com.bradetor.lantaren.library.entities.ListSearchRoom;
import com.bradetor.lantaren.library.entities.SearchRoom;

import app.services.ServiceUtils;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;
import m9.m_2;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Maps ListSearchRoom to and from JSON, delegating the list elements to whatever SearchRoom
 * converter DslJson has registered.
 */
public final class ListSearchRoomAdapter implements m_2 {
    public final k_2 dslJson;
    /**
     * Element converters are looked up lazily on first use and then cached in these fields.
     */
    public x_2 searchRoomReader;
    public z_2 searchRoomWriter;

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

    public ListSearchRoomAdapter(final k_2 dslJson) {
        this.dslJson = dslJson;
    }

    /**
     * Fails with a hint about runtime conversion when DslJson has no reader for SearchRoom.
     */
    public final x_2 readerForSearchRoom() {
        if (searchRoomReader == null) {
            this.searchRoomReader = dslJson.C(SearchRoom.class);
            if (searchRoomReader == null)
                throw new androidx.fragment.app.u_2("Unable to find reader for " + SearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
        }
        return searchRoomReader;
    }

    @Override
    public final Object read(final y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
        if (reader.L()) {
            return null;
        }
        if (reader.e != '{') {
            throw reader.o("Expecting '{' for object start");
        }
        reader.k();
        if (reader.e == '}') {
            // An empty object gives a ListSearchRoom with every field null, including the list.
            return new ListSearchRoom(null, null, null, null);
        }
        final int __id = reader.g();
        List<SearchRoom> list = null;
        Integer pageSize = null;
        Integer pageNum = null;
        Integer total = null;

        reader.k();
        // Fields are matched by the hash of their name
        switch (__id) {
            case -718584233:
                pageSize = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case 80777981:
                total = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case 217798785:
                // The room list is read element by element with the SearchRoom reader.
                list = reader.B(readerForSearchRoom());
                reader.k();
                break;
            case 2085632958:
                pageNum = (Integer) b0_2.v.read(reader);
                reader.k();
                break;

            default:
                reader.H();
                break;
        }
        while (reader.e == ',') {
            switch (ServiceUtils.readInt(reader)) {

                case -718584233:
                    pageSize = (Integer) b0_2.v.read(reader);
                    break;
                case 80777981:
                    total = (Integer) b0_2.v.read(reader);
                    break;
                case 217798785:
                    list = reader.B(readerForSearchRoom());
                    break;
                case 2085632958:
                    pageNum = (Integer) b0_2.v.read(reader);
                    break;
                default:
                    reader.H();
                    // Unknown fields skip the advance below, because the skip has already moved
                    // the reader on.
                    continue;
            }

            reader.k();
        }
        // Trailing content that is not a closing brace is rejected.
        if (reader.e != '}') {
            throw reader.o("Expecting '}' for object end");
        }
        // The constructor takes the list last, while write reads the list from field a.
        return new ListSearchRoom(pageSize, pageNum, total, list);
    }


    @Override
    public final void write(final a0_2 writer, final Object instance) {
        final ListSearchRoom _listSearchRoom = (ListSearchRoom) instance;
        if (_listSearchRoom == null) {
            writer.j();
            return;
        }
        writer.i((byte) '{');
        writer.g(listKey);
        if (_listSearchRoom.a == null) {
            writer.j();
        } else {
            // The writer lookup happens only when a non-null list is written, so an all-null
            // object needs no SearchRoom writer.
            if (searchRoomWriter == null) {
                searchRoomWriter = dslJson.D(SearchRoom.class);
                if (searchRoomWriter == null)
                    throw new androidx.fragment.app.u_2("Unable to find writer for " + SearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
            }
            writer.d(_listSearchRoom.a, searchRoomWriter);
        }

        writer.g(pageSizeKey);
        if (_listSearchRoom.b == null) {
            writer.j();
        } else {
            b0_2.E(_listSearchRoom.b, writer);
        }
        writer.g(pageNumKey);
        if (_listSearchRoom.c == null) {
            writer.j();
        } else {
            b0_2.E(_listSearchRoom.c, writer);
        }
        writer.g(totalKey);
        if (_listSearchRoom.d == null) {
            writer.j();
        } else {
            b0_2.E(_listSearchRoom.d, writer);
        }
        writer.i((byte) '}');
    }
}
