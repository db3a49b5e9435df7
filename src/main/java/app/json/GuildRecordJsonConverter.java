/*
 * Converts GuildRecord values to and from JSON through DSL-JSON's ReadObject and WriteObject
 * interfaces. read walks one JSON object token by token and matches each property name by its
 * hash. It keeps each decoded value in a local and builds the record from those locals at the end,
 * so properties may arrive in any order and unknown ones are ignored. write emits all seventeen
 * properties in one fixed order from the precomputed key bytes, writing JSON null for any null
 * field. The two directions share only the static key arrays, and no per-instance state is kept.
 */
package app.json;

import com.dslplatform.json.StringConverter;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.GuildRecord;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.DslJson;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class GuildRecordJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {

   /**
    * These key prefixes are copied verbatim before each value in write. Only this first key lacks
    * a leading comma, because it follows the opening brace directly. Every later key starts with
    * ',' so values get separated without extra writes. If a different property is moved to the
    * front of write, the missing comma has to move with it, or the output gains a stray comma or
    * loses one.
    */
   public static final byte[] appUserNicknameKey = "\"appUserNickname\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] giftPropsNameKey;
   public static final byte[] numKey;
   public static final byte[] goldNumKey;
   public static final byte[] residueGoldKey;
   public static final byte[] createTimeKey;
   public static final byte[] anchorNicknameKey;
   public static final byte[] idKey;
   public static final byte[] typeKey;
   public static final byte[] amountTypeKey;
   public static final byte[] withdrawalPriceKey;
   public static final byte[] withdrawalGoldNumKey;
   public static final byte[] accountReduceKey;
   public static final byte[] statusKey;
   public static final byte[] cardNumKey;
   public static final byte[] updateTimeKey;
   public static final byte[] failureReasonsKey;

   static {
      "appUserNickname".getBytes(StandardCharsets.UTF_8);
      giftPropsNameKey = ",\"giftPropsName\":".getBytes(StandardCharsets.UTF_8);
      "giftPropsName".getBytes(StandardCharsets.UTF_8);
      numKey = ",\"num\":".getBytes(StandardCharsets.UTF_8);
      "num".getBytes(StandardCharsets.UTF_8);
      goldNumKey = ",\"goldNum\":".getBytes(StandardCharsets.UTF_8);
      "goldNum".getBytes(StandardCharsets.UTF_8);
      residueGoldKey = ",\"residueGold\":".getBytes(StandardCharsets.UTF_8);
      "residueGold".getBytes(StandardCharsets.UTF_8);
      createTimeKey = ",\"createTime\":".getBytes(StandardCharsets.UTF_8);
      "createTime".getBytes(StandardCharsets.UTF_8);
      anchorNicknameKey = ",\"anchorNickname\":".getBytes(StandardCharsets.UTF_8);
      "anchorNickname".getBytes(StandardCharsets.UTF_8);
      idKey = ",\"id\":".getBytes(StandardCharsets.UTF_8);
      "id".getBytes(StandardCharsets.UTF_8);
      typeKey = ",\"type\":".getBytes(StandardCharsets.UTF_8);
      "type".getBytes(StandardCharsets.UTF_8);
      amountTypeKey = ",\"amountType\":".getBytes(StandardCharsets.UTF_8);
      "amountType".getBytes(StandardCharsets.UTF_8);
      withdrawalPriceKey = ",\"withdrawalPrice\":".getBytes(StandardCharsets.UTF_8);
      "withdrawalPrice".getBytes(StandardCharsets.UTF_8);
      withdrawalGoldNumKey = ",\"withdrawalGoldNum\":".getBytes(StandardCharsets.UTF_8);
      "withdrawalGoldNum".getBytes(StandardCharsets.UTF_8);
      accountReduceKey = ",\"accountReduce\":".getBytes(StandardCharsets.UTF_8);
      "accountReduce".getBytes(StandardCharsets.UTF_8);
      statusKey = ",\"status\":".getBytes(StandardCharsets.UTF_8);
      "status".getBytes(StandardCharsets.UTF_8);
      cardNumKey = ",\"cardNum\":".getBytes(StandardCharsets.UTF_8);
      "cardNum".getBytes(StandardCharsets.UTF_8);
      updateTimeKey = ",\"updateTime\":".getBytes(StandardCharsets.UTF_8);
      "updateTime".getBytes(StandardCharsets.UTF_8);
      failureReasonsKey = ",\"failureReasons\":".getBytes(StandardCharsets.UTF_8);
      "failureReasons".getBytes(StandardCharsets.UTF_8);
   }

   /**
    * Only rejects a null DslJson and does not store it, because every property here is handled by
    * the built-in string and number converters.
    */
   public GuildRecordJsonConverter(final DslJson dslJson) {
      if (dslJson == null) throw new NullPointerException();
   }

   /**
    * Expects the reader's current token to be the start of the value. Returns null for a JSON null
    * and a record with every field null for {}. Otherwise it returns a record whose fields are
    * null wherever the property was absent or explicitly null.
    */
   @Override
   public final Object read(final JsonReader s) throws UnknownHostException, IOException {
      if (s.wasNull()) {
         return null;
      }
      // A value that is neither null nor an object, such as a bare number or an array, is rejected
      // here before any further token is consumed.
      if (s.last() != '{') {
         throw s.newParseError("Expecting '{' for object start");
      }
      // Advances past '{', so last() is now either '}' for an empty object or the start of the
      // first property name.
      s.getNextToken();
      // Each local starts as null so that a property missing from the input ends up null in the
      // record; boxed types are needed to hold that null.
      String appUserNickname = null;
      String giftPropsName = null;
      Long num = null;
      Double goldNum = null;
      Double residueGold = null;
      String createTime = null;
      String anchorNickname = null;
      Long id = null;
      Integer type = null;
      Integer amountType = null;
      Double withdrawalPrice = null;
      Double withdrawalGoldNum = null;
      Double accountReduce = null;
      Integer status = null;
      String cardNum = null;
      String updateTime = null;
      String failureReasons = null;
      // Returns early for {} so that fillName is never run on a closing brace.
      if (s.last() == '}') {
         return new GuildRecord(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
               null, null, null);
      }
      // properties are matched by the hash of their name
      int nameHash = s.fillName();
      // A single string reader is shared by every string property in both switches.
      JsonReader.ReadObject stringReader = StringConverter.READER;
      // Moves from the property name onto its value, which the matching case then reads.
      s.getNextToken();
      // The first property is handled on its own because no comma comes before it; the loop below
      // handles every later one. Each case label must equal the hash produced for the property it
      // assigns, so renaming a JSON property means updating its label in both switches.
      switch (nameHash) {
      case -1992992264:
         // Each case reads with the converter for the record field's boxed type (Long, Double,
         // Integer or String), then advances to the ',' or '}' after the value.
         residueGold = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
         s.getNextToken();
         break;
      case -1588091928:
         withdrawalGoldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
         s.getNextToken();
         break;
      case -1169459217:
         status = (Integer) NumberConverter.NULLABLE_INT_READER.read(s);
         s.getNextToken();
         break;
      case -1160189195:
         updateTime = (String) stringReader.read(s);
         s.getNextToken();
         break;
      case -776041636:
         createTime = (String) stringReader.read(s);
         s.getNextToken();
         break;
      case -749875509:
         withdrawalPrice = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
         s.getNextToken();
         break;
      case -636291135:
         amountType = (Integer) NumberConverter.NULLABLE_INT_READER.read(s);
         s.getNextToken();
         break;
      case -406063775:
         goldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
         s.getNextToken();
         break;
      case 150236989:
         cardNum = (String) stringReader.read(s);
         s.getNextToken();
         break;
      case 242376115:
         num = (Long) NumberConverter.NULLABLE_LONG_READER.read(s);
         s.getNextToken();
         break;
      case 299889935:
         appUserNickname = (String) stringReader.read(s);
         s.getNextToken();
         break;
      case 671014410:
         failureReasons = (String) stringReader.read(s);
         s.getNextToken();
         break;
      case 926444256:
         id = (Long) NumberConverter.NULLABLE_LONG_READER.read(s);
         s.getNextToken();
         break;
      case 1276686336:
         anchorNickname = (String) stringReader.read(s);
         s.getNextToken();
         break;
      case 1312536074:
         accountReduce = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
         s.getNextToken();
         break;
      case 1361572173:
         type = (Integer) NumberConverter.NULLABLE_INT_READER.read(s);
         s.getNextToken();
         break;
      case 2064912904:
         giftPropsName = (String) stringReader.read(s);
         s.getNextToken();
         break;
      // An unknown property is consumed by skip, which already leaves the reader past the value,
      // so this case makes no extra getNextToken call.
      default:
         s.skip();
         break;
      }
      byte last;
      // Each iteration consumes one comma plus one name/value pair, and any other token ends the
      // loop with that token kept in last. Example: for {"num":5,"foo":1} the first switch sets
      // num to 5 and stops on ','. The loop then skips foo, sees '}' and exits, giving a record
      // with num 5 and every other field null.
      while ((last = s.last()) == ',') {
         // The cases read the value right after this call, so it has to leave the reader on the
         // property value. A property that appears twice overwrites its earlier value.
         switch (ServiceUtils.readNextNameHash(s)) {
         case -1992992264:
            residueGold = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
            break;
         case -1588091928:
            withdrawalGoldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
            break;
         case -1169459217:
            status = (Integer) NumberConverter.NULLABLE_INT_READER.read(s);
            break;
         case -1160189195:
            updateTime = (String) stringReader.read(s);
            break;
         case -776041636:
            createTime = (String) stringReader.read(s);
            break;
         case -749875509:
            withdrawalPrice = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
            break;
         case -636291135:
            amountType = (Integer) NumberConverter.NULLABLE_INT_READER.read(s);
            break;
         case -406063775:
            goldNum = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
            break;
         case 150236989:
            cardNum = (String) stringReader.read(s);
            break;
         case 242376115:
            num = (Long) NumberConverter.NULLABLE_LONG_READER.read(s);
            break;
         case 299889935:
            appUserNickname = (String) stringReader.read(s);
            break;
         case 671014410:
            failureReasons = (String) stringReader.read(s);
            break;
         case 926444256:
            id = (Long) NumberConverter.NULLABLE_LONG_READER.read(s);
            break;
         case 1276686336:
            anchorNickname = (String) stringReader.read(s);
            break;
         case 1312536074:
            accountReduce = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(s);
            break;
         case 1361572173:
            type = (Integer) NumberConverter.NULLABLE_INT_READER.read(s);
            break;
         case 2064912904:
            giftPropsName = (String) stringReader.read(s);
            break;
         default:
            s.skip();
            // continue bypasses the getNextToken below, because skip has already moved past the
            // value; advancing a second time would swallow the next comma.
            continue;
         }
         // Moves from the end of a recognised value to the ',' or '}' that follows it.
         s.getNextToken();
      }
      // Reached for any token other than ',' or '}' after a value, such as a missing comma between
      // two properties.
      if (last != '}') {
         throw s.newParseError("Expecting '}' for object end");
      }
      // Arguments are passed by position, so this order has to stay in step with the GuildRecord
      // constructor. Swapping two arguments of the same type, such as two of the Double amounts,
      // would still compile.
      return new GuildRecord(appUserNickname, giftPropsName, num, goldNum, residueGold, createTime, anchorNickname,
            id, type, amountType, withdrawalPrice, withdrawalGoldNum, accountReduce, status, cardNum, updateTime,
            failureReasons);
   }

   /**
    * Writes one object holding all seventeen properties, null or not, so the set of keys in the
    * output never depends on which fields are filled.
    */
   @Override
   public final void write(final JsonWriter sw, final Object value) {
      // value has to be a GuildRecord or null; any other type fails this cast with a
      // ClassCastException.
      final GuildRecord instance = (GuildRecord) value;
      if (instance == null) {
         sw.writeNull();
         return;
      }
      sw.writeByte((byte) '{');
      // Every property follows the same pattern: key bytes, then either null or the value. Strings
      // go through writeString, which quotes and escapes them, and numbers go through
      // NumberConverter.serialize.
      sw.writeAscii(appUserNicknameKey);
      String appUserNickname = instance.appUserNickname;
      if (appUserNickname == null) {
         sw.writeNull();
      } else {
         sw.writeString(appUserNickname);
      }
      sw.writeAscii(giftPropsNameKey);
      String giftPropsName = instance.giftPropsName;
      if (giftPropsName == null) {
         sw.writeNull();
      } else {
         sw.writeString(giftPropsName);
      }
      sw.writeAscii(numKey);
      Long num = instance.num;
      if (num == null) {
         sw.writeNull();
      } else {
         // The null check has to come first, because the boxed number is unboxed into a primitive
         // serialize overload and a null would throw there.
         NumberConverter.serialize(num, sw);
      }
      sw.writeAscii(goldNumKey);
      Double goldNum = instance.goldNum;
      if (goldNum == null) {
         sw.writeNull();
      } else {
         NumberConverter.serialize(goldNum, sw);
      }
      sw.writeAscii(residueGoldKey);
      Double residueGold = instance.residueGold;
      if (residueGold == null) {
         sw.writeNull();
      } else {
         NumberConverter.serialize(residueGold, sw);
      }
      sw.writeAscii(createTimeKey);
      String createTime = instance.createTime;
      if (createTime == null) {
         sw.writeNull();
      } else {
         sw.writeString(createTime);
      }
      sw.writeAscii(anchorNicknameKey);
      String anchorNickname = instance.anchorNickname;
      if (anchorNickname == null) {
         sw.writeNull();
      } else {
         sw.writeString(anchorNickname);
      }
      sw.writeAscii(idKey);
      Long id = instance.id;
      if (id == null) {
         sw.writeNull();
      } else {
         NumberConverter.serialize(id, sw);
      }
      sw.writeAscii(typeKey);
      Integer type = instance.type;
      if (type == null) {
         sw.writeNull();
      } else {
         NumberConverter.serialize(type, sw);
      }
      sw.writeAscii(amountTypeKey);
      Integer amountType = instance.amountType;
      if (amountType == null) {
         sw.writeNull();
      } else {
         NumberConverter.serialize(amountType, sw);
      }
      sw.writeAscii(withdrawalPriceKey);
      Double withdrawalPrice = instance.withdrawalPrice;
      if (withdrawalPrice == null) {
         sw.writeNull();
      } else {
         NumberConverter.serialize(withdrawalPrice, sw);
      }
      sw.writeAscii(withdrawalGoldNumKey);
      Double withdrawalGoldNum = instance.withdrawalGoldNum;
      if (withdrawalGoldNum == null) {
         sw.writeNull();
      } else {
         NumberConverter.serialize(withdrawalGoldNum, sw);
      }
      sw.writeAscii(accountReduceKey);
      Double accountReduce = instance.accountReduce;
      if (accountReduce == null) {
         sw.writeNull();
      } else {
         NumberConverter.serialize(accountReduce, sw);
      }
      sw.writeAscii(statusKey);
      Integer status = instance.status;
      if (status == null) {
         sw.writeNull();
      } else {
         NumberConverter.serialize(status, sw);
      }
      sw.writeAscii(cardNumKey);
      String cardNum = instance.cardNum;
      if (cardNum == null) {
         sw.writeNull();
      } else {
         sw.writeString(cardNum);
      }
      sw.writeAscii(updateTimeKey);
      String updateTime = instance.updateTime;
      if (updateTime == null) {
         sw.writeNull();
      } else {
         sw.writeString(updateTime);
      }
      sw.writeAscii(failureReasonsKey);
      String failureReasons = instance.failureReasons;
      if (failureReasons == null) {
         sw.writeNull();
      } else {
         sw.writeString(failureReasons);
      }
      // The closing brace is written unconditionally; a null value returns before the opening
      // brace is written, so the braces always pair up.
      sw.writeByte((byte) '}');
   }
}
