/*
 * Converts MusicListResult objects to and from JSON through dsl-json. Three string fields are
 * handled directly, and a list of Music items is delegated to converters taken from the DslJson
 * instance. read matches each field name by hash and builds the result from four local slots.
 * Music elements are parsed with a reader that getMusicReader fetches lazily. write emits all four
 * keys in a fixed order and looks up the Music writer lazily before serialising the list as a JSON
 * array. The key arrays are shared and only read.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Music;
import com.bradetor.lantaren.library.entities.MusicListResult;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;
import app.services.ServiceUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes MusicListResult. Music items are handled by a reader and writer taken from the
 * DslJson instance.
 */
public final class MusicListResultCodec implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * This key lacks a leading comma because write always emits it first. The three later keys
     * each begin with their own separator.
     */
    public final static byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] urlKey = ",\"url\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] accountKey = ",\"account\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] musicListKey = ",\"musicList\":".getBytes(StandardCharsets.UTF_8);
    public final DslJson dslJson;
    /**
     * Both the reader and the writer are looked up on first use and then cached, so the DslJson
     * instance must be able to supply them by that time.
     */
    public JsonReader.ReadObject musicReader;
    public JsonWriter.WriteObject musicWriter;

    // The bare field names are encoded as well; the results are not kept.
    static {
        "id".getBytes(StandardCharsets.UTF_8);
        "url".getBytes(StandardCharsets.UTF_8);
        "account".getBytes(StandardCharsets.UTF_8);
        "musicList".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Unlike the other codecs, this one keeps its DslJson argument because it needs it for Music
     * lookups, so null is rejected.
     */
    public MusicListResultCodec(DslJson dslJson) {
        if (dslJson == null) {
            throw new NullPointerException("dslJson");
        }
        this.dslJson = dslJson;
    }

    /**
     * On the first call, the reader is looked up through tryFindReader and stored in the field.
     * Later calls return the stored reader without a lookup. A failed lookup throws each time and
     * stores nothing, so a later call tries again.
     */
    public final JsonReader.ReadObject getMusicReader() {
        if (musicReader == null) {
            this.musicReader = dslJson.tryFindReader(Music.class);
            if (this.musicReader == null) {
                // This exception is thrown only when the instance cannot supply a Music reader. It
                // is raised at first use, not at construction.
                throw new ConfigurationException("Unable to find reader for " + Music.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
            }
        }
        return musicReader;
    }

    @Override
    public final Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        if (reader.wasNull()) {
            return null;
        }
        if (reader.last() != '{') {
            throw reader.newParseError("Expecting '{' for object start");
        }
        reader.getNextToken();
        String p0 = null;
        String p1 = null;
        String p2 = null;
        // The list slot is an ArrayList because readCollection is assigned to it directly. It
        // stays null when the field is absent.
        ArrayList<Music> p3 = null;
        // With "{}", the result is built with all four fields null.
        if (reader.last() == '}') {
            return new MusicListResult(p0, p1, p2, p3);
        }
        // Field names are matched by their hash
        int hash = reader.fillName();
        // This string reader is fetched once and shared by the three string cases in both
        // switches.
        JsonReader.ReadObject stringReader = StringConverter.READER;
        reader.getNextToken();
        switch (hash) {
            case 848251934:
                p1 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 926444256:
                p0 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 181803548:
                // Each array element is parsed with the cached Music reader. The lookup runs only
                // when this field actually appears, so input without it never needs a Music
                // reader.
                p3 = reader.readCollection(getMusicReader());
                reader.getNextToken();
                break;
            case 693094236:
                p2 = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            default:
                // The value of an unrecognised field is skipped whole. The reader is left on the
                // following token, so no extra advance is needed.
                reader.skip();
                break;
        }
        while (reader.last() == ',') {
            // The cases read the value at once, so this call must leave the reader on the value's
            // first token. It stands in for the three inline steps used in EnterRoomResultCodec.
            hash = ServiceUtils.readNextNameHash(reader);
            switch (hash) {
                case 848251934:
                    p1 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 926444256:
                    p0 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 181803548:
                    p3 = reader.readCollection(getMusicReader());
                    reader.getNextToken();
                    break;
                case 693094236:
                    p2 = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                default:
                    reader.skip();
                    break;
            }
        }
        // A loop that ends on anything other than '}' is reported as a parse error.
        if (reader.last() != '}') {
            throw reader.newParseError("Expecting '}' for object end");
        }
        // The slots are passed by position: id, url, account and then the list, in the order write
        // emits them.
        return new MusicListResult(p0, p1, p2, p3);
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        final MusicListResult instance = (MusicListResult) value;
        if (instance == null) {
            writer.writeNull();
            return;
        }
        // All four keys are always written. For example, a result with only id "a" gives
        // {"id":"a","url":null,"account":null,"musicList":null}.
        writer.writeByte((byte) '{');
        writer.writeAscii(idKey);
        final String p0 = instance.id;
        if (p0 == null) {
            writer.writeNull();
        } else {
            writer.writeString(p0);
        }
        writer.writeAscii(urlKey);
        final String p1 = instance.url;
        if (p1 == null) {
            writer.writeNull();
        } else {
            writer.writeString(p1);
        }
        writer.writeAscii(accountKey);
        final String p2 = instance.account;
        if (p2 == null) {
            writer.writeNull();
        } else {
            writer.writeString(p2);
        }
        writer.writeAscii(musicListKey);
        final List<Music> p3 = instance.musicList;
        if (p3 == null) {
            // A null list is written as JSON null, so the Music writer is never looked up for it.
            writer.writeNull();
        } else {
            // The Music writer is found and cached here in the same way as getMusicReader does for
            // the reader. If the lookup fails, the exception is thrown after '{' and three keys
            // have already been written to the output.
            if (musicWriter == null) {
                musicWriter = dslJson.tryFindWriter(Music.class);
                if (musicWriter == null) {
                    throw new ConfigurationException("Unable to find writer for " + Music.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                }
            }
            // The list is written as a JSON array, with each element passed to the cached Music
            // writer.
            writer.serialize(p3, musicWriter);
        }
        writer.writeByte((byte) '}');
    }
}
