/*
 * Converts UserInfoSimplify values to and from JSON. account is the one required property: read
 * fills it with an empty string when it is absent and rejects it when it is JSON null. write
 * refuses a record whose account is null. The other five string properties are optional and map to
 * null. Properties are matched by name hash in any order on read and written in a fixed order on
 * write.
 */
package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.UserInfoSimplify;
import com.dslplatform.json.ConfigurationException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class UserInfoSimplifyJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {

   /**
    * These prefix bytes go before each value; only the first one lacks a comma, since it follows
    * '{' directly.
    */
   public static final byte[] accountKey = "\"account\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] nicknameKey;
   public static final byte[] profileUrlKey;
   public static final byte[] avatarFrameUrlKey;
   public static final byte[] wealthLevelKey;
   public static final byte[] charmLevelKey;

   static {
      "account".getBytes(StandardCharsets.UTF_8);
      nicknameKey = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
      "nickname".getBytes(StandardCharsets.UTF_8);
      profileUrlKey = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
      "profileUrl".getBytes(StandardCharsets.UTF_8);
      avatarFrameUrlKey = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
      "avatarFrameUrl".getBytes(StandardCharsets.UTF_8);
      wealthLevelKey = ",\"wealthLevel\":".getBytes(StandardCharsets.UTF_8);
      "wealthLevel".getBytes(StandardCharsets.UTF_8);
      charmLevelKey = ",\"charmLevel\":".getBytes(StandardCharsets.UTF_8);
      "charmLevel".getBytes(StandardCharsets.UTF_8);
   }

   /**
    * Only checks the argument; every property is a string handled by built-in readers, so the
    * DslJson is not stored.
    */
   public UserInfoSimplifyJsonConverter(final DslJson dslJson) {
      if (dslJson == null) throw new NullPointerException();
   }

   @Override
   public final Object read(final JsonReader s) throws IOException {
      if (s.wasNull()) {
         return null;
      }
      if (s.last() != '{') {
         throw s.newParseError("Expecting '{' for object start");
      }
      s.getNextToken();
      // Defaulting account to an empty string keeps it non-null when the input omits it; an empty
      // object likewise yields "" below.
      String account = "";
      String nickname = null;
      String profileUrl = null;
      String avatarFrameUrl = null;
      String wealthLevel = null;
      String charmLevel = null;
      if (s.last() == '}') {
         return new UserInfoSimplify("", null, null, null, null, null);
      }
      // properties are matched by the hash of their name
      int nameHash = s.fillName();
      JsonReader.ReadObject stringReader = StringConverter.READER;
      s.getNextToken();
      // The first property is matched by its name hash with no preceding comma; the loop below
      // handles the rest.
      switch (nameHash) {
      case -1019724705:
         profileUrl = (String) stringReader.read(s);
         s.getNextToken();
         break;
      case -170433706:
         wealthLevel = (String) stringReader.read(s);
         s.getNextToken();
         break;
      case 355814093:
         nickname = (String) stringReader.read(s);
         s.getNextToken();
         break;
      // An explicit JSON null for account is a parse error, so {"account":null} fails while {}
      // succeeds with "". A present value is read with readString.
      case 693094236:
         if (s.wasNull()) {
            throw s.newParseErrorAt("Property 'account' is not allowed to be null", 0);
         }
         account = s.readString();
         s.getNextToken();
         break;
      case 894626450:
         avatarFrameUrl = (String) stringReader.read(s);
         s.getNextToken();
         break;
      case 1612667574:
         charmLevel = (String) stringReader.read(s);
         s.getNextToken();
         break;
      default:
         s.skip();
         break;
      }
      byte last;
      // Each pass handles one comma-prefixed pair. A repeated account is null-checked again and
      // the last value wins. Unknown names are skipped, and continue avoids advancing twice.
      while ((last = s.last()) == ',') {
         switch (ServiceUtils.readNextNameHash(s)) {
         case -1019724705:
            profileUrl = (String) stringReader.read(s);
            break;
         case -170433706:
            wealthLevel = (String) stringReader.read(s);
            break;
         case 355814093:
            nickname = (String) stringReader.read(s);
            break;
         case 693094236:
            if (s.wasNull()) {
               throw s.newParseErrorAt("Property 'account' is not allowed to be null", 0);
            }
            account = s.readString();
            break;
         case 894626450:
            avatarFrameUrl = (String) stringReader.read(s);
            break;
         case 1612667574:
            charmLevel = (String) stringReader.read(s);
            break;
         default:
            s.skip();
            continue;
         }
         s.getNextToken();
      }
      // Any token other than '}' that ends the loop, such as a missing comma, is reported as
      // malformed.
      if (last != '}') {
         throw s.newParseError("Expecting '}' for object end");
      }
      return new UserInfoSimplify(account, nickname, profileUrl, avatarFrameUrl, wealthLevel, charmLevel);
   }

   @Override
   public final void write(final JsonWriter sw, final Object value) {
      // value has to be a UserInfoSimplify or null; other types fail this cast.
      final UserInfoSimplify instance = (UserInfoSimplify) value;
      if (instance == null) {
         sw.writeNull();
         return;
      }
      sw.writeByte((byte) '{');
      sw.writeAscii(accountKey);
      String account = instance.account;
      // A null account throws here, keeping to the same rule as the reader. By this point '{' and
      // the account key are already in the writer.
      if (account == null) {
         throw new ConfigurationException("Property 'account' is not allowed to be null");
      }
      sw.writeString(account);
      sw.writeAscii(nicknameKey);
      String nickname = instance.nickname;
      if (nickname == null) {
         sw.writeNull();
      } else {
         sw.writeString(nickname);
      }
      sw.writeAscii(profileUrlKey);
      String profileUrl = instance.profileUrl;
      if (profileUrl == null) {
         sw.writeNull();
      } else {
         sw.writeString(profileUrl);
      }
      sw.writeAscii(avatarFrameUrlKey);
      String avatarFrameUrl = instance.avatarFrameUrl;
      if (avatarFrameUrl == null) {
         sw.writeNull();
      } else {
         sw.writeString(avatarFrameUrl);
      }
      sw.writeAscii(wealthLevelKey);
      String wealthLevel = instance.wealthLevel;
      if (wealthLevel == null) {
         sw.writeNull();
      } else {
         sw.writeString(wealthLevel);
      }
      sw.writeAscii(charmLevelKey);
      String charmLevel = instance.charmLevel;
      if (charmLevel == null) {
         sw.writeNull();
      } else {
         sw.writeString(charmLevel);
      }
      sw.writeByte((byte) '}');
   }
}
