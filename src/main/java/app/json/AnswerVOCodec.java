package app.json;

import com.bradetor.lantaren.library.entities.AnswerVO;
import app.services.ServiceUtils;
import androidx.fragment.app.u_2;
import k9.a0_2;
import k9.e0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;
import m9.m_2;
import a2.o_2;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Codec for AnswerVO, which nests a list of AnswerVO under "answerVO". Element conversion goes
 * through reader and writer looked up from dslJson.
 */
public final class AnswerVOCodec implements m_2 {
    /**
     * idKey is written first without a comma. All later keys begin with their own separator, so
     * write order must stay as it is.
     */
    public final static byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] userIdKey = ",\"userId\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] profileUrlKey = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] commentKey = ",\"comment\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] answerVOKey = ",\"answerVO\":".getBytes(StandardCharsets.UTF_8);

    /**
     * These are cached element converters, filled on first use by getReader and getWriter. They
     * are not synchronized, so concurrent first use may look them up more than once.
     */
    public x_2 reader;
    public z_2 writer;

    public final k_2 dslJson;

    public AnswerVOCodec(k_2 dslJson) {
        dslJson.getClass();
        // dslJson is kept because the nested list needs a converter for AnswerVO itself, which
        // this codec can only obtain through it.
        this.dslJson = dslJson;
    }

    @Override
    public final Object read(y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
        // A JSON null yields null. "{}" yields an AnswerVO with id "" and every other field null.
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        // id is the only non-nullable property, so its default when missing is "" rather than
        // null.
        String id = "";
        String userId = null;
        String profileUrl = null;
        String nickname = null;
        String comment = null;
        String type = null;
        ArrayList<AnswerVO> answerVO = null;
        do {
            if (reader.e == '}') break;
            // properties are matched by the hash of their name
            int hash = reader.g();
            reader.k();
            switch (hash) {
                case 355814093: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    nickname = value;
                    break;
                }
                // An explicit null id is rejected, while an absent id keeps the "" default.
                case 926444256: {
                    if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");

                    String value = reader.E();
                    reader.k();
                    id = value;
                    break;
                }
                case 301557727: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    userId = value;
                    break;
                }
                case 1738982494: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    comment = value;
                    break;
                }
                case -1019724705: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    profileUrl = value;
                    break;
                }
                // The nested list is read element by element with the AnswerVO reader, so
                // arbitrarily deep nesting recurses through this same type.
                case 650648812: {
                    ArrayList<AnswerVO> value = reader.B(getReader());
                    reader.k();
                    answerVO = value;
                    break;
                }
                case 1361572173: {
                    String value = (String) o_2.c.read(reader);
                    reader.k();
                    type = value;
                    break;
                }
                // Unknown properties are skipped. A property that is repeated keeps its last
                // value.
                default: {
                    reader.H();
                    break;
                }
            }
            byte nextToken = reader.e;
            while (nextToken == ',') {
                // moves past the comma and reads the hash of the next property name
                switch (ServiceUtils.readInt(reader)) {
                    case 355814093: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        nickname = value;
                        break;
                    }
                    case 926444256: {
                        if (reader.L()) throw reader.p(0, "Property 'id' is not allowed to be null");

                        String value = reader.E();
                        reader.k();
                        id = value;
                        break;
                    }
                    case 301557727: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        userId = value;
                        break;
                    }
                    case 1738982494: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        comment = value;
                        break;
                    }
                    case -1019724705: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        profileUrl = value;
                        break;
                    }
                    case 650648812: {
                        ArrayList<AnswerVO> value = reader.B(getReader());
                        reader.k();
                        answerVO = value;
                        break;
                    }
                    case 1361572173: {
                        String value = (String) o_2.c.read(reader);
                        reader.k();
                        type = value;
                        break;
                    }
                    default: {
                        reader.H();
                        break;
                    }
                }
                nextToken = reader.e;
            }

            // Input that ends without '}' after the last value is rejected.
            if (nextToken != '}') throw reader.o("Expecting '}' for object end");
            return new AnswerVO(id, userId, profileUrl, nickname, comment, type, answerVO);
        }
        while (true);
        // Only "{}" reaches this line. The values equal the defaults set at the top of read.
        return new AnswerVO("", null, null, null, null, null, null);
    }

    @Override
    public final void write(a0_2 writer, Object object) {
        AnswerVO instance = (AnswerVO) object;
        if (instance == null) {
            writer.j();
            return;
        }

        writer.i((byte) '{');
        writer.g(idKey);
        // A null id throws after "{" and the key have already been written, leaving the output
        // incomplete.
        if (instance.id == null) throw new u_2("Property 'id' is not allowed to be null", 0);
        writer.m(instance.id);
        writer.g(userIdKey);
        if (instance.userId == null) writer.j();
        else writer.m(instance.userId);
        writer.g(profileUrlKey);
        if (instance.profileUrl == null) writer.j();
        else writer.m(instance.profileUrl);
        writer.g(nicknameKey);
        if (instance.nickname == null) writer.j();
        else writer.m(instance.nickname);
        writer.g(commentKey);
        if (instance.comment == null) writer.j();
        else writer.m(instance.comment);
        writer.g(typeKey);
        if (instance.type == null) writer.j();
        else writer.m(instance.type);
        writer.g(answerVOKey);
        // A null list is written as null, and a present but empty list as [].
        if (instance.answerVO == null) writer.j();
        else writer.d(instance.answerVO, getWriter());
        writer.i((byte) '}');
    }

    /**
     * The reader is resolved lazily and then cached. If dslJson has no reader for AnswerVO, this
     * throws on every call until one becomes available.
     */
    public final x_2 getReader() {
        if (reader == null) {
            reader = dslJson.C(AnswerVO.class);
            if (reader == null) throw new u_2(
                "Unable to find reader for " + AnswerVO.class + ". " +
                    "Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
        }
        return reader;
    }

    /**
     * This is the writer counterpart of getReader, with the same caching and the same failure when
     * no converter is registered.
     */
    private z_2 getWriter() {
        if (writer == null) {
            writer = dslJson.D(AnswerVO.class);
            if (writer == null) throw new u_2(
                "Unable to find writer for " + AnswerVO.class + ". " +
                    "Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
        }
        return writer;
    }
}
