/*
 * Converts QueryProductsResult values, which hold three lists of Product, to and from JSON.
 * Product has no built-in converter, so it is looked up from the DslJson passed to the constructor
 * the first time each list needs it, then cached in a per-list field. A missing registration
 * surfaces as a ConfigurationException. read accepts the three list properties in any order and
 * skips others, while write always emits all three in a fixed order.
 */
package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.Product;
import com.bradetor.lantaren.library.entities.QueryProductsResult;
import com.dslplatform.json.JsonWriter;
import java.io.IOException;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import com.dslplatform.json.ConfigurationException;

public final class QueryProductsResultJsonConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {

   /**
    * Only this first key omits the leading comma, because write places it straight after '{'; any
    * reordering in write must preserve that arrangement.
    */
   public static final byte[] avatarFrameListKey = "\"avatarFrameList\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] mountListKey;
   public static final byte[] wheatPositionListKey;

   /**
    * These lazily filled caches hold one reader and writer pair per list, even though all six
    * lookups ask for Product.class. A null field means the lookup has not succeeded yet.
    */
   public JsonReader.ReadObject cachedAvatarFrameReader;
   public JsonWriter.WriteObject avatarFrameWriter;
   public JsonReader.ReadObject cachedMountReader;
   public JsonWriter.WriteObject mountWriter;
   public JsonReader.ReadObject cachedWheatPositionReader;
   public JsonWriter.WriteObject wheatPositionWriter;
   public final DslJson dslJson;

   static {
      "avatarFrameList".getBytes(StandardCharsets.UTF_8);
      mountListKey = ",\"mountList\":".getBytes(StandardCharsets.UTF_8);
      "mountList".getBytes(StandardCharsets.UTF_8);
      wheatPositionListKey = ",\"wheatPositionList\":".getBytes(StandardCharsets.UTF_8);
      "wheatPositionList".getBytes(StandardCharsets.UTF_8);
   }

   public QueryProductsResultJsonConverter(final DslJson dslJson) {
      if (dslJson == null) throw new NullPointerException();
      // Kept because the Product reader and writer are resolved on first use rather than here.
      this.dslJson = dslJson;
   }

   /**
    * Returns the cached reader, or asks DslJson for one on the first call. If the lookup yields
    * null, the field stays null and every later call retries the lookup before throwing again.
    */
   public final JsonReader.ReadObject avatarFrameListReader() {
      if (cachedAvatarFrameReader == null && (cachedAvatarFrameReader = dslJson.tryFindReader(Product.class)) == null) {
         throw new ConfigurationException("Unable to find reader for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
      }
      return cachedAvatarFrameReader;
   }

   public final JsonReader.ReadObject mountListReader() {
      if (cachedMountReader == null && (cachedMountReader = dslJson.tryFindReader(Product.class)) == null) {
         throw new ConfigurationException("Unable to find reader for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
      }
      return cachedMountReader;
   }

   public final JsonReader.ReadObject wheatPositionListReader() {
      if (cachedWheatPositionReader == null && (cachedWheatPositionReader = dslJson.tryFindReader(Product.class)) == null) {
         throw new ConfigurationException("Unable to find reader for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
      }
      return cachedWheatPositionReader;
   }

   @Override
   public final Object read(final JsonReader s) throws UnsupportedEncodingException, UnknownHostException, IOException {
      if (s.wasNull()) {
         return null;
      }
      if (s.last() != '{') {
         throw s.newParseError("Expecting '{' for object start");
      }
      s.getNextToken();
      // An empty object gives a result with all three lists null, returned before fillName could
      // be run on '}'.
      if (s.last() == '}') {
         return new QueryProductsResult(null, null, null);
      }
      // A list missing from the input stays null rather than becoming an empty list.
      ArrayList avatarFrameList = null;
      ArrayList mountList = null;
      ArrayList wheatPositionList = null;
      // properties are matched by the hash of their name
      int nameHash = s.fillName();
      s.getNextToken();
      // Each case label must equal the name hash of the list it fills. The first property is
      // handled outside the loop because no comma precedes it.
      switch (nameHash) {
      case -1065421235:
         // readCollection decodes a JSON array, applying the Product reader to each element; the
         // accessor throws ConfigurationException here if no Product reader can be found.
         avatarFrameList = s.readCollection(avatarFrameListReader());
         s.getNextToken();
         break;
      case 2033274107:
         wheatPositionList = s.readCollection(wheatPositionListReader());
         s.getNextToken();
         break;
      case 2139563350:
         mountList = s.readCollection(mountListReader());
         s.getNextToken();
         break;
      default:
         s.skip();
         break;
      }
      byte last;
      while ((last = s.last()) == ',') {
         // For later properties, a repeated list replaces the earlier one. Unknown names are
         // skipped, and continue avoids a second advance, since skip already moves past the value.
         switch (ServiceUtils.readNextNameHash(s)) {
         case -1065421235:
            avatarFrameList = s.readCollection(avatarFrameListReader());
            break;
         case 2033274107:
            wheatPositionList = s.readCollection(wheatPositionListReader());
            break;
         case 2139563350:
            mountList = s.readCollection(mountListReader());
            break;
         default:
            s.skip();
            continue;
         }
         s.getNextToken();
      }
      // Any token other than ',' or '}' after a value ends the loop and is reported here.
      if (last != '}') {
         throw s.newParseError("Expecting '}' for object end");
      }
      return new QueryProductsResult(avatarFrameList, mountList, wheatPositionList);
   }

   @Override
   public final void write(final JsonWriter sw, final Object value) {
      // value has to be a QueryProductsResult or null; other types fail this cast.
      final QueryProductsResult instance = (QueryProductsResult) value;
      if (instance == null) {
         sw.writeNull();
         return;
      }
      sw.writeByte((byte) '{');
      sw.writeAscii(avatarFrameListKey);
      List avatarFrameList = instance.avatarFrameList;
      if (avatarFrameList == null) {
         sw.writeNull();
      } else {
         // The writer lookup happens only for a non-null list, so writing a result whose lists are
         // all null never needs a Product converter.
         if (avatarFrameWriter == null && (avatarFrameWriter = dslJson.tryFindWriter(Product.class)) == null) {
            throw new ConfigurationException("Unable to find writer for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
         }
         // Writes the list as a JSON array, with the cached writer handling each element.
         sw.serialize(avatarFrameList, avatarFrameWriter);
      }
      sw.writeAscii(mountListKey);
      List mountList = instance.mountList;
      if (mountList == null) {
         sw.writeNull();
      } else {
         if (mountWriter == null && (mountWriter = dslJson.tryFindWriter(Product.class)) == null) {
            throw new ConfigurationException("Unable to find writer for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
         }
         sw.serialize(mountList, mountWriter);
      }
      sw.writeAscii(wheatPositionListKey);
      List wheatPositionList = instance.wheatPositionList;
      if (wheatPositionList == null) {
         sw.writeNull();
      } else {
         if (wheatPositionWriter == null && (wheatPositionWriter = dslJson.tryFindWriter(Product.class)) == null) {
            throw new ConfigurationException("Unable to find writer for " + Product.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
         }
         sw.serialize(wheatPositionList, wheatPositionWriter);
      }
      sw.writeByte((byte) '}');
   }
}
