/*
 * Converts Club entities to and from JSON objects for the DSL-JSON library, which calls write and
 * read through the WriteObject and ReadObject interfaces. write emits all eleven properties in one
 * fixed order from the precomputed key byte arrays, and writes null for an absent value rather
 * than leaving the key out. read accepts properties in any order and matches each name by an
 * integer hash. It collects the values in locals and builds a Club only when the closing brace is
 * reached. The static key arrays are built once in the static initializer and shared by every
 * write call.
 */
package app.json;

import com.bradetor.lantaren.library.entities.Club;

import app.services.ServiceUtils;

import java.net.UnknownHostException;

public final class ClubAdapter
  implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {

  /**
   * The DslJson argument is neither used nor stored, so an adapter instance holds no state of its
   * own.
   */
  public ClubAdapter(com.dslplatform.json.DslJson dslJson) {}

  @Override
  public void write(com.dslplatform.json.JsonWriter jsonWriter, Object value) {
    // The cast comes before the null check: a null value casts without error, but a value that is
    // not a Club throws ClassCastException here.
    Club instance = (Club) value;
    if (instance == null) {
      jsonWriter.writeNull();
      return;
    }
    jsonWriter.writeByte((byte) '{');
    // Only this first key has no leading comma, and every later key array starts with one, so the
    // keys must be written in exactly this order for the output to be valid JSON. For example, a
    // Club with only userId 7 set produces {"userId":7,"profileUrl":null,...,"signature":null}.
    jsonWriter.writeAscii(ClubAdapter.userIdKey);
    if (instance.userId == null) {
      jsonWriter.writeNull();
    } else {
      com.dslplatform.json.NumberConverter.serialize(instance.userId, jsonWriter);
    }
    jsonWriter.writeAscii(ClubAdapter.profileUrlKey);
    if (instance.profileUrl == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.profileUrl);
    }
    jsonWriter.writeAscii(ClubAdapter.nicknameKey);
    if (instance.nickname == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.nickname);
    }
    jsonWriter.writeAscii(ClubAdapter.genderKey);
    if (instance.gender == null) {
      jsonWriter.writeNull();
    } else {
      com.dslplatform.json.NumberConverter.serialize(instance.gender, jsonWriter);
    }
    jsonWriter.writeAscii(ClubAdapter.isWearKey);
    // The Java fields wear and attention go out under the keys isWear and isAttention, and read
    // fills its isWear and isAttention locals from those same keys.
    if (instance.wear == null) {
      jsonWriter.writeNull();
    } else {
      com.dslplatform.json.NumberConverter.serialize(instance.wear, jsonWriter);
    }
    jsonWriter.writeAscii(ClubAdapter.headImageUrlKey);
    if (instance.headImageUrl == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.headImageUrl);
    }
    jsonWriter.writeAscii(ClubAdapter.isAttentionKey);
    if (instance.attention == null) {
      jsonWriter.writeNull();
    } else {
      com.dslplatform.json.NumberConverter.serialize(instance.attention, jsonWriter);
    }
    jsonWriter.writeAscii(ClubAdapter.ageKey);
    if (instance.age == null) {
      jsonWriter.writeNull();
    } else {
      com.dslplatform.json.NumberConverter.serialize(instance.age, jsonWriter);
    }
    jsonWriter.writeAscii(ClubAdapter.birthdayKey);
    if (instance.birthday == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.birthday);
    }
    jsonWriter.writeAscii(ClubAdapter.hobbiesKey);
    if (instance.hobbies == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.hobbies);
    }
    jsonWriter.writeAscii(ClubAdapter.signatureKey);
    if (instance.signature == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.signature);
    }
    jsonWriter.writeByte((byte) '}');
  }

  @Override
  public Object read(com.dslplatform.json.JsonReader reader) throws UnknownHostException, java.io.IOException {
    // A JSON null yields a Java null before any brace check is made.
    if (reader.wasNull()) return null;
    if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
    // Moves past '{', so last() is now either '}' for an empty object or the start of the first
    // property name.
    reader.getNextToken();
    Long userId = null;
    String profileUrl = null;
    String nickname = null;
    Integer gender = null;
    Integer isWear = null;
    String headImageUrl = null;
    Integer isAttention = null;
    Integer age = null;
    String birthday = null;
    String hobbies = null;
    String signature = null;
    // An empty object {} yields a Club whose eleven arguments are all null, the same result as an
    // object whose keys are all unrecognised.
    if (reader.last() == '}') {
      return new Club(null, null, null, null, null, null, null, null, null, null, null);
    }
    // property names are matched by their hash
    int next = reader.fillName();
    com.dslplatform.json.JsonReader.ReadObject s = com.dslplatform.json.StringConverter.READER;
    // fillName has already hashed the first name, and this step moves onto the first token of its
    // value, which each case below reads directly.
    reader.getNextToken();
    // The first property is handled outside the loop because no comma comes before it. Each known
    // case reads the value and then advances, so last() is the ',' or '}' that follows it.
    switch(next) {
      case 301557727:
        userId = (Long) com.dslplatform.json.NumberConverter.NULLABLE_LONG_READER.read(reader);
        reader.getNextToken();
        break;
      case -1019724705:
        profileUrl = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 355814093:
        nickname = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 1587320192:
        gender = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
        reader.getNextToken();
        break;
      case 359723406:
        isWear = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
        reader.getNextToken();
        break;
      case 888270921:
        headImageUrl = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 1927982953:
        isAttention = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
        reader.getNextToken();
        break;
      case 742476188:
        age = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
        reader.getNextToken();
        break;
      case -269788628:
        birthday = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 1045211183:
        hobbies = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 1605069165:
        signature = (String) s.read(reader);
        reader.getNextToken();
        break;
      default:
        // An unknown name is ignored; no getNextToken follows skip, so the loop's check of last()
        // depends on skip leaving the reader on the token after the value.
        reader.skip();
    }
    // Each pass consumes one ',' and one name/value pair until '}' ends the object. A repeated key
    // overwrites the earlier value, and a key that never appears leaves its local null.
    for(;;) {
      switch(reader.last()) {
        case '}':
          // Arguments follow the order of the declared locals, which is also the key order used by
          // write.
          return new Club(userId, profileUrl, nickname, gender, isWear, headImageUrl, isAttention, age, birthday, hobbies, signature);
        case ',':
          // The switch below reads a value at once, so this helper must return the next name's
          // hash with the reader already on that value's first token, just as fillName plus
          // getNextToken leave it for the first property.
          next = ServiceUtils.readNextNameHash(reader);
          break;
        default:
          // Any other token, such as two values with no comma between them, ends parsing with an
          // error.
          throw reader.newParseError("Expecting '}' for object end");
      }
      switch(next) {
        case 301557727:
          userId = (Long) com.dslplatform.json.NumberConverter.NULLABLE_LONG_READER.read(reader);
          break;
        case -1019724705:
          profileUrl = (String) s.read(reader);
          break;
        case 355814093:
          nickname = (String) s.read(reader);
          break;
        case 1587320192:
          gender = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
          break;
        case 359723406:
          isWear = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
          break;
        case 888270921:
          headImageUrl = (String) s.read(reader);
          break;
        case 1927982953:
          isAttention = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
          break;
        case 742476188:
          age = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
          break;
        case -269788628:
          birthday = (String) s.read(reader);
          break;
        case 1045211183:
          hobbies = (String) s.read(reader);
          break;
        case 1605069165:
          signature = (String) s.read(reader);
          break;
        default:
          reader.skip();
          // continue bypasses the getNextToken at the bottom of the loop, because the value that
          // was skipped needs no further step before last() is checked again.
          continue;
      }
      // Moves from the end of the value just read onto the ',' or '}' that the next pass checks.
      reader.getNextToken();
    }
  }

  /**
   * Each key array holds a quoted name and its colon in UTF-8. Every array except userIdKey is
   * prefixed with a comma, so write can emit separators without tracking position.
   */
  public final static byte[] userIdKey;
  public final static byte[] profileUrlKey;
  public final static byte[] nicknameKey;
  public final static byte[] genderKey;
  public final static byte[] isWearKey;
  public final static byte[] headImageUrlKey;
  public final static byte[] isAttentionKey;
  public final static byte[] ageKey;
  public final static byte[] birthdayKey;
  public final static byte[] hobbiesKey;
  public final static byte[] signatureKey;

  static {
    // writeAscii copies these bytes as they are, so each name must stay plain ASCII for the output
    // to match the key.
    userIdKey = "\"userId\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "userId".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    profileUrlKey = ",\"profileUrl\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "profileUrl".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    nicknameKey = ",\"nickname\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "nickname".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    genderKey = ",\"gender\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "gender".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    isWearKey = ",\"isWear\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "isWear".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    headImageUrlKey = ",\"headImageUrl\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "headImageUrl".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    isAttentionKey = ",\"isAttention\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "isAttention".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    ageKey = ",\"age\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "age".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    birthdayKey = ",\"birthday\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "birthday".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    hobbiesKey = ",\"hobbies\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "hobbies".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    signatureKey = ",\"signature\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "signature".getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }
}
