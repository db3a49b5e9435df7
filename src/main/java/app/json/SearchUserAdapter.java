package app.json;

import com.bradetor.lantaren.library.entities.SearchUser;

import app.services.ServiceUtils;

import java.net.UnknownHostException;

/**
 * Converts SearchUser to and from a JSON object with thirteen fixed properties. Writing always
 * emits every property in the same order, using null for missing values; reading accepts
 * properties in any order and leaves absent ones null.
 */
public final class SearchUserAdapter
  implements m9.m_2 {

  /**
   * The argument is not kept; the adapter holds no state, so one instance can serve any number of
   * calls.
   */
  public SearchUserAdapter(k9.k_2 dslJson) {}

  @Override
  public void write(k9.a0_2 jsonWriter, Object value) {
    // A null value is written as JSON null rather than an empty object, so read gives back null
    // for it.
    SearchUser instance = (SearchUser) value;
    if (instance == null) {
      jsonWriter.j();
      return;
    }
    // Only userIdKey lacks a leading comma, so it must stay first; every later key carries its own
    // comma as a prefix.
    jsonWriter.i((byte) '{');
    jsonWriter.g(SearchUserAdapter.userIdKey);
    if (instance.a == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.F(instance.a, jsonWriter);
    }
    jsonWriter.g(SearchUserAdapter.accountKey);
    if (instance.b == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.b);
    }
    jsonWriter.g(SearchUserAdapter.associationIdKey);
    if (instance.c == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.F(instance.c, jsonWriter);
    }
    jsonWriter.g(SearchUserAdapter.avatarUrlKey);
    if (instance.d == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.d);
    }
    jsonWriter.g(SearchUserAdapter.avatarFrameUrlKey);
    if (instance.e == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.e);
    }
    jsonWriter.g(SearchUserAdapter.nicknameKey);
    if (instance.f == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.f);
    }
    jsonWriter.g(SearchUserAdapter.genderKey);
    if (instance.g == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.E(instance.g, jsonWriter);
    }
    jsonWriter.g(SearchUserAdapter.ageKey);
    if (instance.h == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.E(instance.h, jsonWriter);
    }
    jsonWriter.g(SearchUserAdapter.signatureKey);
    if (instance.i == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.i);
    }
    jsonWriter.g(SearchUserAdapter.isHomeownerKey);
    if (instance.j == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.E(instance.j, jsonWriter);
    }
    jsonWriter.g(SearchUserAdapter.isPresidentKey);
    if (instance.k == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.E(instance.k, jsonWriter);
    }
    jsonWriter.g(SearchUserAdapter.isFollowKey);
    if (instance.l == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.E(instance.l, jsonWriter);
    }
    jsonWriter.g(SearchUserAdapter.createTimeKey);
    if (instance.m == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.m);
    }
    // Closing the object here relies on every key above having been written exactly once; skipping
    // a key would leave its comma-prefixed successor correct but drop the field silently.
    jsonWriter.i((byte) '}');
  }

  @Override
  public Object read(k9.y_2 reader) throws UnknownHostException, k9.e0_2 {
    // A JSON null yields a null SearchUser, matching what write emits for a null value.
    if (reader.L()) return null;
    if (reader.e != '{') throw reader.o("Expecting '{' for object start");
    reader.k();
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
    // An empty object gives a SearchUser with all thirteen fields null, the same as an object
    // holding only unknown keys.
    if (reader.e == '}') {
      return new SearchUser(null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    // property names are matched by their hash
    int next = reader.g();
    // The same string reader serves every String field in both the first read and the loop.
    k9.j0_2 s = a2.o_2.c;
    reader.k();
    switch(next) {
      case 301557727:
        userId = (Long) k9.b0_2.F.read(reader);
        reader.k();
        break;
      case 693094236:
        account = (String) s.read(reader);
        reader.k();
        break;
      case 961007281:
        associationId = (Long) k9.b0_2.F.read(reader);
        reader.k();
        break;
      case 1255905885:
        avatarUrl = (String) s.read(reader);
        reader.k();
        break;
      case 894626450:
        avatarFrameUrl = (String) s.read(reader);
        reader.k();
        break;
      case 355814093:
        nickname = (String) s.read(reader);
        reader.k();
        break;
      case 1587320192:
        gender = (Integer) k9.b0_2.v.read(reader);
        reader.k();
        break;
      case 742476188:
        age = (Integer) k9.b0_2.v.read(reader);
        reader.k();
        break;
      case 1605069165:
        signature = (String) s.read(reader);
        reader.k();
        break;
      case 1508702401:
        isHomeowner = (Integer) k9.b0_2.v.read(reader);
        reader.k();
        break;
      case 819875215:
        isPresident = (Integer) k9.b0_2.v.read(reader);
        reader.k();
        break;
      case -1816786624:
        isFollow = (Integer) k9.b0_2.v.read(reader);
        reader.k();
        break;
      case -776041636:
        createTime = (String) s.read(reader);
        reader.k();
        break;
      default:
        // An unknown name has its value skipped and is otherwise ignored, so extra server fields
        // do not fail the read.
        reader.H();
    }
    // Each pass reads one ",name:value" pair. A repeated name simply overwrites the earlier value,
    // so the last occurrence wins.
    for(;;) {
      switch(reader.e) {
        case '}':
          // Constructor order differs from the reading order only in naming; the arguments here
          // follow the SearchUser constructor, so adding a field means updating this call and the
          // empty-object call alike.
          return new SearchUser(userId, account, associationId, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, isHomeowner, isPresident, isFollow, createTime);
        case ',':
          // Reads the next property name hash after the comma; it must land the reader on the
          // value so the switch below can read it directly.
          next = ServiceUtils.readInt(reader);
          break;
        default:
          // Anything other than a comma or closing brace after a value is rejected, so trailing
          // garbage or a missing comma fails the whole object.
          throw reader.o("Expecting '}' for object end");
      }
      switch(next) {
        case 301557727:
          userId = (Long) k9.b0_2.F.read(reader);
          break;
        case 693094236:
          account = (String) s.read(reader);
          break;
        case 961007281:
          associationId = (Long) k9.b0_2.F.read(reader);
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
          gender = (Integer) k9.b0_2.v.read(reader);
          break;
        case 742476188:
          age = (Integer) k9.b0_2.v.read(reader);
          break;
        case 1605069165:
          signature = (String) s.read(reader);
          break;
        case 1508702401:
          isHomeowner = (Integer) k9.b0_2.v.read(reader);
          break;
        case 819875215:
          isPresident = (Integer) k9.b0_2.v.read(reader);
          break;
        case -1816786624:
          isFollow = (Integer) k9.b0_2.v.read(reader);
          break;
        case -776041636:
          createTime = (String) s.read(reader);
          break;
        default:
          reader.H();
          // Skipping an unknown value already moves the reader past it, so the advance at the
          // bottom of the loop is bypassed here.
          continue;
      }
      reader.k();
    }
  }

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
    // Each lone getBytes call after an assignment discards its result and has no effect on the key
    // arrays.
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
