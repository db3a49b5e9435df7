/*
 * Converts AssociationApply objects to and from JSON for DslJson: read parses one object from a
 * JsonReader, and write emits one to a JsonWriter. In both directions the userList and
 * liveStreamList elements go to converters looked up on the DslJson instance and cached in this
 * object's fields on first use. Reading accepts properties in any order, skips unknown names and
 * lets a repeated name overwrite the earlier value. Writing emits all seven properties in a fixed
 * order, with null for absent optional values. associationId is the one property that may not be
 * null in either direction.
 */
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

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import java.io.IOException;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;
import app.services.ServiceUtils;

/**
 * Serves as both reader and writer for AssociationApply. Its only state is the four lazily filled
 * converter caches below.
 */
public final class AssociationApplyJsonConverter
        implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
    /**
     * Registry consulted for the element converters of the two list properties; the constructor
     * rejects null, so it is always set.
     */
    public final DslJson dslJson;
    /**
     * Converter caches stay null until their first lookup. They are public and mutable, so a
     * non-null value a caller stores here is used as is and no lookup happens.
     */
    public JsonReader.ReadObject liveStreamListReader;
    public JsonWriter.WriteObject liveStreamListWriter;
    public JsonReader.ReadObject userListReader;
    public JsonWriter.WriteObject userListWriter;

    public AssociationApplyJsonConverter(DslJson dslJson) {
        this.dslJson = ((DslJson) Objects.requireNonNull(dslJson));
    }

    /**
     * Returns the cached LiveStreamList reader and asks DslJson only while the cache is null. If
     * the lookup also yields null, the field stays null and a ConfigurationException is thrown, so
     * the next call tries again.
     */
    public final JsonReader.ReadObject getLiveStreamListReader() {
        if ((this.liveStreamListReader == null) && ((this.liveStreamListReader = this.dslJson.tryFindReader(LiveStreamList.class)) == null)) {
            throw new com.dslplatform.json.ConfigurationException("Unable to find reader for " + LiveStreamList.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
        }
        return this.liveStreamListReader;
    }

    /**
     * Same lazy lookup as getLiveStreamListReader, but for the UserList element reader.
     */
    public final JsonReader.ReadObject getUserListReader() {
        if ((this.userListReader == null) && ((this.userListReader = this.dslJson.tryFindReader(UserList.class)) == null)) {
            throw new com.dslplatform.json.ConfigurationException("Unable to find reader for " + UserList.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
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
     * Every key after the first carries a leading comma, so write can append them back to back.
     * Only associationIdKey lacks the comma, and it must stay the first key written.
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

    /**
     * Parses one JSON object at the reader's current token into an AssociationApply, or returns
     * null for a JSON null. Each recognised name fills one local, and absent properties keep their
     * defaults: a missing associationId becomes an empty string, while the other six stay null.
     */
    @Override
    public final Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        if (reader.wasNull()) {
            return null;
        }
        // Byte 123 is '{'; any other start is rejected before a field is read.
        if (reader.last() != 123) {
            throw reader.newParseError("Expecting '{' for object start");
        }
        // Moves onto the first name, or onto '}' for an empty object.
        reader.getNextToken();

        // associationId starts as an empty string rather than null, so this method never passes
        // null for it to the constructor.
        String associationId = "";
        String associationNo = null;
        String associationName = null;
        String associationAvatar = null;
        ArrayList userList = null;
        ArrayList liveStreamList = null;
        Integer type = null;

        // An empty object {} ends here with every default, before fillName is reached.
        if (reader.last() == 125) {
            return new AssociationApply(associationId, associationNo, associationName, associationAvatar, userList, liveStreamList, type);
        }
        // The first property is handled apart from the loop because no comma precedes it. fillName
        // reads the name and returns the int that the case labels are matched against.
        int i = reader.fillName();
        JsonReader.ReadObject stringReader;
        // Moves onto the first token of the value, which each case then reads.
        reader.getNextToken();
        switch (i) {
            // Each case reads one value with its type's reader, then calls getNextToken so the
            // reader sits on the ',' or '}' that follows.
            case -1866058171:
                stringReader = StringConverter.READER;
                associationAvatar = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            // readCollection parses a JSON array and uses the UserList reader for each element;
            // that reader is looked up here the first time the key appears.
            case -1052503026:
                userList = reader.readCollection(getUserListReader());
                reader.getNextToken();
                break;
            case 778364343:
                stringReader = StringConverter.READER;
                associationName = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 927902359:
                liveStreamList = reader.readCollection(getLiveStreamListReader());
                reader.getNextToken();
                break;
            case 961007281:
                // An explicit JSON null is rejected with a parse error, while an absent key keeps
                // the empty default.
                if (reader.wasNull()) {
                    throw reader.newParseErrorAt("Property 'associationId' is not allowed to be null", 0);
                }
                associationId = reader.readString();
                reader.getNextToken();
                break;
            case 1312895995:
                stringReader = StringConverter.READER;
                associationNo = (String) stringReader.read(reader);
                reader.getNextToken();
                break;
            case 1361572173:
                // NULLABLE_INT_READER turns JSON null into a null Integer instead of failing.
                type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                reader.getNextToken();
                break;
            // skip consumes an unrecognised value and already advances the reader, which is why no
            // getNextToken follows.
            default:
                reader.skip();
        }
        // Byte 44 is ','; each pass handles one more property, so a duplicate overwrites the
        // earlier value. Example: {"type":1,"x":[2],"type":5} sets type in the first switch, the
        // loop skips x, then sets type again, ending with type 5.
        while (reader.last() == 44) {
            // The switch below repeats the labels of the first switch. This helper must therefore
            // give the same int as fillName for the same name, and leave the reader on the value.
            int keyHash = ServiceUtils.readNextNameHash(reader);
            switch (keyHash) {
                case -1866058171:
                    stringReader = StringConverter.READER;
                    associationAvatar = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case -1052503026:
                    userList = reader.readCollection(getUserListReader());
                    reader.getNextToken();
                    break;
                case 778364343:
                    stringReader = StringConverter.READER;
                    associationName = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 927902359:
                    liveStreamList = reader.readCollection(getLiveStreamListReader());
                    reader.getNextToken();
                    break;
                case 961007281:
                    if (reader.wasNull()) {
                        throw reader.newParseErrorAt("Property 'associationId' is not allowed to be null", 0);
                    }
                    associationId = reader.readString();
                    reader.getNextToken();
                    break;
                case 1312895995:
                    stringReader = StringConverter.READER;
                    associationNo = (String) stringReader.read(reader);
                    reader.getNextToken();
                    break;
                case 1361572173:
                    type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                default:
                    reader.skip();
            }
        }
        // The loop stops on the first token that is not ','. Only '}' (125) is a valid end, so a
        // missing comma between pairs fails here.
        if (reader.last() != 125) {
            throw reader.newParseError("Expecting '}' for object end");
        }
        return new AssociationApply(associationId, associationNo, associationName, associationAvatar, userList, liveStreamList, type);
    }

    /**
     * Serializes an AssociationApply as one JSON object, with all seven keys in the order of the
     * key arrays and null for missing optional values. A null value becomes JSON null.
     */
    @Override
    public final void write(JsonWriter writer, Object value) {
        AssociationApply apply = (AssociationApply) value;
        if (apply == null) {
            writer.writeNull();
            return;
        }
        // Opens the object. The first key carries no comma, and every later key supplies its own.
        writer.writeByte((byte) 123);

        writer.writeAscii(associationIdKey);
        String associationId = apply.associationId;
        // The check runs after '{' and the key have been written, so when it throws, that partial
        // output is left in the writer.
        if (associationId == null) {
            throw new com.dslplatform.json.ConfigurationException("Property 'associationId' is not allowed to be null");
        }
        writer.writeString(associationId);

        writer.writeAscii(associationNoKey);
        String associationNo = apply.associationNo;
        if (associationNo == null) {
            writer.writeNull();
        } else {
            writer.writeString(associationNo);
        }

        writer.writeAscii(associationNameKey);
        String associationName = apply.associationName;
        if (associationName == null) {
            writer.writeNull();
        } else {
            writer.writeString(associationName);
        }

        writer.writeAscii(associationAvatarKey);
        String associationAvatar = apply.associationAvatar;
        if (associationAvatar == null) {
            writer.writeNull();
        } else {
            writer.writeString(associationAvatar);
        }

        writer.writeAscii(userListKey);
        List userList = apply.userList;
        if (userList == null) {
            writer.writeNull();
        } else {
            // The UserList writer is looked up only when a non-null list needs it, then cached in
            // the field. A failed lookup throws after the key has already been written.
            if ((userListWriter == null) && ((userListWriter = dslJson.tryFindWriter(UserList.class)) == null)) {
                throw new com.dslplatform.json.ConfigurationException("Unable to find writer for " + UserList.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
            }
            // serialize writes the list as a JSON array and encodes each element with the given
            // writer.
            writer.serialize(userList, userListWriter);
        }

        writer.writeAscii(liveStreamListKey);
        List liveStreamList = apply.liveStreamList;
        if (liveStreamList == null) {
            writer.writeNull();
        } else {
            if ((liveStreamListWriter == null) && ((liveStreamListWriter = dslJson.tryFindWriter(LiveStreamList.class)) == null)) {
                throw new com.dslplatform.json.ConfigurationException("Unable to find writer for " + LiveStreamList.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
            }
            writer.serialize(liveStreamList, liveStreamListWriter);
        }

        writer.writeAscii(typeKey);
        Integer type = apply.type;
        if (type == null) {
            writer.writeNull();
        } else {
            // NumberConverter writes the int as a bare JSON number. For example, type 3 followed
            // by the closing brace gives ,"type":3}.
            NumberConverter.serialize(type, writer);
        }
        writer.writeByte((byte) 125);
    }
}
