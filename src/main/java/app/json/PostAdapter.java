/*
 * Converts Post entities to and from JSON through the dsl-json reader and writer callback
 * interfaces. read walks one object token by token, matches each property name by its integer hash
 * in a switch, gathers the values in local variables and builds a single Post at the end through
 * its 22-argument constructor, skipping unknown names. write emits every property in one fixed
 * order from precomputed byte prefixes, writing JSON null for absent values instead of leaving
 * keys out. The prefix arrays are the only static state and are only read by write.
 */
package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.Post;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.dslplatform.json.BoolConverter;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;

/**
 * Has no instance fields, so read and write keep all their working state in locals and one
 * instance can serve repeated calls.
 */
public final class PostAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {
    /**
     * Every prefix except this one starts with a comma, so idPrefix must stay the first one
     * written after '{' or the output would begin with ",".
     */
    public static final byte[] idPrefix = "\"id\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] isLikePrefix = ",\"isLike\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] headlinePrefix = ",\"headline\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] typePrefix = ",\"type\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] topicNameListPrefix = ",\"topicNameList\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] pictureListPrefix = ",\"pictureList\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] likeSizePrefix = ",\"likeSize\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] likeNicknameListPrefix = ",\"likeNicknameList\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] commentSizePrefix = ",\"commentSize\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] genderPrefix = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] agePrefix = ",\"age\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] signaturePrefix = ",\"signature\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] isFollowPrefix = ",\"isFollow\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] timePrefix = ",\"time\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] userIdPrefix = ",\"userId\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] accountPrefix = ",\"account\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarUrlPrefix = ",\"avatarUrl\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarFrameUrlPrefix = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] nicknamePrefix = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] hobbiesPrefix = ",\"hobbies\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] isSeatPrefix = ",\"isSeat\":".getBytes(StandardCharsets.UTF_8);
    /**
     * Each prefix holds its key as raw bytes that writeAscii copies without escaping, so a changed
     * key must stay plain ASCII and valid inside a JSON string.
     */
    public static final byte[] roomIdPrefix = ",\"roomId\":".getBytes(StandardCharsets.UTF_8);

    static {
        // plain property names, encoded but not kept
        "id".getBytes(StandardCharsets.UTF_8);
        "isLike".getBytes(StandardCharsets.UTF_8);
        "headline".getBytes(StandardCharsets.UTF_8);
        "type".getBytes(StandardCharsets.UTF_8);
        "topicNameList".getBytes(StandardCharsets.UTF_8);
        "pictureList".getBytes(StandardCharsets.UTF_8);
        "likeSize".getBytes(StandardCharsets.UTF_8);
        "likeNicknameList".getBytes(StandardCharsets.UTF_8);
        "commentSize".getBytes(StandardCharsets.UTF_8);
        "gender".getBytes(StandardCharsets.UTF_8);
        "age".getBytes(StandardCharsets.UTF_8);
        "signature".getBytes(StandardCharsets.UTF_8);
        "isFollow".getBytes(StandardCharsets.UTF_8);
        "time".getBytes(StandardCharsets.UTF_8);
        "userId".getBytes(StandardCharsets.UTF_8);
        "account".getBytes(StandardCharsets.UTF_8);
        "avatarUrl".getBytes(StandardCharsets.UTF_8);
        "avatarFrameUrl".getBytes(StandardCharsets.UTF_8);
        "nickname".getBytes(StandardCharsets.UTF_8);
        "hobbies".getBytes(StandardCharsets.UTF_8);
        "isSeat".getBytes(StandardCharsets.UTF_8);
        "roomId".getBytes(StandardCharsets.UTF_8);
    }

    public PostAdapter(DslJson dsljson) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        // A JSON null literal yields null rather than a Post.
        if (reader.wasNull()) return null;
        // Any other non-object value, such as an array or a number, fails here before any field is
        // read.
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        // Moves past '{' onto either the first key's opening quote or the closing '}'.
        reader.getNextToken();
        // fast path to handle empty object
        if (reader.last() == '}') return new Post("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // Only the first name is read with fillName. Later names come from ServiceUtils.readNextNameHash
        // inside the loop, and both must produce the same hash for the case labels to match.
        int name = reader.fillName();
        // Moves from the first key onto its value, which every case below reads directly.
        reader.getNextToken();

        // id is the only local with a non-null default: a missing id gives "", while an explicit
        // JSON null for it is rejected in its case; every other missing key leaves null.
        String id = "";
        Integer isLike = null;
        String headline = null;
        Integer type = null;
        List<String> topicNameList = null;
        List<String> pictureList = null;
        Integer likeSize = null;
        List<String> likeNicknameList = null;
        Integer commentSize = null;
        Integer gender = null;
        Integer age = null;
        String signature = null;
        Boolean isFollow = null;
        String time = null;
        Long userId = null;
        String account = null;
        String avatarUrl = null;
        String avatarFrameUrl = null;
        String nickname = null;
        String hobbies = null;
        Integer isSeat = null;
        Long roomId = null;

        // Loop invariant: at the top, name holds the current key's hash and the reader sits on
        // that key's value. A repeated key overwrites the earlier value, so the last occurrence
        // wins.
        while (true) {
            // cases are hashes of the property names
            switch (name) {
                // Each case reads one value and then advances one token, leaving reader.last() on
                // ',' or '}' for the check after the switch.
                case -723585434: {
                    // The nullable int reader turns a JSON null into a null Integer, so
                    // {"isLike":null} and a missing isLike give the same result.
                    isLike = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case -1816786624: {
                    isFollow = (Boolean) BoolConverter.NULLABLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 926444256: {
                    // wasNull tests the current value token, so the error is raised before
                    // readString tries to parse a null literal.
                    if (reader.wasNull()) throw reader.newParseErrorAt("Property 'id' is not allowed to be null", 0);
                    id = reader.readString();
                    reader.getNextToken();
                    break;
                }
                case 1208723273: {
                    // StringConverter.READER returns null for a JSON null, so string properties
                    // other than id accept null.
                    headline = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 1361572173: {
                    type = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 1510109959: {
                    // Reads a JSON array of strings into a list, element by element, with the
                    // string reader.
                    topicNameList = reader.readCollection(StringConverter.READER);
                    reader.getNextToken();
                    break;
                }
                case 224635509: {
                    pictureList = reader.readCollection(StringConverter.READER);
                    reader.getNextToken();
                    break;
                }
                case -1464760297: {
                    likeSize = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case -1266708426: {
                    likeNicknameList = reader.readCollection(StringConverter.READER);
                    reader.getNextToken();
                    break;
                }
                case -1721198913: {
                    commentSize = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 1587320192: {
                    gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 742476188: {
                    age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 1605069165: {
                    signature = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 1564253156: {
                    time = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 301557727: {
                    // Read as Long, so userId values beyond the int range still fit.
                    userId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 1255905885: {
                    avatarUrl = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 693094236: {
                    account = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 894626450: {
                    avatarFrameUrl = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 355814093: {
                    nickname = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 1045211183: {
                    hobbies = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case -646803688: {
                    isSeat = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                case 2066462935: {
                    roomId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    break;
                }
                default: {
                    // Unknown keys are skipped whole; for example "x" in {"id":"a","x":[1,2]} is
                    // passed over with its array. skip also advances to the following token, which
                    // is why no getNextToken follows it.
                    reader.skip();
                }
            }
            // Anything other than a comma ends the loop; the check after it accepts only '}'.
            if (reader.last() != ',') break;
            // Because the switch reads the value immediately, this call must leave the reader on
            // the next key's value and return the same hash that fillName gives, as the first key
            // gets from fillName and getNextToken.
            name = ServiceUtils.readNextNameHash(reader);
        }
        // For {"id":"a" "type":1} the token after "a" is a quote, not a comma, so the loop stops
        // and this throws.
        if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
        // Arguments must keep the Post constructor's order; for example isLike goes second and
        // isFollow thirteenth.
        return new Post(id, isLike, headline, type, topicNameList, pictureList, likeSize, likeNicknameList, commentSize, gender, age, signature, isFollow, time, userId, account, avatarUrl, avatarFrameUrl, nickname, hobbies, isSeat, roomId);
    }

        /**
         * Writes one compact object with no whitespace, with its keys in the same order as the
         * prefix fields.
         */
        @Override
        public void write(JsonWriter writer, Object value) {
            Post instance = (Post) value;
            // A null Post becomes JSON null, mirroring how read returns null for a null literal.
            if (instance == null) {
                writer.writeNull();
                return;
            }
            writer.writeByte((byte) '{');
            writer.writeAscii(idPrefix);
            // This check runs after '{' and the id key are already in the writer, so those bytes
            // stay there when the exception propagates.
            if (instance.postId == null) throw new ConfigurationException("Property 'id' is not allowed to be null");
            writer.writeString(instance.postId);
            // The isLike key takes its value from likeCount; likewise isFollow and isSeat below
            // come from follow and seat. The JSON names come from the prefixes, not from the field
            // names.
            writer.writeAscii(isLikePrefix);
            // Each nullable property writes its key first and then either null or the value, so
            // every key always appears; a Post with only postId "p1" set gives
            // {"id":"p1","isLike":null,"headline":null,...,"roomId":null}.
            if (instance.likeCount == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.likeCount, writer);
            }
            writer.writeAscii(headlinePrefix);
            if (instance.headline == null) {
                writer.writeNull();
            } else {
                writer.writeString(instance.headline);
            }
            writer.writeAscii(typePrefix);
            if (instance.type == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.type, writer);
            }
            writer.writeAscii(topicNameListPrefix);
            if (instance.topicNameList == null) {
                writer.writeNull();
            } else {
                // Writes the list as a JSON array, using StringConverter.WRITER for each element.
                writer.serialize(instance.topicNameList, StringConverter.WRITER);
            }
            writer.writeAscii(pictureListPrefix);
            if (instance.pictureList == null) {
                writer.writeNull();
            } else {
                writer.serialize(instance.pictureList, StringConverter.WRITER);
            }
            writer.writeAscii(likeSizePrefix);
            if (instance.likeSize == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.likeSize, writer);
            }
            writer.writeAscii(likeNicknameListPrefix);
            if (instance.likeNicknameList == null) {
                writer.writeNull();
            } else {
                writer.serialize(instance.likeNicknameList, StringConverter.WRITER);
            }
            writer.writeAscii(commentSizePrefix);
            if (instance.commentSize == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.commentSize, writer);
            }
            writer.writeAscii(genderPrefix);
            if (instance.gender == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.gender, writer);
            }
            writer.writeAscii(agePrefix);
            if (instance.age == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.age, writer);
            }
            writer.writeAscii(signaturePrefix);
            if (instance.signature == null) {
                writer.writeNull();
            } else {
                writer.writeString(instance.signature);
            }
            writer.writeAscii(isFollowPrefix);
            if (instance.follow == null) {
                writer.writeNull();
            } else {
                // Writes the boolean as the bare literal true or false.
                BoolConverter.serialize(instance.follow, writer);
            }
            writer.writeAscii(timePrefix);
            if (instance.time == null) {
                writer.writeNull();
            } else {
                writer.writeString(instance.time);
            }
            writer.writeAscii(userIdPrefix);
            if (instance.userId == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.userId, writer);
            }
            writer.writeAscii(accountPrefix);
            if (instance.account == null) {
                writer.writeNull();
            } else {
                writer.writeString(instance.account);
            }
            writer.writeAscii(avatarUrlPrefix);
            if (instance.avatarUrl == null) {
                writer.writeNull();
            } else {
                writer.writeString(instance.avatarUrl);
            }
            writer.writeAscii(avatarFrameUrlPrefix);
            if (instance.avatarFrameUrl == null) {
                writer.writeNull();
            } else {
                writer.writeString(instance.avatarFrameUrl);
            }
            writer.writeAscii(nicknamePrefix);
            if (instance.nickname == null) {
                writer.writeNull();
            } else {
                writer.writeString(instance.nickname);
            }
            writer.writeAscii(hobbiesPrefix);
            if (instance.hobbies == null) {
                writer.writeNull();
            } else {
                writer.writeString(instance.hobbies);
            }
            writer.writeAscii(isSeatPrefix);
            if (instance.seat == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.seat, writer);
            }
            writer.writeAscii(roomIdPrefix);
            if (instance.roomId == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(instance.roomId, writer);
            }
            // No comma handling is needed here because each prefix carries its own leading comma.
            writer.writeByte((byte) '}');
        }
}
