package app.json;

import com.bradetor.lantaren.library.entities.Music;
import com.bradetor.lantaren.library.entities.MusicListResult;

import a2.o_2;
import androidx.fragment.app.u_2;
import k9.a0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;
import m9.m_2;
import app.services.b_2;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads and writes MusicListResult. Music items are handled by a reader and writer taken from the
 * k_2 instance.
 */
public final class MusicListResultCodec implements m_2 {
    /**
     * Only the first key has no leading comma, so write must keep this field order.
     */
    public final static byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] urlKey = ",\"url\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] accountKey = ",\"account\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] musicListKey = ",\"musicList\":".getBytes(StandardCharsets.UTF_8);
    public final k_2 dslJson;
    /**
     * Both the reader and the writer are looked up on first use and then cached, so the k_2
     * instance must be able to supply them by that time.
     */
    public x_2 musicReader;
    public z_2 musicWriter;

    // The bare field names are encoded as well; the results are not kept.
    static {
        "id".getBytes(StandardCharsets.UTF_8);
        "url".getBytes(StandardCharsets.UTF_8);
        "account".getBytes(StandardCharsets.UTF_8);
        "musicList".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Unlike the other codecs, this one keeps its k_2 argument because it needs it for Music
     * lookups, so null is rejected.
     */
    public MusicListResultCodec(k_2 dslJson) {
        if (dslJson == null) {
            throw new NullPointerException("dslJson");
        }
        this.dslJson = dslJson;
    }

    public final x_2 getMusicReader() {
        if (musicReader == null) {
            // An unresolved reader throws on first use and stays null, so every later call tries
            // the lookup again.
            this.musicReader = dslJson.C(Music.class);
            if (this.musicReader == null) {
                throw new u_2("Unable to find reader for " + Music.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
            }
        }
        return musicReader;
    }

    @Override
    public final Object read(y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
        if (reader.L()) {
            return null;
        }
        if (reader.e != '{') {
            throw reader.o("Expecting '{' for object start");
        }
        reader.k();
        String p0 = null;
        String p1 = null;
        String p2 = null;
        List<Music> p3 = null;
        // An empty object gives a result with all four fields null.
        if (reader.e == '}') {
            return new MusicListResult(p0, p1, p2, p3);
        }
        // Field names are matched by their hash
        int hash = reader.g();
        j0_2 stringReader = o_2.c;
        reader.k();
        switch (hash) {
            case 848251934:
                p1 = (String) stringReader.read(reader);
                reader.k();
                break;
            case 926444256:
                p0 = (String) stringReader.read(reader);
                reader.k();
                break;
            case 181803548:
                // musicList is read as a list of Music objects through the cached reader. Every
                // other field is a plain string.
                p3 = reader.B(getMusicReader());
                reader.k();
                break;
            case 693094236:
                p2 = (String) stringReader.read(reader);
                reader.k();
                break;
            default:
                reader.H();
                break;
        }
        // The cases here must match the switch above.
        while (reader.e == ',') {
            hash = b_2.d(reader);
            switch (hash) {
                case 848251934:
                    p1 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 926444256:
                    p0 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 181803548:
                    p3 = reader.B(getMusicReader());
                    reader.k();
                    break;
                case 693094236:
                    p2 = (String) stringReader.read(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
                    break;
            }
        }
        if (reader.e != '}') {
            throw reader.o("Expecting '}' for object end");
        }
        return new MusicListResult(p0, p1, p2, p3);
    }

    @Override
    public final void write(a0_2 writer, Object value) {
        final MusicListResult instance = (MusicListResult) value;
        if (instance == null) {
            writer.j();
            return;
        }
        writer.i((byte) '{');
        writer.g(idKey);
        final String p0 = instance.id;
        if (p0 == null) {
            writer.j();
        } else {
            writer.m(p0);
        }
        writer.g(urlKey);
        final String p1 = instance.url;
        if (p1 == null) {
            writer.j();
        } else {
            writer.m(p1);
        }
        writer.g(accountKey);
        final String p2 = instance.account;
        if (p2 == null) {
            writer.j();
        } else {
            writer.m(p2);
        }
        writer.g(musicListKey);
        final List<Music> p3 = instance.musicList;
        if (p3 == null) {
            writer.j();
        } else {
            // Lookup happens only when a non-null list is written, so a null musicList never needs
            // a Music writer.
            if (musicWriter == null) {
                musicWriter = dslJson.D(Music.class);
                if (musicWriter == null) {
                    throw new u_2("Unable to find writer for " + Music.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
                }
            }
            writer.d(p3, musicWriter);
        }
        writer.i((byte) '}');
    }
}
