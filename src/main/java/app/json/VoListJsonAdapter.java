package app.json;

import androidx.fragment.app.u_2;

import com.bradetor.lantaren.library.entities.SteamInfo;
import com.bradetor.lantaren.library.entities.VoList;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import k9.a0_2;
import k9.e0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;
import m9.m_2;

/**
 * Serializes VoList, delegating each SteamInfo element to converters looked up from dslJson.
 */
public final class VoListJsonAdapter implements m_2 {
    public final static byte[] listKey;

    static {
        final byte[] bytes = "\"list\":".getBytes(StandardCharsets.UTF_8);
        listKey = bytes;
        "list".getBytes(StandardCharsets.UTF_8);
    }

    public final k_2 dslJson;
    /**
     * These converters are looked up lazily on first use and then cached on this adapter. The
     * cache is not synchronized, so concurrent first calls may each perform the lookup.
     */
    public z_2 steamInfoWriter;
    public x_2 steamInfoReader;

    public VoListJsonAdapter(final k_2 dslJson) {
        this.dslJson = dslJson;
    }

    @Override
    public void write(final a0_2 writer, final Object value) {
        final VoList instance = (VoList) value;
        if (instance == null) {
            writer.j();
        } else {
            writer.i((byte) '{');
            
            writer.g(listKey);
            final List<SteamInfo> listValue = instance.list;
            if (listValue == null) {
                writer.j();
            } else {
                if (steamInfoWriter == null) {
                    steamInfoWriter = dslJson.D(SteamInfo.class);
                    if (steamInfoWriter == null) {
                        // Writing fails only for a non-null list when dslJson has no SteamInfo
                        // writer. A null list is written as null without needing one.
                        throw new u_2("Unable to find writer for " + SteamInfo.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
                    }
                }
                writer.d(listValue, steamInfoWriter);
            }
            
            writer.i((byte) '}');
        }
    }

    @Override
    public Object read(final y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
        if (reader.L()) {
            return null;
        } else if (reader.e != '{') {
            throw reader.o("Expecting '{' for object start");
        } else {
            reader.k();
            if (reader.e == '}') {
                // empty object
                return new VoList(null);
            } else {
                List<SteamInfo> _list = null;
                // The loop runs at least once because the object is known to be non-empty. It
                // exits on the first token after a value that is not a comma.
                do {
                    final int _name_hash = reader.g();
                    reader.k();
                    switch (_name_hash) {
                        case 217798785: { // hash for name 'list'
                            if (steamInfoReader == null) {
                                steamInfoReader = dslJson.C(SteamInfo.class);
                                if (steamInfoReader == null) {
                                    throw new u_2("Unable to find reader for " + SteamInfo.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
                                }
                            }
                            // The array is read with the cached element reader. A later "list" key
                            // replaces the earlier array.
                            _list = reader.B(steamInfoReader);
                            reader.k();
                            break;
                        }
                        default: {
                            reader.H();
                        }
                    }
                    if (reader.e != ',') {
                        break;
                    }
                    reader.k();
                } while (true);

                if (reader.e != '}') {
                    throw reader.o("Expecting '}' for object end");
                }
                return new VoList(_list);
            }
        }
    }
}
