package app.json;

import com.bradetor.lantaren.library.entities.KickedListResult;
import com.bradetor.lantaren.library.entities.OnlineUser;
import androidx.fragment.app.u_2;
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
import java.util.ArrayList;

/**
 * Codec for KickedListResult. It holds a list of OnlineUser and an optional nextOffset.
 */
public final class KickedListResultCodec implements m_2 {
    /**
     * The list key comes first and has no comma. nextOffsetKey carries its own separator.
     */
    public final static byte[] userInfoVOListKey = "\"userInfoVOList\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] nextOffsetKey = ",\"nextOffset\":".getBytes(StandardCharsets.UTF_8);

    public x_2 reader;
    public z_2 writer;

    /**
     * dslJson is kept so that the OnlineUser element converters can be looked up on first use.
     */
    public final k_2 dslJson;

    public KickedListResultCodec(k_2 dslJson) {
        dslJson.getClass();
        this.dslJson = dslJson;
    }

    @Override
    public final Object read(y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
        // A JSON null yields null. "{}" yields a result with both fields null.
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        Integer nextOffset = null;
        ArrayList<OnlineUser> userInfoVOList = null;
        do {
            // An empty object leaves the loop here and takes the all-null return.
            if (reader.e == '}') break;
            // properties are matched by the hash of their name
            int hash = reader.g();
            reader.k();
            switch (hash) {
                // The list is read with the cached OnlineUser reader. An error is raised if none
                // is registered.
                case 246471885: {
                    ArrayList<OnlineUser> value = reader.B(getReader());
                    reader.k();
                    userInfoVOList = value;
                    break;
                }
                case -2067182437: {
                    Integer value = (Integer) b0_2.v.read(reader);
                    reader.k();
                    nextOffset = value;
                    break;
                }
                default: {
                    reader.H();
                    break;
                }
            }
            byte nextToken = reader.e;
            // Advancing past the comma, reading the name hash, then advancing past the name must
            // happen in that order. This leaves the reader on the value.
            while (nextToken == ',') {
                reader.k();
                int nextHash = reader.g();
                reader.k();
                switch (nextHash) {
                    case 246471885: {
                        ArrayList<OnlineUser> value = reader.B(getReader());
                        reader.k();
                        userInfoVOList = value;
                        break;
                    }
                    case -2067182437: {
                        Integer value = (Integer) b0_2.v.read(reader);
                        reader.k();
                        nextOffset = value;
                        break;
                    }
                    // Unknown properties are skipped. A repeated property keeps its last value.
                    default: {
                        reader.H();
                        break;
                    }
                }
                nextToken = reader.e;
            }

            // Anything other than '}' after the last value is an error.
            if (nextToken != '}') throw reader.o("Expecting '}' for object end");
            return new KickedListResult(nextOffset, userInfoVOList);
        }
        while (true);
        return new KickedListResult(null, null);
    }

    @Override
    public final void write(a0_2 writer, Object object) {
        KickedListResult instance = (KickedListResult) object;
        if (instance == null) {
            writer.j();
            return;
        }

        writer.i((byte) '{');
        writer.g(userInfoVOListKey);
        // A null list is written as null, so readers cannot distinguish it from a missing
        // property.
        if (instance.userInfoVOList == null) writer.j();
        else writer.d(instance.userInfoVOList, getWriter());
        writer.g(nextOffsetKey);
        if (instance.nextOffset == null) writer.j();
        else b0_2.E(instance.nextOffset, writer);
        writer.i((byte) '}');
    }

    /**
     * The reader is looked up once and cached. If OnlineUser has no registered reader, this throws
     * on each attempt.
     */
    public final x_2 getReader() {
        if (reader == null) {
            reader = dslJson.C(OnlineUser.class);
            if (reader == null) throw new u_2(
                "Unable to find reader for " + OnlineUser.class + ". " +
                    "Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
        }
        return reader;
    }

    /**
     * The writer counterpart has the same lazy caching and the same error when no OnlineUser
     * writer exists.
     */
    private z_2 getWriter() {
        if (writer == null) {
            writer = dslJson.D(OnlineUser.class);
            if (writer == null) throw new u_2(
                "Unable to find writer for " + OnlineUser.class + ". " +
                    "Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
        }
        return writer;
    }
}
