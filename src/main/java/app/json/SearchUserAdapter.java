/*
 * Maps SearchUser entities to and from JSON for the DSL-JSON library, covering thirteen
 * properties: two longs, five integers and six strings. write emits every property in one fixed
 * order from precomputed key bytes, and writes null rather than dropping an absent value. read
 * collects values into locals chosen by a hash of each property name. It accepts any key order,
 * duplicate keys and unknown names, and constructs the SearchUser once '}' is reached.
 */
package app.json;

import com.bradetor.lantaren.library.entities.SearchUser;

import app.services.ServiceUtils;

import java.net.UnknownHostException;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;
import java.io.IOException;

public final class SearchUserAdapter
  implements JsonReader.ReadObject, JsonWriter.WriteObject {

  /**
   * The DslJson argument is ignored and nothing is stored, so the adapter holds no state of its
   * own.
   */
  public SearchUserAdapter(DslJson dslJson) {}

  @Override
  public void write(JsonWriter jsonWriter, Object value) {
    // A null value passes the cast and is written as JSON null; any value that is not a SearchUser
    // throws ClassCastException.
    SearchUser instance = (SearchUser) value;
    if (instance == null) {
      jsonWriter.writeNull();
      return;
    }
    jsonWriter.writeByte((byte) '{');
    // userIdKey is the only key without a leading comma, so it must be written first and the rest
    // in this order. For example, a SearchUser with only age 30 set gives
    // {"userId":null,"account":null,...,"age":30,...,"createTime":null}.
    jsonWriter.writeAscii(SearchUserAdapter.userIdKey);
    if (instance.userId == null) {
      jsonWriter.writeNull();
    } else {
      NumberConverter.serialize(instance.userId, jsonWriter);
    }
    jsonWriter.writeAscii(SearchUserAdapter.accountKey);
    if (instance.account == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.account);
    }
    jsonWriter.writeAscii(SearchUserAdapter.associationIdKey);
    if (instance.associationId == null) {
      jsonWriter.writeNull();
    } else {
      NumberConverter.serialize(instance.associationId, jsonWriter);
    }
    jsonWriter.writeAscii(SearchUserAdapter.avatarUrlKey);
    if (instance.avatarUrl == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.avatarUrl);
    }
    jsonWriter.writeAscii(SearchUserAdapter.avatarFrameUrlKey);
    if (instance.avatarFrameUrl == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.avatarFrameUrl);
    }
    jsonWriter.writeAscii(SearchUserAdapter.nicknameKey);
    if (instance.nickname == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.nickname);
    }
    jsonWriter.writeAscii(SearchUserAdapter.genderKey);
    if (instance.gender == null) {
      jsonWriter.writeNull();
    } else {
      NumberConverter.serialize(instance.gender, jsonWriter);
    }
    jsonWriter.writeAscii(SearchUserAdapter.ageKey);
    if (instance.age == null) {
      jsonWriter.writeNull();
    } else {
      NumberConverter.serialize(instance.age, jsonWriter);
    }
    jsonWriter.writeAscii(SearchUserAdapter.signatureKey);
    if (instance.signature == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.signature);
    }
    jsonWriter.writeAscii(SearchUserAdapter.isHomeownerKey);
    // The fields homeowner, president and follow are written under the keys isHomeowner,
    // isPresident and isFollow, and read fills the locals of those names from the same keys.
    if (instance.homeowner == null) {
      jsonWriter.writeNull();
    } else {
      NumberConverter.serialize(instance.homeowner, jsonWriter);
    }
    jsonWriter.writeAscii(SearchUserAdapter.isPresidentKey);
    if (instance.president == null) {
      jsonWriter.writeNull();
    } else {
      NumberConverter.serialize(instance.president, jsonWriter);
    }
    jsonWriter.writeAscii(SearchUserAdapter.isFollowKey);
    if (instance.follow == null) {
      jsonWriter.writeNull();
    } else {
      NumberConverter.serialize(instance.follow, jsonWriter);
    }
    jsonWriter.writeAscii(SearchUserAdapter.createTimeKey);
    if (instance.createTime == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.createTime);
    }
    jsonWriter.writeByte((byte) '}');
  }

  @Override
  public Object read(JsonReader reader) throws UnknownHostException, IOException {
    // A JSON null returns null here; any token other than '{' is a parse error.
    if (reader.wasNull()) return null;
    if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
    // Moves past '{', so last() is '}' for an empty object or the start of the first name.
    reader.getNextToken();
    Long userId = null;
    String account = null;
    Long associationId = null;
    String avatarUrl = null;
    String avatarFrameUrl = null;
    String nickname = null;
    Integer gender = null;
    Integer age = null;
    String signature = null;
    Integer isHomeowner = null;
    Integer isPresident = null;
    Integer isFollow = null;
    String createTime = null;
    if (reader.last() == '}') {
      // An empty object {} yields a SearchUser with all thirteen arguments null.
      return new SearchUser(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    // property names are matched by their hash
    int next = reader.fillName();
    JsonReader.ReadObject s = StringConverter.READER;
    // fillName has hashed the first name, and this step moves onto its value, so each case can
    // read the value at once.
    reader.getNextToken();
    // The first property is handled before the loop because no comma comes before it. Each known
    // case reads its value, then advances to the ',' or '}' that follows.
    switch(next) {
      case 301557727:
        userId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
        reader.getNextToken();
        break;
      case 693094236:
        account = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 961007281:
        associationId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
        reader.getNextToken();
        break;
      case 1255905885:
        avatarUrl = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 894626450:
        avatarFrameUrl = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 355814093:
        nickname = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 1587320192:
        gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
        reader.getNextToken();
        break;
      case 742476188:
        age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
        reader.getNextToken();
        break;
      case 1605069165:
        signature = (String) s.read(reader);
        reader.getNextToken();
        break;
      case 1508702401:
        isHomeowner = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
        reader.getNextToken();
        break;
      case 819875215:
        isPresident = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
        reader.getNextToken();
        break;
      case -1816786624:
        isFollow = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
        reader.getNextToken();
        break;
      case -776041636:
        createTime = (String) s.read(reader);
        reader.getNextToken();
        break;
      default:
        // An unknown name is skipped with no getNextToken after it, so the loop depends on skip
        // leaving last() on the token after the value.
        reader.skip();
    }
    // Each pass handles one ',' and one name/value pair until '}' ends the object. A later
    // duplicate key overwrites the earlier value, and an absent key leaves its local null.
    for(;;) {
      switch(reader.last()) {
        case '}':
          // Arguments go to the constructor in the order of the declared locals, which is also the
          // key order of write.
          return new SearchUser(userId, account, associationId, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, isHomeowner, isPresident, isFollow, createTime);
        case ',':
          // The value is read right after this call, so the helper must return the next name's
          // hash with the reader on that value's first token, as the fillName and getNextToken
          // pair does for the first property.
          next = ServiceUtils.readNextNameHash(reader);
          break;
        default:
          // Any other token, such as a missing comma between properties, ends parsing with an
          // error.
          throw reader.newParseError("Expecting '}' for object end");
      }
      switch(next) {
        case 301557727:
          userId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
          break;
        case 693094236:
          account = (String) s.read(reader);
          break;
        case 961007281:
          associationId = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
          break;
        case 1255905885:
          avatarUrl = (String) s.read(reader);
          break;
        case 894626450:
          avatarFrameUrl = (String) s.read(reader);
          break;
        case 355814093:
          nickname = (String) s.read(reader);
          break;
        case 1587320192:
          gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
          break;
        case 742476188:
          age = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
          break;
        case 1605069165:
          signature = (String) s.read(reader);
          break;
        case 1508702401:
          isHomeowner = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
          break;
        case 819875215:
          isPresident = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
          break;
        case -1816786624:
          isFollow = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
          break;
        case -776041636:
          createTime = (String) s.read(reader);
          break;
        default:
          reader.skip();
          // continue bypasses the getNextToken at the bottom of the loop, because the skipped
          // value needs no further step before last() is checked.
          continue;
      }
      // Moves from the end of the value just read onto the ',' or '}' for the next pass.
      reader.getNextToken();
    }
  }

  /**
   * Each array holds a quoted name and its colon in UTF-8, and all except userIdKey begin with a
   * comma, so write never has to decide where separators go.
   */
  public final static byte[] userIdKey;
  public final static byte[] accountKey;
  public final static byte[] associationIdKey;
  public final static byte[] avatarUrlKey;
  public final static byte[] avatarFrameUrlKey;
  public final static byte[] nicknameKey;
  public final static byte[] genderKey;
  public final static byte[] ageKey;
  public final static byte[] signatureKey;
  public final static byte[] isHomeownerKey;
  public final static byte[] isPresidentKey;
  public final static byte[] isFollowKey;
  public final static byte[] createTimeKey;

  static {
    // The arrays are built once at class load and are copied out by writeAscii, so each name must
    // stay plain ASCII.
    userIdKey = "\"userId\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "userId".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    accountKey = ",\"account\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "account".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    associationIdKey = ",\"associationId\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "associationId".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    avatarUrlKey = ",\"avatarUrl\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "avatarUrl".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    avatarFrameUrlKey = ",\"avatarFrameUrl\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "avatarFrameUrl".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    nicknameKey = ",\"nickname\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "nickname".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    genderKey = ",\"gender\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "gender".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    ageKey = ",\"age\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "age".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    signatureKey = ",\"signature\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "signature".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    isHomeownerKey = ",\"isHomeowner\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "isHomeowner".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    isPresidentKey = ",\"isPresident\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "isPresident".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    isFollowKey = ",\"isFollow\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "isFollow".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    createTimeKey = ",\"createTime\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "createTime".getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }
}
