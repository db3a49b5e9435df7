/*
 * Converts DayDetail entities to and from JSON for the dsl-json library, implementing both its
 * reader and writer callbacks. read walks one object token by token and sends each property, by
 * its name hash, into a local variable. Once the closing brace is reached it builds a DayDetail
 * from those locals, and names it does not recognise are skipped. write emits every field in a
 * fixed order, using the byte-array keys prepared in the static initializer, and writes JSON null
 * for any null field. Keys after the first carry their own leading comma, so the write order must
 * start with timeKey.
 */
package app.json;

import com.bradetor.lantaren.library.entities.DayDetail;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class DayDetailConverter implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {
   /**
    * Has no leading comma because write emits it directly after the opening brace; every other key
    * begins with a comma.
    */
   public static final byte[] timeKey = "\"time\":".getBytes(StandardCharsets.UTF_8);
   /**
    * Assigned in the static initializer below, like the other keys declared here without a value;
    * each holds the UTF-8 bytes of a comma, the quoted name and a colon.
    */
   public static final byte[] birthdayKey;
   public static final byte[] profileUrlKey;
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
   public Object read(com.dslplatform.json.JsonReader reader) throws UnknownHostException, java.io.IOException {
      if (reader.wasNull()) {
         return null;
      } else {
         // Every field starts as null, so a property missing from the input stays null in the
         // result rather than taking a default.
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
         // 123 and 125 are the byte codes of the opening and closing braces, as the error messages
         // state.
         if (reader.last() != 123) {
            throw reader.newParseError("Expecting '{' for object start");
         } else {
            reader.getNextToken();
            // An empty object {} ends here with a DayDetail whose fourteen fields are all null.
            if (reader.last() == 125) {
               return new DayDetail(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            } else {
               // Properties are matched by the hash of their names
               int nameHash = reader.fillName();
               // One shared string reader handles all nine string-typed properties.
               com.dslplatform.json.JsonReader.ReadObject stringReader = com.dslplatform.json.StringConverter.READER;
               // Moves from the name onto the first token of the value, which each case below then
               // reads.
               reader.getNextToken();
               // The first property is handled outside the loop because no comma precedes it; each
               // case reads the value and then advances to the token after it, normally a comma or
               // the closing brace.
               switch(nameHash) {
               case -1525779810:
                  // The nullable reader lets a JSON null become a null Long instead of failing.
                  diamondSize = (Long) com.dslplatform.json.NumberConverter.NULLABLE_LONG_READER.read(reader);
                  reader.getNextToken();
                  break;
               case -1019724705:
                  profileUrl = (String)stringReader.read(reader);
                  reader.getNextToken();
                  break;
               case -269788628:
                  birthday = (String)stringReader.read(reader);
                  reader.getNextToken();
                  break;
               case -48735930:
                  userNickname = (String)stringReader.read(reader);
                  reader.getNextToken();
                  break;
               case 110168462:
                  giftPropsId = (String)stringReader.read(reader);
                  reader.getNextToken();
                  break;
               case 301557727:
                  userId = (Long) com.dslplatform.json.NumberConverter.NULLABLE_LONG_READER.read(reader);
                  reader.getNextToken();
                  break;
               case 355814093:
                  nickname = (String)stringReader.read(reader);
                  reader.getNextToken();
                  break;
               case 359723406:
                  wear = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
                  reader.getNextToken();
                  break;
               case 742476188:
                  age = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
                  reader.getNextToken();
                  break;
               case 888270921:
                  headImageUrl = (String)stringReader.read(reader);
                  reader.getNextToken();
                  break;
               case 1564253156:
                  time = (String)stringReader.read(reader);
                  reader.getNextToken();
                  break;
               case 1587320192:
                  gender = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
                  reader.getNextToken();
                  break;
               case 2064912904:
                  giftPropsName = (String)stringReader.read(reader);
                  reader.getNextToken();
                  break;
               case 2124377585:
                  giftPropsNum = (String)stringReader.read(reader);
                  reader.getNextToken();
                  break;
               default:
                  // An unknown name is skipped together with its value, which leaves the reader on
                  // the following token without another getNextToken.
                  reader.skip();
               }

               // Further properties follow each comma (44). Each one is identified by
               // ServiceUtils.readNextNameHash, and its value is read directly after that call.
               while(reader.last() == 44) {
                  // If a property occurs more than once, each occurrence overwrites the local, so
                  // the last one wins.
                  switch(app.services.ServiceUtils.readNextNameHash(reader)) {
                  case -1525779810:
                     diamondSize = (Long) com.dslplatform.json.NumberConverter.NULLABLE_LONG_READER.read(reader);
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
                     userId = (Long) com.dslplatform.json.NumberConverter.NULLABLE_LONG_READER.read(reader);
                     break;
                  case 355814093:
                     nickname = (String)stringReader.read(reader);
                     break;
                  case 359723406:
                     wear = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
                     break;
                  case 742476188:
                     age = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
                     break;
                  case 888270921:
                     headImageUrl = (String)stringReader.read(reader);
                     break;
                  case 1564253156:
                     time = (String)stringReader.read(reader);
                     break;
                  case 1587320192:
                     gender = (Integer) com.dslplatform.json.NumberConverter.NULLABLE_INT_READER.read(reader);
                     break;
                  case 2064912904:
                     giftPropsName = (String)stringReader.read(reader);
                     break;
                  case 2124377585:
                     giftPropsNum = (String)stringReader.read(reader);
                     break;
                  default:
                     reader.skip();
                     // The continue bypasses the getNextToken at the bottom of the loop, since
                     // skip has already moved past the unknown value.
                     continue;
                  }

                  // Advances past the value just read so the loop condition sees either a comma
                  // for the next property or the closing brace.
                  reader.getNextToken();
               }

               // Anything other than a closing brace after the last value, such as a missing comma
               // between properties, ends in this parse error.
               if (reader.last() != 125) {
                  throw reader.newParseError("Expecting '}' for object end");
               } else {
                  // The constructor arguments follow DayDetail's parameter order, not the order in
                  // which the locals were declared; keep both in step when adding a field.
                  return new DayDetail(time, diamondSize, userId, profileUrl, nickname, gender, wear, headImageUrl, giftPropsId, giftPropsName, giftPropsNum, age, birthday, userNickname);
               }
            }
         }
      }
   }

   /**
    * Rejects a null DslJson with a NullPointerException from throw null but keeps no reference to
    * it, because every value here is read and written by the library's own string and number
    * converters.
    */
   public DayDetailConverter(com.dslplatform.json.DslJson dslJson) {
      if (dslJson == null) {
         throw null;
      }
   }

   @Override
   public void write(com.dslplatform.json.JsonWriter writer, Object value) {
      // A value of another type fails this cast with ClassCastException; null passes the cast and
      // is written as JSON null.
      DayDetail detail = (DayDetail)value;
      if (detail == null) {
         writer.writeNull();
      } else {
         // Only the braces are written as single bytes, because the key constants supply the
         // colons and the separating commas.
         writer.writeByte((byte)123);
         // timeKey must come first because it is the only key without a leading comma.
         writer.writeAscii(timeKey);
         String time = detail.time;
         if (time == null) {
            writer.writeNull();
         } else {
            writer.writeString(time);
         }

         // For a DayDetail with time "t" and all other fields null, the output is
         // {"time":"t","diamondSize":null,"userId":null, ... ,"userNickname":null}; null fields
         // are written, never omitted.
         writer.writeAscii(diamondSizeKey);
         Long diamondSize = detail.diamondSize;
         if (diamondSize == null) {
            writer.writeNull();
         } else {
            com.dslplatform.json.NumberConverter.serialize(diamondSize, writer);
         }

         writer.writeAscii(userIdKey);
         Long userId = detail.userId;
         if (userId == null) {
            writer.writeNull();
         } else {
            com.dslplatform.json.NumberConverter.serialize(userId, writer);
         }

         writer.writeAscii(profileUrlKey);
         String profileUrl = detail.profileUrl;
         if (profileUrl == null) {
            writer.writeNull();
         } else {
            writer.writeString(profileUrl);
         }

         writer.writeAscii(nicknameKey);
         String nickname = detail.nickname;
         if (nickname == null) {
            writer.writeNull();
         } else {
            writer.writeString(nickname);
         }

         writer.writeAscii(genderKey);
         Integer gender = detail.gender;
         if (gender == null) {
            writer.writeNull();
         } else {
            com.dslplatform.json.NumberConverter.serialize(gender, writer);
         }

         // The wear field goes out under the key isWear, so the written name differs from the
         // field name.
         writer.writeAscii(isWearKey);
         Integer wear = detail.wear;
         if (wear == null) {
            writer.writeNull();
         } else {
            com.dslplatform.json.NumberConverter.serialize(wear, writer);
         }

         writer.writeAscii(headImageUrlKey);
         String headImageUrl = detail.headImageUrl;
         if (headImageUrl == null) {
            writer.writeNull();
         } else {
            writer.writeString(headImageUrl);
         }

         writer.writeAscii(giftPropsIdKey);
         String giftPropsId = detail.giftPropsId;
         if (giftPropsId == null) {
            writer.writeNull();
         } else {
            writer.writeString(giftPropsId);
         }

         writer.writeAscii(giftPropsNameKey);
         String giftPropsName = detail.giftPropsName;
         if (giftPropsName == null) {
            writer.writeNull();
         } else {
            writer.writeString(giftPropsName);
         }

         writer.writeAscii(giftPropsNumKey);
         String giftPropsNum = detail.giftPropsNum;
         if (giftPropsNum == null) {
            writer.writeNull();
         } else {
            writer.writeString(giftPropsNum);
         }

         writer.writeAscii(ageKey);
         Integer age = detail.age;
         if (age == null) {
            writer.writeNull();
         } else {
            com.dslplatform.json.NumberConverter.serialize(age, writer);
         }

         writer.writeAscii(birthdayKey);
         String birthday = detail.birthday;
         if (birthday == null) {
            writer.writeNull();
         } else {
            writer.writeString(birthday);
         }

         writer.writeAscii(userNicknameKey);
         String userNickname = detail.userNickname;
         if (userNickname == null) {
            writer.writeNull();
         } else {
            writer.writeString(userNickname);
         }

         // No trailing comma is ever produced, because each comma is written before a key rather
         // than after a value.
         writer.writeByte((byte)125);
      }
   }

   static {
      "time".getBytes(StandardCharsets.UTF_8);
      // Builds the comma-prefixed keys once, at class load, so write only copies ready bytes.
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
