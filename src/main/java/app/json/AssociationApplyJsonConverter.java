package app.json;

import com.bradetor.lantaren.library.entities.AssociationApply;
import com.bradetor.lantaren.library.entities.LiveStreamList;
import com.bradetor.lantaren.library.entities.UserList;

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
 * Converts AssociationApply to and from JSON. associationId is the one field that may not be null.
 */
public final class AssociationApplyJsonConverter
        implements m_2 {
    /**
     * Kept so the UserList and LiveStreamList readers and writers can be looked up lazily.
     */
    public final k_2 dslJson;
    public x_2 liveStreamListReader;
    public z_2 liveStreamListWriter;
    public x_2 userListReader;
    public z_2 userListWriter;

    public AssociationApplyJsonConverter(k_2 dslJson) {
        this.dslJson = ((k_2) Objects.requireNonNull(dslJson));
    }

    /**
     * Caches the LiveStreamList reader after the first successful lookup. It throws while none is
     * registered.
     */
    public final x_2 getLiveStreamListReader() {
        if ((this.liveStreamListReader == null) && ((this.liveStreamListReader = this.dslJson.C(LiveStreamList.class)) == null)) {
            throw new u_2(e_2.m("Unable to find reader for ", LiveStreamList.class, ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
        }
        return this.liveStreamListReader;
    }

    /**
     * Caches the UserList reader the same way.
     */
    public final x_2 getUserListReader() {
        if ((this.userListReader == null) && ((this.userListReader = this.dslJson.C(UserList.class)) == null)) {
            throw new u_2(e_2.m("Unable to find reader for ", UserList.class, ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
        }
        return this.userListReader;
    }

    /**
     * 协会id
     */
    public static final byte[] associationIdKey = "\"associationId\":".getBytes(StandardCharsets.UTF_8);

    /**
     * 协会编号
     */
    public static final byte[] associationNoKey = ",\"associationNo\":".getBytes(StandardCharsets.UTF_8);

    /**
     * 协会名称
     */
    public static final byte[] associationNameKey = ",\"associationName\":".getBytes(StandardCharsets.UTF_8);

    /**
     * 协会头像
     */
    public static final byte[] associationAvatarKey = ",\"associationAvatar\":".getBytes(StandardCharsets.UTF_8);

    /**
     * 用户列表
     */
    public static final byte[] userListKey = ",\"userList\":".getBytes(StandardCharsets.UTF_8);

    /**
     * 直播间信息
     */
    public static final byte[] liveStreamListKey = ",\"liveStreamList\":".getBytes(StandardCharsets.UTF_8);

    /**
     * This key is written last, after liveStreamList.
     */
    public static final byte[] typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);

    // Unquoted property names; the encoded values are not kept.
    static {
        "associationId".getBytes(StandardCharsets.UTF_8);
        "associationNo".getBytes(StandardCharsets.UTF_8);
        "associationName".getBytes(StandardCharsets.UTF_8);
        "associationAvatar".getBytes(StandardCharsets.UTF_8);
        "userList".getBytes(StandardCharsets.UTF_8);
        "liveStreamList".getBytes(StandardCharsets.UTF_8);
        "type".getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public final Object read(y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
        // A JSON null gives a null result.
        if (reader.L()) {
            return null;
        }
        if (reader.e != 123) {
            throw reader.o("Expecting '{' for object start");
        }
        reader.k();

        // associationId starts as "" rather than null, so an input without that key still gives a
        // non-null id. This includes the empty object.
        String associationId = "";
        String associationNo = null;
        String associationName = null;
        String associationAvatar = null;
        ArrayList userList = null;
        ArrayList liveStreamList = null;
        Integer type = null;

        // For an empty object, the id is "" and all other fields are null.
        if (reader.e == 125) {
            return new AssociationApply(associationId, associationNo, associationName, associationAvatar, userList, liveStreamList, type);
        }
        int i = reader.g();
        j0_2 stringReader;
        reader.k();
        // The cases are hashes of the property names. The loop below repeats the same set.
        switch (i) {
            case -1866058171:
                stringReader = StringConverters.reader;
                associationAvatar = (String) stringReader.read(reader);
                reader.k();
                break;
            case -1052503026:
                userList = reader.B(getUserListReader());
                reader.k();
                break;
            case 778364343:
                stringReader = StringConverters.reader;
                associationName = (String) stringReader.read(reader);
                reader.k();
                break;
            case 927902359:
                liveStreamList = reader.B(getLiveStreamListReader());
                reader.k();
                break;
            // An explicit JSON null for associationId is rejected, even though a missing key is
            // allowed.
            case 961007281:
                if (reader.L()) {
                    throw reader.p(0, "Property 'associationId' is not allowed to be null");
                }
                associationId = reader.E();
                reader.k();
                break;
            case 1312895995:
                stringReader = StringConverters.reader;
                associationNo = (String) stringReader.read(reader);
                reader.k();
                break;
            case 1361572173:
                type = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            // Unknown properties are skipped.
            default:
                reader.H();
        }
        // 44 is ','. Repeated keys keep their last value.
        while (reader.e == 44) {
            int keyHash = ObjectParsing.nextPropertyHash(reader);
            switch (keyHash) {
                case -1866058171:
                    stringReader = StringConverters.reader;
                    associationAvatar = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case -1052503026:
                    userList = reader.B(getUserListReader());
                    reader.k();
                    break;
                case 778364343:
                    stringReader = StringConverters.reader;
                    associationName = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 927902359:
                    liveStreamList = reader.B(getLiveStreamListReader());
                    reader.k();
                    break;
                case 961007281:
                    if (reader.L()) {
                        throw reader.p(0, "Property 'associationId' is not allowed to be null");
                    }
                    associationId = reader.E();
                    reader.k();
                    break;
                case 1312895995:
                    stringReader = StringConverters.reader;
                    associationNo = (String) stringReader.read(reader);
                    reader.k();
                    break;
                case 1361572173:
                    type = (Integer) b0_2.v.read(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
            }
        }
        // The object must close with '}'.
        if (reader.e != 125) {
            throw reader.o("Expecting '}' for object end");
        }
        return new AssociationApply(associationId, associationNo, associationName, associationAvatar, userList, liveStreamList, type);
    }

    @Override
    public final void write(a0_2 writer, Object value) {
        AssociationApply apply = (AssociationApply) value;
        if (apply == null) {
            writer.j();
            return;
        }
        writer.i((byte) 123);

        // associationIdKey has no comma, so this field must be written first.
        writer.g(associationIdKey);
        String associationId = apply.associationId;
        if (associationId == null) {
            throw new u_2("Property 'associationId' is not allowed to be null", 0);
        }
        writer.m(associationId);

        writer.g(associationNoKey);
        String associationNo = apply.associationNo;
        if (associationNo == null) {
            writer.j();
        } else {
            writer.m(associationNo);
        }

        writer.g(associationNameKey);
        String associationName = apply.associationName;
        if (associationName == null) {
            writer.j();
        } else {
            writer.m(associationName);
        }

        writer.g(associationAvatarKey);
        String associationAvatar = apply.associationAvatar;
        if (associationAvatar == null) {
            writer.j();
        } else {
            writer.m(associationAvatar);
        }

        writer.g(userListKey);
        List userList = apply.userList;
        if (userList == null) {
            writer.j();
        } else {
            // The UserList writer is looked up only when a non-null list is first written, then
            // cached.
            if ((userListWriter == null) && ((userListWriter = dslJson.D(UserList.class)) == null)) {
                throw new u_2(e_2.m("Unable to find writer for ", UserList.class, ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
            }
            writer.d(userList, userListWriter);
        }

        writer.g(liveStreamListKey);
        List liveStreamList = apply.liveStreamList;
        if (liveStreamList == null) {
            writer.j();
        } else {
            // The LiveStreamList writer is looked up the same way, and it throws if none is
            // registered.
            if ((liveStreamListWriter == null) && ((liveStreamListWriter = dslJson.D(LiveStreamList.class)) == null)) {
                throw new u_2(e_2.m("Unable to find writer for ", LiveStreamList.class, ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
            }
            writer.d(liveStreamList, liveStreamListWriter);
        }

        writer.g(typeKey);
        Integer type = apply.type;
        if (type == null) {
            writer.j();
        } else {
            b0_2.E(type, writer);
        }
        writer.i((byte) 125);
    }
}
