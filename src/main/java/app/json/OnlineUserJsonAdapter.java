package app.json;

import androidx.fragment.app.u_2;

import com.bradetor.lantaren.library.entities.Association;
import com.bradetor.lantaren.library.entities.OnlineUser;
import com.bradetor.lantaren.library.entities.ShowRoomVO;

import converters.StringConverters;
import parsing.JsonFields;
import app.login.JsonUtils;

import k9.a0_2;
import k9.b0_2;
import k9.c_2;
import k9.e0_2;
import k9.j0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;
import m9.m_2;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads and writes OnlineUser as a JSON object with a fixed field order; "account" is required and
 * always written first, every other field may be null.
 */
public final class OnlineUserJsonAdapter implements m_2 {

   public final k_2 dslJson;

   /**
    * Only the first prefix lacks a leading comma, since write always emits account first and every
    * later field after it.
    */
   public static final byte[] ACCOUNT_PREFIX = "\"account\":".getBytes(StandardCharsets.UTF_8);
   /**
    * Each later prefix carries its own comma, so the fields can be written back to back without
    * tracking whether one came before.
    */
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
   public x_2 associationReader;
   public z_2 associationWriter;
   public x_2 showRoomReader;
   public z_2 showRoomWriter;


   public OnlineUserJsonAdapter(final k_2 dslJson) {
      this.dslJson = dslJson;
   }

   @Override
   public final Object read(y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
      // A JSON null for the whole object gives back null instead of an instance.
      if (reader.L()) {
         return null;
      }
      // Anything other than null or an object start is rejected before any field is read.
      if (reader.e != '{') {
         throw reader.o("Expecting '{' for object start");
      }
      reader.k();
      OnlineUser instance = null;
      // Starts as an empty string rather than null, so an object that omits "account" still builds
      // an OnlineUser with a non-null account.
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
      // An empty object "{}" yields an instance with the empty account and all other fields null.
      if(reader.e == '}') {
         instance = new OnlineUser(_account, _profileUrl, _avatarFrameUrl, _mountUrl, _mountName, _wheatPositionUrl, _nickname, _gender, _level, _wealthLevel, _charmLevel, _isFollow, _association, _showroomVOList, _isRecharge, _isCertification, _role, _isSeat, _seatNumber, _mutedTime, _isCloseWheat, _isVoluntarily, _heartValue);
         return instance;
      }
      // fields are matched by the hash of their JSON name
      int nameHash = reader.g();
      // Element readers are taken into locals once per call and shared by the first field and the
      // loop below.
      c_2 readerbooleanAdapter = JsonUtils.BOOLEAN_READER;
      j0_2 readerstringConverter = StringConverters.READER;
      reader.k();
      // The first field is handled apart from the loop because it has no leading comma; each case
      // advances the reader itself after its value.
      switch(nameHash) {
         case 693094236:
            // An explicit null for "account" is rejected, unlike every other field, which accepts
            // null.
            if (reader.L()) {
               throw reader.p(0, "Property 'account' is not allowed to be null");
            }
            _account = reader.E();
            reader.k();
            break;
         case -1019724705:
            _profileUrl = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         case 894626450:
            _avatarFrameUrl = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         case -868432093:
            _mountUrl = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         case 937544225:
            _mountName = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         case -1761331452:
            _wheatPositionUrl = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         case 355814093:
            _nickname = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         case 1587320192:
            _gender = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
         case -1684412451:
            _level = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         case -170433706:
            _wealthLevel = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         case 1612667574:
            _charmLevel = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         case -1816786624:
            _isFollow = (Boolean) readerbooleanAdapter.read(reader);
            reader.k();
            break;
         case 1764032156:
            _association = (Association) associationReader().read(reader);
            reader.k();
            break;
         case 482838540:
            // B reads an array with the element reader; the list stays null when the field is
            // absent.
            _showroomVOList = reader.B(showRoomReader());
            reader.k();
            break;
         case -1671792692:
            _isRecharge = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
         case -871251443:
            _isCertification = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
         case 268382745:
            _role = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
         case -646803688:
            _isSeat = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
         case -38149703:
            _seatNumber = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
         case -1432068023:
            // mutedTime uses F, the Long reader; the other numeric fields use v and hold Integer
            // values.
            _mutedTime = (Long) b0_2.F.read(reader);
            reader.k();
            break;
         case 326471742:
            _isCloseWheat = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
         case -211021436:
            _isVoluntarily = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
         case 1729774784:
            _heartValue = (String) readerstringConverter.read(reader);
            reader.k();
            break;
         default:
            reader.H();
      }
      
      // Each further field must be preceded by a comma; the loop stops at the first token that is
      // not one, which must then be the closing brace.
      while(reader.e == ',') {
         switch(JsonFields.nextNameHash(reader)) {
            case 693094236:
               // Same null rule as for the first field, so the rule holds wherever "account"
               // appears in the object.
               if (reader.L()) {
                  throw reader.p(0, "Property 'account' is not allowed to be null");
               }
               _account = reader.E();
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
               _gender = (Integer) b0_2.v.read(reader);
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
               _showroomVOList = reader.B(showRoomReader());
               break;
            case -1671792692:
               _isRecharge = (Integer) b0_2.v.read(reader);
               break;
            case -871251443:
               _isCertification = (Integer) b0_2.v.read(reader);
               break;
            case 268382745:
               _role = (Integer) b0_2.v.read(reader);
               break;
            case -646803688:
               _isSeat = (Integer) b0_2.v.read(reader);
               break;
            case -38149703:
               _seatNumber = (Integer) b0_2.v.read(reader);
               break;
            case -1432068023:
               _mutedTime = (Long) b0_2.F.read(reader);
               break;
            case 326471742:
               _isCloseWheat = (Integer) b0_2.v.read(reader);
               break;
            case -211021436:
               _isVoluntarily = (Integer) b0_2.v.read(reader);
               break;
            case 1729774784:
               _heartValue = (String) readerstringConverter.read(reader);
               break;
            default:
               reader.H();
               // Unknown fields are skipped with H(), and continue bypasses the k() below because
               // the skip already leaves the reader on the next token.
               continue;
         }
         // Known fields only read their value, so the reader is advanced here to the token after
         // it; every case except default relies on this shared step.
         reader.k();
      }
      // After the last field the reader must be on the closing brace; a missing comma between
      // fields also ends up here.
      if (reader.e != '}') {
         throw reader.o("Expecting '}' for object end");
      }
      instance = new OnlineUser(_account, _profileUrl, _avatarFrameUrl, _mountUrl, _mountName, _wheatPositionUrl, _nickname, _gender, _level, _wealthLevel, _charmLevel, _isFollow, _association, _showroomVOList, _isRecharge, _isCertification, _role, _isSeat, _seatNumber, _mutedTime, _isCloseWheat, _isVoluntarily, _heartValue);
      return instance;
   }

   @Override
   public final void write(final a0_2 writer, final Object value) {
      OnlineUser instance = (OnlineUser)value;
      // A null value is written as JSON null, matching read, which returns null for it.
      if (instance == null) {
         writer.j();
         return;
      }
      writer.i((byte) '{');
      writer.g(ACCOUNT_PREFIX);
      // The write side keeps the same rule as read: a null account throws instead of emitting JSON
      // null.
      if (instance.account == null) throw new u_2("Property 'account' is not allowed to be null", 0);
      writer.m(instance.account);
      writer.g(OnlineUserJsonAdapter.PROFILE_URL_PREFIX);
      // Null optional fields are still written, as explicit JSON nulls, so output always holds all
      // 23 keys in the same order.
      if (instance.profileUrl == null) {
         writer.j();
      } else {
         writer.m(instance.profileUrl);
      }
      writer.g(OnlineUserJsonAdapter.AVATAR_FRAME_URL_PREFIX);
      if (instance.avatarFrameUrl == null) {
         writer.j();
      } else {
         writer.m(instance.avatarFrameUrl);
      }
      writer.g(OnlineUserJsonAdapter.MOUNT_URL_PREFIX);
      if (instance.mountUrl == null) {
         writer.j();
      } else {
         writer.m(instance.mountUrl);
      }
      writer.g(OnlineUserJsonAdapter.MOUNT_NAME_PREFIX);
      if (instance.mountName == null) {
         writer.j();
      } else {
         writer.m(instance.mountName);
      }
      writer.g(WHEAT_POSITION_URL_PREFIX);
      if (instance.wheatPositionUrl == null) {
         writer.j();
      } else {
         writer.m(instance.wheatPositionUrl);
      }
      writer.g(OnlineUserJsonAdapter.NICKNAME_PREFIX);
      if (instance.nickname == null) {
         writer.j();
      } else {
         writer.m(instance.nickname);
      }
      writer.g(OnlineUserJsonAdapter.GENDER_PREFIX);
      if (instance.gender == null) {
         writer.j();
      } else {
         b0_2.E(instance.gender, writer);
      }
      writer.g(OnlineUserJsonAdapter.LEVEL_PREFIX);
      if (instance.level == null) {
         writer.j();
      } else {
         writer.m(instance.level);
      }
      writer.g(OnlineUserJsonAdapter.WEALTH_LEVEL_PREFIX);
      if (instance.wealthLevel == null) {
         writer.j();
      } else {
         writer.m(instance.wealthLevel);
      }
      writer.g(OnlineUserJsonAdapter.CHARM_LEVEL_PREFIX);
      if (instance.charmLevel == null) {
         writer.j();
      } else {
         writer.m(instance.charmLevel);
      }
      writer.g(OnlineUserJsonAdapter.IS_FOLLOW_PREFIX);
      if (instance.isFollow == null) {
         writer.j();
      } else {
         JsonUtils.writeBoolean(writer, instance.isFollow);
      }
      writer.g(OnlineUserJsonAdapter.ASSOCIATION_PREFIX);
      if (instance.association == null) {
         writer.j();
      } else {
         // The writer is looked up once and cached in the field; a failed lookup throws each time,
         // since the field stays null.
         if (associationWriter == null && (associationWriter = dslJson.D(Association.class)) == null) {
            throw new u_2("Unable to find writer for " + Association.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
         }
         associationWriter.write(writer, instance.association);
      }
      writer.g(OnlineUserJsonAdapter.SHOWROOM_VO_LIST_PREFIX);
      if (instance.showroomVOList == null) {
         writer.j();
      } else {
         // Same lazy lookup for ShowRoomVO, needed only when the list is non-null, so an instance
         // without rooms never needs that writer.
         if (showRoomWriter == null && (showRoomWriter = dslJson.D(ShowRoomVO.class)) == null) {
            throw new u_2("Unable to find writer for " + ShowRoomVO.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
         }
         // The list is written element by element with the cached ShowRoomVO writer.
         writer.d(instance.showroomVOList, showRoomWriter);
      }
      writer.g(OnlineUserJsonAdapter.IS_RECHARGE_PREFIX);
      if (instance.isRecharge == null) {
         writer.j();
      } else {
         b0_2.E(instance.isRecharge, writer);
      }
      writer.g(OnlineUserJsonAdapter.IS_CERTIFICATION_PREFIX);
      if (instance.isCertification == null) {
         writer.j();
      } else {
         b0_2.E(instance.isCertification, writer);
      }
      writer.g(OnlineUserJsonAdapter.ROLE_PREFIX);
      if (instance.role == null) {
         writer.j();
      } else {
         b0_2.E(instance.role, writer);
      }
      writer.g(OnlineUserJsonAdapter.IS_SEAT_PREFIX);
      if (instance.isSeat == null) {
         writer.j();
      } else {
         b0_2.E(instance.isSeat, writer);
      }
      writer.g(OnlineUserJsonAdapter.SEAT_NUMBER_PREFIX);
      if (instance.seatNumber == null) {
         writer.j();
      } else {
         b0_2.E(instance.seatNumber, writer);
      }
      writer.g(OnlineUserJsonAdapter.MUTED_TIME_PREFIX);
      if (instance.mutedTime == null) {
         writer.j();
      } else {
         // mutedTime is a Long, so it goes through F rather than the E path used for the Integer
         // fields.
         b0_2.F(instance.mutedTime, writer);
      }
      writer.g(OnlineUserJsonAdapter.IS_CLOSE_WHEAT_PREFIX);
      if (instance.isCloseWheat == null) {
         writer.j();
      } else {
         b0_2.E(instance.isCloseWheat, writer);
      }
      writer.g(OnlineUserJsonAdapter.IS_VOLUNTARILY_PREFIX);
      if (instance.isVoluntarily == null) {
         writer.j();
      } else {
         b0_2.E(instance.isVoluntarily, writer);
      }
      writer.g(OnlineUserJsonAdapter.HEART_VALUE_PREFIX);
      if (instance.heartValue == null) {
         writer.j();
      } else {
         writer.m(instance.heartValue);
      }
      writer.i((byte) '}');
   }

   /**
    * Lazily resolves and caches the Association reader; it throws only when the field is actually
    * present, so payloads without it need no registered reader.
    */
   public final x_2 associationReader() {
      if (associationReader == null && (associationReader = dslJson.C(Association.class)) == null) {
         throw new u_2("Unable to find reader for " + Association.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
      }
      return associationReader;
   }
   /**
    * Same lazy lookup for ShowRoomVO elements, used only when "showroomVOList" appears in the
    * input.
    */
   public final x_2 showRoomReader() {
      if (showRoomReader == null && (showRoomReader = dslJson.C(ShowRoomVO.class)) == null) {
         throw new u_2("Unable to find reader for " + ShowRoomVO.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
      }
      return showRoomReader;
   }

}
