/*
 * Converts OnlineUser objects to and from JSON with the DslJson library, serving as both its
 * reader and its writer. read walks one JSON object field by field, keeps each value in a local,
 * and builds OnlineUser once through its 23-argument constructor. write emits every property in a
 * fixed order, with JSON null for any that are missing, using the precomputed key prefixes below.
 * Readers and writers for the nested Association and ShowRoomVO types are looked up from the
 * shared DslJson instance on first use and then cached in fields, so later calls skip the lookup.
 */
package app.json;


import com.bradetor.lantaren.library.entities.Association;
import com.bradetor.lantaren.library.entities.OnlineUser;
import com.bradetor.lantaren.library.entities.ShowRoomVO;

import com.dslplatform.json.StringConverter;
import com.dslplatform.json.BoolConverter;

import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.JsonReader;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import app.services.ServiceUtils;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The same instance is registered for both directions, so the JSON key names must match between
 * the prefix constants used by write and the name-hash cases in read. Renaming a key means
 * changing both places.
 */
public final class OnlineUserJsonAdapter implements com.dslplatform.json.JsonWriter.WriteObject, com.dslplatform.json.JsonReader.ReadObject {

   /**
    * Registry used only to resolve the nested Association and ShowRoomVO converters the first time
    * they are needed.
    */
   public final DslJson dslJson;

   /**
    * Each prefix holds a quoted key and its colon as UTF-8 bytes, so write can copy it without
    * building strings. Only this first one has no leading comma, because account is always written
    * first. Some keys differ from the Java field they carry: isFollow comes from follow,
    * isRecharge from recharge, isSeat from seat, and so on.
    */
   public static final byte[] ACCOUNT_PREFIX = "\"account\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] PROFILE_URL_PREFIX = ",\"profileUrl\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] AVATAR_FRAME_URL_PREFIX = ",\"avatarFrameUrl\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] MOUNT_URL_PREFIX = ",\"mountUrl\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] MOUNT_NAME_PREFIX = ",\"mountName\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] WHEAT_POSITION_URL_PREFIX = ",\"wheatPositionUrl\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] NICKNAME_PREFIX = ",\"nickname\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] GENDER_PREFIX = ",\"gender\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] LEVEL_PREFIX = ",\"level\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] WEALTH_LEVEL_PREFIX = ",\"wealthLevel\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] CHARM_LEVEL_PREFIX = ",\"charmLevel\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] IS_FOLLOW_PREFIX = ",\"isFollow\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] ASSOCIATION_PREFIX = ",\"association\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] SHOWROOM_VO_LIST_PREFIX = ",\"showroomVOList\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] IS_RECHARGE_PREFIX = ",\"isRecharge\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] IS_CERTIFICATION_PREFIX = ",\"isCertification\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] ROLE_PREFIX = ",\"role\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] IS_SEAT_PREFIX = ",\"isSeat\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] SEAT_NUMBER_PREFIX = ",\"seatNumber\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] MUTED_TIME_PREFIX = ",\"mutedTime\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] IS_CLOSE_WHEAT_PREFIX = ",\"isCloseWheat\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] IS_VOLUNTARILY_PREFIX = ",\"isVoluntarily\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] HEART_VALUE_PREFIX = ",\"heartValue\":".getBytes(StandardCharsets.UTF_8);
   /**
    * These four fields start null and are filled lazily by associationReader(), showRoomReader()
    * and write. Because they are public, a caller can also set them ahead of time, and then no
    * lookup happens.
    */
   public JsonReader.ReadObject associationReader;
   public JsonWriter.WriteObject associationWriter;
   public JsonReader.ReadObject showRoomReader;
   public JsonWriter.WriteObject showRoomWriter;


   /**
    * No lookup happens here, so a missing nested converter only shows up when the first
    * Association or ShowRoomVO value is read or written.
    */
   public OnlineUserJsonAdapter(final DslJson dslJson) {
      this.dslJson = dslJson;
   }

   /**
    * Expects the reader to be positioned on the value's first token. It returns null for JSON null
    * and otherwise a new OnlineUser. For example, {"nickname":"a","account":"u1","x":5} gives
    * account "u1", nickname "a", and null for every other property: nickname goes through the
    * first switch, account goes through the loop, and x is skipped.
    */
   @Override
   public final Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
      // JSON null is checked before the brace test, so null is accepted wherever an OnlineUser is
      // expected.
      if (reader.wasNull()) {
         return null;
      }
      if (reader.last() != '{') {
         throw reader.newParseError("Expecting '{' for object start");
      }
      // Moves past '{' to the first key, or to '}' if the object is empty.
      reader.getNextToken();
      OnlineUser instance = null;
      // account starts as "" rather than null, so an object with no account key still builds an
      // OnlineUser. Only an explicit null for account is rejected.
      String _account = "";
      String _profileUrl = null;
      String _avatarFrameUrl = null;
      String _mountUrl = null;
      String _mountName = null;
      String _wheatPositionUrl = null;
      String _nickname = null;
      Integer _gender = null;
      String _level = null;
      String _wealthLevel = null;
      String _charmLevel = null;
      Boolean _isFollow = null;
      Association _association = null;
      List<ShowRoomVO> _showroomVOList = null;
      Integer _isRecharge = null;
      Integer _isCertification = null;
      Integer _role = null;
      Integer _isSeat = null;
      Integer _seatNumber = null;
      Long _mutedTime = null;
      Integer _isCloseWheat = null;
      Integer _isVoluntarily = null;
      String _heartValue = null;
      // An empty object {} stops here and yields an OnlineUser with the default account and every
      // other argument null.
      if(reader.last() == '}') {
         instance = new OnlineUser(_account, _profileUrl, _avatarFrameUrl, _mountUrl, _mountName, _wheatPositionUrl, _nickname, _gender, _level, _wealthLevel, _charmLevel, _isFollow, _association, _showroomVOList, _isRecharge, _isCertification, _role, _isSeat, _seatNumber, _mutedTime, _isCloseWheat, _isVoluntarily, _heartValue);
         return instance;
      }
      // fields are matched by the hash of their JSON name
      int nameHash = reader.fillName();
      // The shared string and nullable-boolean readers are fetched once per call into locals and
      // reused by both switches.
      JsonReader.ReadObject readerbooleanAdapter = BoolConverter.NULLABLE_READER;
      JsonReader.ReadObject readerstringConverter = StringConverter.READER;
      // Steps from the name onto the value token so the case can read it.
      reader.getNextToken();
      switch(nameHash) {
         case 693094236:
            // The only property that refuses JSON null, matching write, which throws when account
            // is null.
            if (reader.wasNull()) {
               throw reader.newParseErrorAt("Property 'account' is not allowed to be null", 0);
            }
            _account = reader.readString();
            reader.getNextToken();
            break;
         case -1019724705:
            _profileUrl = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         case 894626450:
            _avatarFrameUrl = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         case -868432093:
            _mountUrl = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         case 937544225:
            _mountName = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         case -1761331452:
            _wheatPositionUrl = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         case 355814093:
            _nickname = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         case 1587320192:
            // The nullable int reader returns null for JSON null instead of failing, so each
            // Integer property can come back absent.
            _gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
         case -1684412451:
            _level = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         case -170433706:
            _wealthLevel = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         case 1612667574:
            _charmLevel = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         case -1816786624:
            _isFollow = (Boolean) readerbooleanAdapter.read(reader);
            reader.getNextToken();
            break;
         case 1764032156:
            // Resolves the nested reader on first use; this throws ConfigurationException if the
            // registry has no reader for Association.
            _association = (Association) associationReader().read(reader);
            reader.getNextToken();
            break;
         case 482838540:
            // The list elements are decoded one by one with the cached ShowRoomVO reader.
            _showroomVOList = reader.readCollection(showRoomReader());
            reader.getNextToken();
            break;
         case -1671792692:
            _isRecharge = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
         case -871251443:
            _isCertification = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
         case 268382745:
            _role = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
         case -646803688:
            _isSeat = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
         case -38149703:
            _seatNumber = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
         case -1432068023:
            _mutedTime = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
            reader.getNextToken();
            break;
         case 326471742:
            _isCloseWheat = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
         case -211021436:
            _isVoluntarily = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
         case 1729774784:
            _heartValue = (String) readerstringConverter.read(reader);
            reader.getNextToken();
            break;
         // Keys the object does not know are skipped without the extra getNextToken, for the same
         // reason as in the loop below.
         default:
            reader.skip();
      }
      
      // Each comma introduces another key, and the loop ends on the first token that is not a
      // comma. If a key repeats, its last value wins, since each case simply overwrites its local.
      while(reader.last() == ',') {
         // The cases read the value right away, so this loop relies on
         // ServiceUtils.readNextNameHash both hashing the key and leaving the reader on that key's
         // value.
         switch(ServiceUtils.readNextNameHash(reader)) {
            case 693094236:
               if (reader.wasNull()) {
                  throw reader.newParseErrorAt("Property 'account' is not allowed to be null", 0);
               }
               _account = reader.readString();
               break;
            case -1019724705:
               _profileUrl = (String) readerstringConverter.read(reader);
               break;
            case 894626450:
               _avatarFrameUrl = (String) readerstringConverter.read(reader);
               break;
            case -868432093:
               _mountUrl = (String) readerstringConverter.read(reader);
               break;
            case 937544225:
               _mountName = (String) readerstringConverter.read(reader);
               break;
            case -1761331452:
               _wheatPositionUrl = (String) readerstringConverter.read(reader);
               break;
            case 355814093:
               _nickname = (String) readerstringConverter.read(reader);
               break;
            case 1587320192:
               _gender = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
               break;
            case -1684412451:
               _level = (String) readerstringConverter.read(reader);
               break;
            case -170433706:
               _wealthLevel = (String) readerstringConverter.read(reader);
               break;
            case 1612667574:
               _charmLevel = (String) readerstringConverter.read(reader);
               break;
            case -1816786624:
               _isFollow = (Boolean) readerbooleanAdapter.read(reader);
               break;
            case 1764032156:
               _association = (Association) associationReader().read(reader);
               break;
            case 482838540:
               _showroomVOList = reader.readCollection(showRoomReader());
               break;
            case -1671792692:
               _isRecharge = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
               break;
            case -871251443:
               _isCertification = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
               break;
            case 268382745:
               _role = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
               break;
            case -646803688:
               _isSeat = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
               break;
            case -38149703:
               _seatNumber = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
               break;
            case -1432068023:
               _mutedTime = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
               break;
            case 326471742:
               _isCloseWheat = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
               break;
            case -211021436:
               _isVoluntarily = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
               break;
            case 1729774784:
               _heartValue = (String) readerstringConverter.read(reader);
               break;
            default:
               reader.skip();
               // Unknown fields are skipped with skip(), and continue bypasses the getNextToken() below because
               // the skip already leaves the reader on the next token.
               continue;
         }
         // Moves past the value just read, onto the ',' that continues the loop or the '}' that
         // ends it.
         reader.getNextToken();
      }
      // Catches input such as a missing comma between fields, where the loop stops on some other
      // token.
      if (reader.last() != '}') {
         throw reader.newParseError("Expecting '}' for object end");
      }
      // The constructor gets every local in its fixed argument order. Adding a property means
      // adding a local, a case in both switches, and a constructor argument in the same position
      // at both construction sites.
      instance = new OnlineUser(_account, _profileUrl, _avatarFrameUrl, _mountUrl, _mountName, _wheatPositionUrl, _nickname, _gender, _level, _wealthLevel, _charmLevel, _isFollow, _association, _showroomVOList, _isRecharge, _isCertification, _role, _isSeat, _seatNumber, _mutedTime, _isCloseWheat, _isVoluntarily, _heartValue);
      return instance;
   }

   /**
    * Writes one object with all 23 keys, always in the same order, with JSON null in place of each
    * null property except account. A null value as a whole is written as JSON null.
    */
   @Override
   public final void write(final JsonWriter writer, final Object value) {
      // The cast happens before the null check; a null value casts without error, so the check
      // that follows still applies.
      OnlineUser instance = (OnlineUser)value;
      if (instance == null) {
         writer.writeNull();
         return;
      }
      // The bytes go straight into the writer as each step runs, so the output is built up in
      // place.
      writer.writeByte((byte) '{');
      writer.writeAscii(ACCOUNT_PREFIX);
      // The account key is already written before this check throws.
      if (instance.account == null) throw new com.dslplatform.json.ConfigurationException("Property 'account' is not allowed to be null");
      writer.writeString(instance.account);
      // Each prefix after the first carries its own leading comma, so the fields can be written
      // one after another without tracking whether a separator is needed.
      writer.writeAscii(OnlineUserJsonAdapter.PROFILE_URL_PREFIX);
      if (instance.profileUrl == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.profileUrl);
      }
      writer.writeAscii(OnlineUserJsonAdapter.AVATAR_FRAME_URL_PREFIX);
      if (instance.avatarFrameUrl == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.avatarFrameUrl);
      }
      writer.writeAscii(OnlineUserJsonAdapter.MOUNT_URL_PREFIX);
      if (instance.mountUrl == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.mountUrl);
      }
      writer.writeAscii(OnlineUserJsonAdapter.MOUNT_NAME_PREFIX);
      if (instance.mountName == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.mountName);
      }
      writer.writeAscii(WHEAT_POSITION_URL_PREFIX);
      if (instance.wheatPositionUrl == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.wheatPositionUrl);
      }
      writer.writeAscii(OnlineUserJsonAdapter.NICKNAME_PREFIX);
      if (instance.nickname == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.nickname);
      }
      writer.writeAscii(OnlineUserJsonAdapter.GENDER_PREFIX);
      if (instance.gender == null) {
         writer.writeNull();
      } else {
         // Boxed numbers go through NumberConverter, which writes them as plain JSON numbers, not
         // quoted strings.
         NumberConverter.serialize(instance.gender, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.LEVEL_PREFIX);
      if (instance.level == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.level);
      }
      writer.writeAscii(OnlineUserJsonAdapter.WEALTH_LEVEL_PREFIX);
      if (instance.wealthLevel == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.wealthLevel);
      }
      writer.writeAscii(OnlineUserJsonAdapter.CHARM_LEVEL_PREFIX);
      if (instance.charmLevel == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.charmLevel);
      }
      writer.writeAscii(OnlineUserJsonAdapter.IS_FOLLOW_PREFIX);
      // The JSON key is isFollow but the value comes from the follow field. The boolean is written
      // as true or false through BoolConverter.
      if (instance.follow == null) {
         writer.writeNull();
      } else {
         BoolConverter.serialize(instance.follow, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.ASSOCIATION_PREFIX);
      if (instance.association == null) {
         writer.writeNull();
      } else {
         // This caches the writer on first use, or throws ConfigurationException if the registry
         // has none for Association. The lookup only runs when a non-null association is present,
         // so objects without one never need that writer.
         if (associationWriter == null && (associationWriter = dslJson.tryFindWriter(Association.class)) == null) {
            throw new com.dslplatform.json.ConfigurationException("Unable to find writer for " + Association.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
         }
         associationWriter.write(writer, instance.association);
      }
      writer.writeAscii(OnlineUserJsonAdapter.SHOWROOM_VO_LIST_PREFIX);
      if (instance.showroomVOList == null) {
         writer.writeNull();
      } else {
         // Same lazy lookup for the element writer, needed only when the list is present.
         if (showRoomWriter == null && (showRoomWriter = dslJson.tryFindWriter(ShowRoomVO.class)) == null) {
            throw new com.dslplatform.json.ConfigurationException("Unable to find writer for " + ShowRoomVO.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
         }
         // Writes the list as a JSON array, encoding each element with the cached ShowRoomVO
         // writer.
         writer.serialize(instance.showroomVOList, showRoomWriter);
      }
      writer.writeAscii(OnlineUserJsonAdapter.IS_RECHARGE_PREFIX);
      if (instance.recharge == null) {
         writer.writeNull();
      } else {
         NumberConverter.serialize(instance.recharge, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.IS_CERTIFICATION_PREFIX);
      if (instance.certification == null) {
         writer.writeNull();
      } else {
         NumberConverter.serialize(instance.certification, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.ROLE_PREFIX);
      if (instance.role == null) {
         writer.writeNull();
      } else {
         NumberConverter.serialize(instance.role, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.IS_SEAT_PREFIX);
      if (instance.seat == null) {
         writer.writeNull();
      } else {
         NumberConverter.serialize(instance.seat, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.SEAT_NUMBER_PREFIX);
      if (instance.seatNumber == null) {
         writer.writeNull();
      } else {
         NumberConverter.serialize(instance.seatNumber, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.MUTED_TIME_PREFIX);
      if (instance.mutedTime == null) {
         writer.writeNull();
      } else {
         // mutedTime is the only Long property; the other numeric properties are Integer.
         NumberConverter.serialize(instance.mutedTime, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.IS_CLOSE_WHEAT_PREFIX);
      if (instance.closeWheat == null) {
         writer.writeNull();
      } else {
         NumberConverter.serialize(instance.closeWheat, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.IS_VOLUNTARILY_PREFIX);
      if (instance.voluntarily == null) {
         writer.writeNull();
      } else {
         NumberConverter.serialize(instance.voluntarily, writer);
      }
      writer.writeAscii(OnlineUserJsonAdapter.HEART_VALUE_PREFIX);
      if (instance.heartValue == null) {
         writer.writeNull();
      } else {
         writer.writeString(instance.heartValue);
      }
      // The closing brace is written unconditionally, since every key before it has been written,
      // either as null or as a value.
      writer.writeByte((byte) '}');
   }

   /**
    * This returns the cached Association reader, resolving it from dslJson the first time. When
    * nothing is registered it throws instead of returning null, so read can call .read on the
    * result straight away.
    */
   public final JsonReader.ReadObject associationReader() {
      if (associationReader == null && (associationReader = dslJson.tryFindReader(Association.class)) == null) {
         throw new com.dslplatform.json.ConfigurationException("Unable to find reader for " + Association.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
      }
      return associationReader;
   }
   /**
    * Same pattern for ShowRoomVO elements. read hands the result to readCollection, which decodes
    * each array entry with it.
    */
   public final JsonReader.ReadObject showRoomReader() {
      if (showRoomReader == null && (showRoomReader = dslJson.tryFindReader(ShowRoomVO.class)) == null) {
         throw new com.dslplatform.json.ConfigurationException("Unable to find reader for " + ShowRoomVO.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
      }
      return showRoomReader;
   }

}
