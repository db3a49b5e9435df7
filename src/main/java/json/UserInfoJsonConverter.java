/*
 * Reading gathers values into an array indexed like KEYS and builds UserInfo from it in one
 * constructor call. Writing copies the fields into an array of the same order and emits each key
 * with its value. KEYS, TYPES, the constructor arguments in read and the field list in write must
 * stay aligned index for index, so a new field means changing all four. Readers and writers are
 * cached per index by this instance, and photosUrl is the one list value, handled apart in both
 * directions.
 */
package json;

import com.bradetor.lantaren.library.entities.Association;
import com.bradetor.lantaren.library.entities.Photo;
import com.bradetor.lantaren.library.entities.UserInfo;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Converts UserInfo to and from JSON; each key is the name of a UserInfo field. Keys may come in any
 * order, unknown keys are skipped and missing ones stay null. Every field is written, null as JSON
 * null. Values go through the readers/writers DslJson holds for their types (Association and the
 * Photo elements of photosUrl through their registered converters), looked up on first use.
 */
public final class UserInfoJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /** The keys in UserInfo's constructor order. */
    static final String[] KEYS = {"userId", "account", "profileUrl", "avatarFrameUrl", "mountUrl", "mountName",
            "wheatPositionUrl", "photosUrl", "nickname", "birthday", "ages", "gender", "area", "signature",
            "hobbies", "phone", "level", "wealthLevel", "charmLevel", "certification", "recharge", "redEnvelope",
            "follow", "gold", "diamond", "friendNum", "followNum", "fansNum", "visitorNum", "recentFansNum",
            "recentVisitorNum", "association"};

    /** The value type of each key (for photosUrl: the type of its elements). */
    static final Class<?>[] TYPES = {Long.class, String.class, String.class, String.class, String.class,
            String.class, String.class, Photo.class, String.class, String.class, Integer.class, Integer.class,
            String.class, String.class, String.class, String.class, String.class, String.class, String.class,
            Integer.class, Integer.class, Integer.class, Boolean.class, Double.class, Integer.class,
            Integer.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class,
            Association.class};

    /**
     * This is the index of photosUrl in KEYS and TYPES, and it is the only index that read and
     * write treat as a list.
     */
    static final int PHOTOS = 7;

    private final DslJson dslJson;
    /**
     * There is one slot per key, matching KEYS in length, and a null slot means that type has not
     * been looked up yet.
     */
    private final JsonReader.ReadObject[] readers = new JsonReader.ReadObject[KEYS.length];
    private final JsonWriter.WriteObject[] writers = new JsonWriter.WriteObject[KEYS.length];

    public UserInfoJsonConverter(final DslJson dslJson) {
        // Passing null fails here at construction, not later on the first read or write.
        if (dslJson == null) throw new NullPointerException();
        this.dslJson = dslJson;
    }

    /**
     * A missing reader throws ConfigurationException when its key is first met; since null is
     * never stored, each later call looks it up and throws again.
     */
    private JsonReader.ReadObject reader(int i) {
        if (readers[i] == null) {
            readers[i] = dslJson.tryFindReader(TYPES[i]);
            if (readers[i] == null) throw new com.dslplatform.json.ConfigurationException("Unable to find reader for " + TYPES[i]);
        }
        return readers[i];
    }

    /**
     * Writers follow the same rule, and are looked up only for fields that have a value when
     * written.
     */
    private JsonWriter.WriteObject writer(int i) {
        if (writers[i] == null) {
            writers[i] = dslJson.tryFindWriter(TYPES[i]);
            if (writers[i] == null) throw new com.dslplatform.json.ConfigurationException("Unable to find writer for " + TYPES[i]);
        }
        return writers[i];
    }

    /**
     * This is a case-sensitive linear search over the 32 keys, and any other key returns -1.
     */
    private static int indexOf(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) return i;
        }
        return -1;
    }

    @Override
    public Object read(final JsonReader r) throws IOException {
        // A JSON null in place of the whole object reads as null.
        if (r.wasNull()) {
            return null;
        }
        // The caller must already have moved the reader onto the value's first token, so last()
        // has to be the opening brace here.
        if (r.last() != '{') {
            throw r.newParseError("Expecting '{' for object start");
        }
        // Keys missing from the input leave their slots null, and a repeated key keeps the value
        // it had last.
        final Object[] v = new Object[KEYS.length];
        // For an empty object {}, the loop is skipped and a UserInfo with every field null is
        // returned.
        if (r.getNextToken() != '}') {
            while (true) {
                // readKey takes the key together with its colon, which leaves the reader on the
                // value's first token.
                final int i = indexOf(r.readKey());
                if (i < 0) {
                    r.skip(); // leaves last() on the ',' or '}' after the value
                } else {
                    // Scalars and the association go through their own readers, while photosUrl is
                    // read as a list of Photo unless it is null, in which case its slot stays
                    // null.
                    if (i != PHOTOS) {
                        v[i] = reader(i).read(r);
                    } else if (!r.wasNull()) {
                        v[i] = r.readCollection(reader(i));
                    }
                    // This moves past the value so that last() is the following ',' or '}', the
                    // same place that skip leaves the reader.
                    r.getNextToken();
                }
                // A comma means another key follows; any other token ends the loop and must be the
                // closing brace.
                if (r.last() != ',') break;
                r.getNextToken();
            }
            if (r.last() != '}') {
                throw r.newParseError("Expecting '}' for object end");
            }
        }
        // Each cast assumes its reader returned the class listed in TYPES, and the raw List holds
        // the Photo elements.
        return new UserInfo((Long) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (String) v[5],
                (String) v[6], (List) v[7], (String) v[8], (String) v[9], (Integer) v[10], (Integer) v[11],
                (String) v[12], (String) v[13], (String) v[14], (String) v[15], (String) v[16], (String) v[17],
                (String) v[18], (Integer) v[19], (Integer) v[20], (Integer) v[21], (Boolean) v[22], (Double) v[23],
                (Integer) v[24], (Integer) v[25], (Integer) v[26], (Integer) v[27], (Integer) v[28],
                (Integer) v[29], (Integer) v[30], (Association) v[31]);
    }

    @Override
    public void write(final JsonWriter w, final Object value) {
        final UserInfo u = (UserInfo) value;
        // A null value is written as JSON null, not as an object.
        if (u == null) {
            w.writeNull();
            return;
        }
        // Placing the values in an Object array lets the loop test each one for null without any
        // check per type.
        final Object[] v = {u.userId, u.account, u.profileUrl, u.avatarFrameUrl, u.mountUrl, u.mountName,
                u.wheatPositionUrl, u.photosUrl, u.nickname, u.birthday, u.ages, u.gender, u.area, u.signature,
                u.hobbies, u.phone, u.level, u.wealthLevel, u.charmLevel, u.certification, u.recharge,
                u.redEnvelope, u.follow, u.gold, u.diamond, u.friendNum, u.followNum, u.fansNum, u.visitorNum,
                u.recentFansNum, u.recentVisitorNum, u.association};
        w.writeByte(JsonWriter.OBJECT_START);
        for (int i = 0; i < KEYS.length; i++) {
            // Commas go only between members, so the 32 keys get 31 commas.
            if (i > 0) w.writeByte(JsonWriter.COMMA);
            w.writeString(KEYS[i]);
            // SEMI is the ':' between a key and its value.
            w.writeByte(JsonWriter.SEMI);
            // Null fields never reach writer(i), so a type that has no writer fails only when that
            // field holds a value.
            if (v[i] == null) {
                w.writeNull();
            } else if (i == PHOTOS) {
                // photosUrl is serialized as a JSON array, with each Photo written by the element
                // writer.
                w.serialize((List) v[i], writer(i));
            } else {
                writer(i).write(w, v[i]);
            }
        }
        w.writeByte(JsonWriter.OBJECT_END);
    }
}
