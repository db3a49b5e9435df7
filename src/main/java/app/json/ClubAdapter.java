package app.json;

import com.bradetor.lantaren.library.entities.Club;

import app.services.ServiceUtils;

import java.net.UnknownHostException;

/**
 * Converts Club to and from a JSON object with eleven fixed properties, written in a fixed order
 * with nulls kept and read in any order with unknown names ignored.
 */
public final class ClubAdapter
  implements m9.m_2 {

  public ClubAdapter(k9.k_2 dslJson) {}

  @Override
  public void write(k9.a0_2 jsonWriter, Object value) {
    Club instance = (Club) value;
    if (instance == null) {
      jsonWriter.j();
      return;
    }
    // userIdKey has no leading comma and must stay the first key written; all others begin with a
    // comma.
    jsonWriter.i((byte) '{');
    jsonWriter.g(ClubAdapter.userIdKey);
    if (instance.a == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.F(instance.a, jsonWriter);
    }
    jsonWriter.g(ClubAdapter.profileUrlKey);
    if (instance.b == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.b);
    }
    jsonWriter.g(ClubAdapter.nicknameKey);
    if (instance.c == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.c);
    }
    jsonWriter.g(ClubAdapter.genderKey);
    if (instance.d == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.E(instance.d, jsonWriter);
    }
    jsonWriter.g(ClubAdapter.isWearKey);
    if (instance.e == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.E(instance.e, jsonWriter);
    }
    jsonWriter.g(ClubAdapter.headImageUrlKey);
    if (instance.f == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.f);
    }
    jsonWriter.g(ClubAdapter.isAttentionKey);
    if (instance.g == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.E(instance.g, jsonWriter);
    }
    jsonWriter.g(ClubAdapter.ageKey);
    if (instance.h == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.E(instance.h, jsonWriter);
    }
    jsonWriter.g(ClubAdapter.birthdayKey);
    if (instance.i == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.i);
    }
    jsonWriter.g(ClubAdapter.hobbiesKey);
    if (instance.j == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.j);
    }
    jsonWriter.g(ClubAdapter.signatureKey);
    if (instance.k == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.k);
    }
    jsonWriter.i((byte) '}');
  }

  @Override
  public Object read(k9.y_2 reader) throws UnknownHostException, k9.e0_2 {
    // JSON null reads as a null Club, mirroring write for a null value.
    if (reader.L()) return null;
    if (reader.e != '{') throw reader.o("Expecting '{' for object start");
    reader.k();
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
    // An empty object yields a Club with all eleven fields null.
    if (reader.e == '}') {
      return new Club(null, null, null, null, null, null, null, null, null, null, null);
    }
    // property names are matched by their hash
    int next = reader.g();
    k9.j0_2 s = a2.o_2.c;
    reader.k();
    switch(next) {
      case 301557727:
        userId = (Long) k9.b0_2.F.read(reader);
        reader.k();
        break;
      case -1019724705:
        profileUrl = (String) s.read(reader);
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
      case 359723406:
        isWear = (Integer) k9.b0_2.v.read(reader);
        reader.k();
        break;
      case 888270921:
        headImageUrl = (String) s.read(reader);
        reader.k();
        break;
      case 1927982953:
        isAttention = (Integer) k9.b0_2.v.read(reader);
        reader.k();
        break;
      case 742476188:
        age = (Integer) k9.b0_2.v.read(reader);
        reader.k();
        break;
      case -269788628:
        birthday = (String) s.read(reader);
        reader.k();
        break;
      case 1045211183:
        hobbies = (String) s.read(reader);
        reader.k();
        break;
      case 1605069165:
        signature = (String) s.read(reader);
        reader.k();
        break;
      default:
        // Unknown property values are skipped, so added server fields are tolerated.
        reader.H();
    }
    // Each pass handles one ",name:value" pair; a duplicated name keeps the last value read.
    for(;;) {
      switch(reader.e) {
        case '}':
          // Arguments follow the Club constructor order; a new field must be added here, to the
          // empty-object call, and to both switches.
          return new Club(userId, profileUrl, nickname, gender, isWear, headImageUrl, isAttention, age, birthday, hobbies, signature);
        case ',':
          next = ServiceUtils.readInt(reader);
          break;
        default:
          // Any character other than a comma or closing brace after a value fails the read.
          throw reader.o("Expecting '}' for object end");
      }
      switch(next) {
        case 301557727:
          userId = (Long) k9.b0_2.F.read(reader);
          break;
        case -1019724705:
          profileUrl = (String) s.read(reader);
          break;
        case 355814093:
          nickname = (String) s.read(reader);
          break;
        case 1587320192:
          gender = (Integer) k9.b0_2.v.read(reader);
          break;
        case 359723406:
          isWear = (Integer) k9.b0_2.v.read(reader);
          break;
        case 888270921:
          headImageUrl = (String) s.read(reader);
          break;
        case 1927982953:
          isAttention = (Integer) k9.b0_2.v.read(reader);
          break;
        case 742476188:
          age = (Integer) k9.b0_2.v.read(reader);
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
          reader.H();
          // The skip already consumed the value, so the shared advance below must not run again.
          continue;
      }
      reader.k();
    }
  }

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
