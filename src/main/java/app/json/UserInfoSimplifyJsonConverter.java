package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.UserInfoSimplify;
import k9.a0_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

import java.nio.charset.StandardCharsets;

/**
 * Converts UserInfoSimplify to and from JSON. "account" is the only field that may not be null.
 * The other five are optional strings.
 */
public final class UserInfoSimplifyJsonConverter implements m_2 {

   /**
    * Only the first key has no leading comma, so write() must keep this field order with account
    * first.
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
    * The argument is only checked for null and is not kept. Every read and write here uses
    * built-in string handling.
    */
   public UserInfoSimplifyJsonConverter(final k_2 dslJson) {
      if (dslJson == null) throw new NullPointerException();
   }

   @Override
   public final Object read(final y_2 s) throws e0_2 {
      if (app.actions2.L()) {
         return null;
      }
      if (s.e != '{') {
         throw s.o("Expecting '{' for object start");
      }
      s.k();
      // Account starts as an empty string, so an object without "account" still builds a
      // UserInfoSimplify. Only an explicit null is rejected.
      String account = "";
      String nickname = null;
      String profileUrl = null;
      String avatarFrameUrl = null;
      String wealthLevel = null;
      String charmLevel = null;
      // An empty object gives an empty account and null for all other fields.
      if (s.e == '}') {
         return new UserInfoSimplify("", null, null, null, null, null);
      }
      // properties are matched by the hash of their name
      int nameHash = s.g();
      // One string reader is shared by all optional fields. A null value leaves the field null.
      j0_2 stringReader = a2.o_2.c;
      s.k();
      switch (nameHash) {
      case -1019724705:
         profileUrl = (String) stringReader.read(s);
         s.k();
         break;
      case -170433706:
         wealthLevel = (String) stringReader.read(s);
         s.k();
         break;
      case 355814093:
         nickname = (String) stringReader.read(s);
         s.k();
         break;
      // Account goes through a separate null check, so a JSON null here throws instead of being
      // stored.
      case 693094236:
         if (app.actions2.L()) {
            throw s.p(0, "Property 'account' is not allowed to be null");
         }
         account = app.actions2.E();
         s.k();
         break;
      case 894626450:
         avatarFrameUrl = (String) stringReader.read(s);
         s.k();
         break;
      case 1612667574:
         charmLevel = (String) stringReader.read(s);
         s.k();
         break;
      default:
         app.actions2.H();
         break;
      }
      byte last;
      // Commas lead to more properties. A repeated key overwrites the earlier value.
      while ((last = s.e) == ',') {
         switch (ServiceUtils.readInt(s)) {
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
            if (app.actions2.L()) {
               throw s.p(0, "Property 'account' is not allowed to be null");
            }
            account = app.actions2.E();
            break;
         case 894626450:
            avatarFrameUrl = (String) stringReader.read(s);
            break;
         case 1612667574:
            charmLevel = (String) stringReader.read(s);
            break;
         default:
            app.actions2.H();
            // The default case skips the trailing advance after an unknown property's value is
            // skipped.
            continue;
         }
         s.k();
      }
      if (last != '}') {
         throw s.o("Expecting '}' for object end");
      }
      return new UserInfoSimplify(account, nickname, profileUrl, avatarFrameUrl, wealthLevel, charmLevel);
   }

   @Override
   public final void write(final a0_2 sw, final Object value) {
      final UserInfoSimplify instance = (UserInfoSimplify) value;
      if (instance == null) {
         sw.j();
         return;
      }
      sw.i((byte) '{');
      sw.g(accountKey);
      String account = instance.account;
      // The write aborts on a null account. By then '{' and the account key are already in the
      // writer, so the output is partial.
      if (account == null) {
         throw new androidx.fragment.app.u_2("Property 'account' is not allowed to be null", 0);
      }
      sw.m(account);
      sw.g(nicknameKey);
      String nickname = instance.nickname;
      // Optional fields are always written, with null shown as a JSON null, so every key appears.
      if (nickname == null) {
         sw.j();
      } else {
         sw.m(nickname);
      }
      sw.g(profileUrlKey);
      String profileUrl = instance.profileUrl;
      if (profileUrl == null) {
         sw.j();
      } else {
         sw.m(profileUrl);
      }
      sw.g(avatarFrameUrlKey);
      String avatarFrameUrl = instance.avatarFrameUrl;
      if (avatarFrameUrl == null) {
         sw.j();
      } else {
         sw.m(avatarFrameUrl);
      }
      sw.g(wealthLevelKey);
      String wealthLevel = instance.wealthLevel;
      if (wealthLevel == null) {
         sw.j();
      } else {
         sw.m(wealthLevel);
      }
      sw.g(charmLevelKey);
      String charmLevel = instance.charmLevel;
      if (charmLevel == null) {
         sw.j();
      } else {
         sw.m(charmLevel);
      }
      sw.i((byte) '}');
   }
}
