package app.json;

import com.bradetor.lantaren.library.entities.DayDetail;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Converts DayDetail, a flat object with fourteen nullable fields. Every field is optional, and a
 * missing one stays null.
 */
public final class DayDetailConverter implements m9.m_2 {
   /**
    * Key order matters: only timeKey lacks a leading comma, so time must stay the first property
    * written. Each later key carries its own separator.
    */
   public static final byte[] timeKey = "\"time\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] birthdayKey;
   public static final byte[] profileUrlKey;
   /**
    * The JSON name is "isWear", but it maps to the wear field.
    */
   public static final byte[] isWearKey;
   public static final byte[] ageKey;
   public static final byte[] giftPropsNameKey;
   public static final byte[] giftPropsNumKey;
   public static final byte[] userIdKey;
   public static final byte[] genderKey;
   public static final byte[] headImageUrlKey;
   public static final byte[] diamondSizeKey;
   public static final byte[] userNicknameKey;
   public static final byte[] giftPropsIdKey;
   public static final byte[] nicknameKey;

   @Override
   public Object read(k9.y_2 reader) throws UnknownHostException, k9.e0_2 {
      // A JSON null yields a null DayDetail.
      if (reader.L()) {
         return null;
      } else {
         String userNickname = null;
         String time = null;
         Long diamondSize = null;
         Long userId = null;
         String profileUrl = null;
         String nickname = null;
         Integer gender = null;
         Integer wear = null;
         String headImageUrl = null;
         String giftPropsId = null;
         String giftPropsName = null;
         String giftPropsNum = null;
         Integer age = null;
         String birthday = null;
         if (reader.e != 123) {
            throw reader.o("Expecting '{' for object start");
         } else {
            reader.k();
            if (reader.e == 125) {
               // For "{}", every field is null. Argument order follows the DayDetail constructor
               // used at the end of read.
               return new DayDetail(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            } else {
               // Properties are matched by the hash of their names
               int nameHash = reader.g();
               // One string reader is shared by all the String properties.
               k9.j0_2 stringReader = text.StringConverters.reader;
               reader.k();
               switch(nameHash) {
               case -1525779810:
                  // Numbers are read as boxed values so that a JSON null can be kept as null
                  // rather than 0.
                  diamondSize = (Long) k9.b0_2.F.read(reader);
                  reader.k();
                  break;
               case -1019724705:
                  profileUrl = (String)stringReader.read(reader);
                  reader.k();
                  break;
               case -269788628:
                  birthday = (String)stringReader.read(reader);
                  reader.k();
                  break;
               case -48735930:
                  userNickname = (String)stringReader.read(reader);
                  reader.k();
                  break;
               case 110168462:
                  giftPropsId = (String)stringReader.read(reader);
                  reader.k();
                  break;
               case 301557727:
                  userId = (Long) k9.b0_2.F.read(reader);
                  reader.k();
                  break;
               case 355814093:
                  nickname = (String)stringReader.read(reader);
                  reader.k();
                  break;
               case 359723406:
                  wear = (Integer) k9.b0_2.v.read(reader);
                  reader.k();
                  break;
               case 742476188:
                  age = (Integer) k9.b0_2.v.read(reader);
                  reader.k();
                  break;
               case 888270921:
                  headImageUrl = (String)stringReader.read(reader);
                  reader.k();
                  break;
               case 1564253156:
                  time = (String)stringReader.read(reader);
                  reader.k();
                  break;
               case 1587320192:
                  gender = (Integer) k9.b0_2.v.read(reader);
                  reader.k();
                  break;
               case 2064912904:
                  giftPropsName = (String)stringReader.read(reader);
                  reader.k();
                  break;
               case 2124377585:
                  giftPropsNum = (String)stringReader.read(reader);
                  reader.k();
                  break;
               // An unrecognized first property is skipped. Because of the advance before the
               // switch, this branch does not advance again.
               default:
                  reader.H();
               }

               // Further properties follow each comma (44). Each one is identified by
               // FieldHashes.readInt, and its value is read directly after that call.
               while(reader.e == 44) {
                  switch(util.FieldHashes.readInt(reader)) {
                  case -1525779810:
                     diamondSize = (Long) k9.b0_2.F.read(reader);
                     break;
                  case -1019724705:
                     profileUrl = (String)stringReader.read(reader);
                     break;
                  case -269788628:
                     birthday = (String)stringReader.read(reader);
                     break;
                  case -48735930:
                     userNickname = (String)stringReader.read(reader);
                     break;
                  case 110168462:
                     giftPropsId = (String)stringReader.read(reader);
                     break;
                  case 301557727:
                     userId = (Long) k9.b0_2.F.read(reader);
                     break;
                  case 355814093:
                     nickname = (String)stringReader.read(reader);
                     break;
                  case 359723406:
                     wear = (Integer) k9.b0_2.v.read(reader);
                     break;
                  case 742476188:
                     age = (Integer) k9.b0_2.v.read(reader);
                     break;
                  case 888270921:
                     headImageUrl = (String)stringReader.read(reader);
                     break;
                  case 1564253156:
                     time = (String)stringReader.read(reader);
                     break;
                  case 1587320192:
                     gender = (Integer) k9.b0_2.v.read(reader);
                     break;
                  case 2064912904:
                     giftPropsName = (String)stringReader.read(reader);
                     break;
                  case 2124377585:
                     giftPropsNum = (String)stringReader.read(reader);
                     break;
                  // Unknown properties are skipped, and continue bypasses the advance at the
                  // bottom of the loop. A repeated known property overwrites the earlier value.
                  default:
                     reader.H();
                     continue;
                  }

                  reader.k();
               }

               // The object must close with '}' after the last property, or parsing fails.
               if (reader.e != 125) {
                  throw reader.o("Expecting '}' for object end");
               } else {
                  // The constructor takes its arguments in a different order from the fields the
                  // reader fills in. For example, userNickname is last and time is first, so any
                  // reordering here must match DayDetail exactly.
                  return new DayDetail(time, diamondSize, userId, profileUrl, nickname, gender, wear, headImageUrl, giftPropsId, giftPropsName, giftPropsNum, age, birthday, userNickname);
               }
            }
         }
      }
   }

   /**
    * Only checks that dslJson is non-null. This converter needs no nested converters, so the
    * instance is not kept.
    */
   public DayDetailConverter(k9.k_2 dslJson) {
      if (dslJson == null) {
         throw null;
      }
   }

   /**
    * Writes all fourteen properties every time, with explicit nulls, in the fixed order set by
    * which key alone lacks a comma.
    */
   @Override
   public void write(k9.a0_2 writer, Object value) {
      DayDetail detail = (DayDetail)value;
      if (detail == null) {
         writer.j();
      } else {
         // The write order here differs from the constructor order in read. JSON property order is
         // irrelevant to read because properties are matched by name.
         writer.i((byte)123);
         writer.g(timeKey);
         String time = detail.time;
         if (time == null) {
            writer.j();
         } else {
            writer.m(time);
         }

         writer.g(diamondSizeKey);
         Long diamondSize = detail.diamondSize;
         if (diamondSize == null) {
            writer.j();
         } else {
            k9.b0_2.F(diamondSize, writer);
         }

         writer.g(userIdKey);
         Long userId = detail.userId;
         if (userId == null) {
            writer.j();
         } else {
            k9.b0_2.F(userId, writer);
         }

         writer.g(profileUrlKey);
         String profileUrl = detail.profileUrl;
         if (profileUrl == null) {
            writer.j();
         } else {
            writer.m(profileUrl);
         }

         writer.g(nicknameKey);
         String nickname = detail.nickname;
         if (nickname == null) {
            writer.j();
         } else {
            writer.m(nickname);
         }

         writer.g(genderKey);
         Integer gender = detail.gender;
         if (gender == null) {
            writer.j();
         } else {
            k9.b0_2.E(gender, writer);
         }

         // Written under "isWear", matching the name read maps to wear.
         writer.g(isWearKey);
         Integer wear = detail.wear;
         if (wear == null) {
            writer.j();
         } else {
            k9.b0_2.E(wear, writer);
         }

         writer.g(headImageUrlKey);
         String headImageUrl = detail.headImageUrl;
         if (headImageUrl == null) {
            writer.j();
         } else {
            writer.m(headImageUrl);
         }

         writer.g(giftPropsIdKey);
         String giftPropsId = detail.giftPropsId;
         if (giftPropsId == null) {
            writer.j();
         } else {
            writer.m(giftPropsId);
         }

         writer.g(giftPropsNameKey);
         String giftPropsName = detail.giftPropsName;
         if (giftPropsName == null) {
            writer.j();
         } else {
            writer.m(giftPropsName);
         }

         writer.g(giftPropsNumKey);
         String giftPropsNum = detail.giftPropsNum;
         if (giftPropsNum == null) {
            writer.j();
         } else {
            writer.m(giftPropsNum);
         }

         writer.g(ageKey);
         Integer age = detail.age;
         if (age == null) {
            writer.j();
         } else {
            k9.b0_2.E(age, writer);
         }

         writer.g(birthdayKey);
         String birthday = detail.birthday;
         if (birthday == null) {
            writer.j();
         } else {
            writer.m(birthday);
         }

         writer.g(userNicknameKey);
         String userNickname = detail.userNickname;
         if (userNickname == null) {
            writer.j();
         } else {
            writer.m(userNickname);
         }

         writer.i((byte)125);
      }
   }

   static {
      "time".getBytes(StandardCharsets.UTF_8);
      // Each key is stored as comma, quoted name and colon, so the writer emits the separator and
      // the name in one call. The bare-name arrays are not stored.
      diamondSizeKey = ",\"diamondSize\":".getBytes(StandardCharsets.UTF_8);
      "diamondSize".getBytes(StandardCharsets.UTF_8);
      userIdKey = ",\"userId\":".getBytes(StandardCharsets.UTF_8);
      "userId".getBytes(StandardCharsets.UTF_8);
      profileUrlKey = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
      "profileUrl".getBytes(StandardCharsets.UTF_8);
      nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
      "nickname".getBytes(StandardCharsets.UTF_8);
      genderKey = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
      "gender".getBytes(StandardCharsets.UTF_8);
      isWearKey = ",\"isWear\":".getBytes(StandardCharsets.UTF_8);
      "isWear".getBytes(StandardCharsets.UTF_8);
      headImageUrlKey = ",\"headImageUrl\":".getBytes(StandardCharsets.UTF_8);
      "headImageUrl".getBytes(StandardCharsets.UTF_8);
      giftPropsIdKey = ",\"giftPropsId\":".getBytes(StandardCharsets.UTF_8);
      "giftPropsId".getBytes(StandardCharsets.UTF_8);
      giftPropsNameKey = ",\"giftPropsName\":".getBytes(StandardCharsets.UTF_8);
      "giftPropsName".getBytes(StandardCharsets.UTF_8);
      giftPropsNumKey = ",\"giftPropsNum\":".getBytes(StandardCharsets.UTF_8);
      "giftPropsNum".getBytes(StandardCharsets.UTF_8);
      ageKey = ",\"age\":".getBytes(StandardCharsets.UTF_8);
      "age".getBytes(StandardCharsets.UTF_8);
      birthdayKey = ",\"birthday\":".getBytes(StandardCharsets.UTF_8);
      "birthday".getBytes(StandardCharsets.UTF_8);
      userNicknameKey = ",\"userNickname\":".getBytes(StandardCharsets.UTF_8);
      "userNickname".getBytes(StandardCharsets.UTF_8);
   }
}
