package app.json;

import com.bradetor.lantaren.library.entities.LevelInfo;
import com.bradetor.lantaren.library.entities.LevelItem;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import android.support.v4.media.e_2;
import androidx.fragment.app.u_2;
import convert.StringConverters;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;
import m9.m_2;
import parse.ObjectParsing;

/**
 * Converts LevelInfo to and from JSON. Property keys are written as prebuilt UTF-8 byte arrays, so
 * every key after the first starts with a comma and the first key has none.
 */
public final class LevelInfoJsonConverter
        implements m_2 {
    /**
     * Kept so the LevelItem reader and writer can be looked up on first use instead of in the
     * constructor.
     */
    public final k_2 dslJson;
    public x_2 levelItemReader;
    public z_2 levelItemWriter;

    /**
     * A null dslJson is rejected here, so the later lookups never run against a missing instance.
     */
    public LevelInfoJsonConverter(k_2 dslJson) {
        this.dslJson = ((k_2) Objects.requireNonNull(dslJson));
    }

    /**
     * Looks up the LevelItem reader once and caches it. If no reader is registered, it throws on
     * each call, because the field stays null.
     */
    public final x_2 getLevelItemReader() {
        if ((this.levelItemReader == null) && ((this.levelItemReader = this.dslJson.C(LevelItem.class)) == null)) {
            throw new u_2(e_2.m("Unable to find reader for ", LevelItem.class, ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
        }
        return this.levelItemReader;
    }

    /**
     * This key has no leading comma because write emits nickname first. Whatever field is written
     * first must use a key without a comma.
     */
    public static final byte[] nicknameKey = "\"nickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarFrameKey = ",\"avatarFrame\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] levelPictureKey = ",\"levelPicture\":".getBytes(StandardCharsets.UTF_8);

    // Unquoted property names; the encoded values are not kept.
    static {
        "nickname".getBytes(StandardCharsets.UTF_8);
        "avatar".getBytes(StandardCharsets.UTF_8);
        "avatarFrame".getBytes(StandardCharsets.UTF_8);
        "levelPicture".getBytes(StandardCharsets.UTF_8);
        "exp".getBytes(StandardCharsets.UTF_8);
        "levelExp".getBytes(StandardCharsets.UTF_8);
        "type".getBytes(StandardCharsets.UTF_8);
        "introduceList".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Object read(y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
        // A JSON null gives a null result, not an empty LevelInfo.
        if (reader.L()) {
            return null;
        }
        // 123 is '{'. Anything else at the start of an object is an error.
        if (reader.e != 123) {
            throw reader.o("Expecting '{' for object start");
        }
        reader.k();

        String nickname = null;
        ArrayList introduceList = null;
        String avatar = null;
        String avatarFrame = null;
        String levelPicture = null;
        Integer exp = null;
        Integer levelExp = null;
        Integer type = null;

        // 125 is '}'. An empty object gives a LevelInfo with every field null.
        if (reader.e == 125) {
            return new LevelInfo(null, null, null, null, null, null, null, null);
        }
        // Handles the first property by hashing its name. Later properties reach the loop below
        // only after a comma.
        int i = reader.g();
        j0_2 stringReader;
        reader.k();
        // The cases match hashes of the property names. Renaming a property without changing its
        // hash sends it to the default case, where it is skipped.
        switch (i) {
            case -1001838687:
                stringReader = StringConverters.reader;
                levelPicture = (String) stringReader.read(reader);
                reader.k();
                break;
            case -715446880:
                levelExp = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case -540069055:
                stringReader = StringConverters.reader;
                avatarFrame = (String) stringReader.read(reader);
                reader.k();
                break;
            case 355814093:
                stringReader = StringConverters.reader;
                nickname = (String) stringReader.read(reader);
                reader.k();
                break;
            case 747555746:
                // Reads introduceList as a list of LevelItem. The reader is looked up when this
                // key first appears.
                introduceList = reader.B(getLevelItemReader());
                reader.k();
                break;
            case 1361572173:
                type = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case 1923516200:
                exp = (Integer) b0_2.v.read(reader);
                reader.k();
                break;

            case 573852100:
                stringReader = StringConverters.reader;
                avatar = (String) stringReader.read(reader);
                reader.k();
                break;
            // Unknown properties are skipped, so extra fields from the server do not break
            // parsing.
            default:
                reader.H();
        }
        // 44 is ','. Each loop pass handles one more property. If a key appears twice, the later
        // value wins.
        while (reader.e == 44) {
            int keyHash = ObjectParsing.nextPropertyHash(reader);
            switch (keyHash) {
                case -1001838687:
                    stringReader = StringConverters.reader;
                    levelPicture = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case -715446880:
                    levelExp = (Integer) b0_2.v.read(reader);
                    reader.k();
                    break;
                case -540069055:
                    stringReader = StringConverters.reader;
                    avatarFrame = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 355814093:
                    stringReader = StringConverters.reader;
                    nickname = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 747555746:
                    introduceList = reader.B(getLevelItemReader());
                    reader.k();
                    break;
                case 1361572173:
                    type = (Integer) b0_2.v.read(reader);
                    reader.k();
                    break;
                case 1923516200:
                    exp = (Integer) b0_2.v.read(reader);
                    reader.k();
                    break;

                case 573852100:
                    stringReader = StringConverters.reader;
                    avatar = (String) stringReader.read(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
            }
        }
        // The loop ends on any byte other than a comma, so anything but '}' here means the object
        // is malformed.
        if (reader.e != 125) {
            throw reader.o("Expecting '}' for object end");
        }
        return new LevelInfo(nickname, avatar, avatarFrame, levelPicture, exp, levelExp, type, introduceList);
    }

    /**
     * Writes every field, including nulls, in a fixed order. Null fields are written as JSON null,
     * not left out.
     */
    @Override
    public final void write(a0_2 writer, Object value) {
        LevelInfo levelInfo = (LevelInfo) value;
        if (levelInfo == null) {
            writer.j();
            return;
        }
        writer.i((byte) 123);

        writer.g(nicknameKey);
        String nickname = levelInfo.nickname;
        if (nickname == null) {
            writer.j();
        } else {
            writer.m(nickname);
        }

        writer.g(avatarKey);
        String avatar = levelInfo.avatar;
        if (avatar == null) {
            writer.j();
        } else {
            writer.m(avatar);
        }

        writer.g(avatarFrameKey);
        String avatarFrame = levelInfo.avatarFrame;
        if (avatarFrame == null) {
            writer.j();
        } else {
            writer.m(avatarFrame);
        }

        writer.g(levelPictureKey);
        String levelPicture = levelInfo.levelPicture;
        if (levelPicture == null) {
            writer.j();
        } else {
            writer.m(levelPicture);
        }

        writer.g(expKey);
        Integer exp = levelInfo.exp;
        if (exp == null) {
            writer.j();
        } else {
            b0_2.E(exp, writer);
        }

        writer.g(levelExpKey);
        Integer levelExp = levelInfo.levelExp;
        if (levelExp == null) {
            writer.j();
        } else {
            b0_2.E(levelExp, writer);
        }

        writer.g(typeKey);
        Integer type = levelInfo.type;
        if (type == null) {
            writer.j();
        } else {
            b0_2.E(type, writer);
        }

        writer.g(introduceListKey);
        List introduceList = levelInfo.introduceList;
        if (introduceList == null) {
            writer.j();
        } else {
            // Looks up the LevelItem writer only when a non-null list is first written, then
            // caches it. It throws if none is registered.
            if ((levelItemWriter == null) && ((levelItemWriter = dslJson.D(LevelItem.class)) == null)) {
                throw new u_2(e_2.m("Unable to find writer for ", LevelItem.class, ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
            }
            writer.d(introduceList, levelItemWriter);
        }

        writer.i((byte) 125);
    }

    /**
     * 经验
     */
    public static final byte[] expKey = ",\"exp\":".getBytes(StandardCharsets.UTF_8);

    /**
     * 等级经验
     */
    public static final byte[] levelExpKey = ",\"levelExp\":".getBytes(StandardCharsets.UTF_8);

    public static final byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
    /**
     * 等级说明
     */
    public static final byte[] introduceListKey = ",\"introduceList\":".getBytes(StandardCharsets.UTF_8);
}
