package app.json;

import app.services.ServiceUtils;
import com.bradetor.lantaren.library.entities.Product;
import com.bradetor.lantaren.library.entities.QueryProductsResult;
import k9.a0_2;
import k9.e0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;
import m9.m_2;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts QueryProductsResult to and from JSON. The three Product lists keep separate cached
 * readers and writers, each looked up from dslJson on first use.
 */
public final class QueryProductsResultJsonConverter implements m_2 {

   /**
    * Key bytes are prebuilt once. Only the first key has no leading comma, so write() must emit
    * avatarFrameList first, then mountList, then wheatPositionList.
    */
   public static final byte[] avatarFrameListKey = "\"avatarFrameList\":".getBytes(StandardCharsets.UTF_8);
   public static final byte[] mountListKey;
   public static final byte[] wheatPositionListKey;

   public x_2 cachedAvatarFrameReader;
   public z_2 avatarFrameWriter;
   public x_2 cachedMountReader;
   public z_2 mountWriter;
   public x_2 cachedWheatPositionReader;
   public z_2 wheatPositionWriter;
   public final k_2 dslJson;

   static {
      "avatarFrameList".getBytes(StandardCharsets.UTF_8);
      mountListKey = ",\"mountList\":".getBytes(StandardCharsets.UTF_8);
      "mountList".getBytes(StandardCharsets.UTF_8);
      wheatPositionListKey = ",\"wheatPositionList\":".getBytes(StandardCharsets.UTF_8);
      "wheatPositionList".getBytes(StandardCharsets.UTF_8);
   }

   /**
    * A null dslJson fails here instead of at the first list lookup.
    */
   public QueryProductsResultJsonConverter(final k_2 dslJson) {
      if (dslJson == null) throw new NullPointerException();
      this.dslJson = dslJson;
   }

   /**
    * Resolves the Product reader lazily and keeps it. When dslJson has none, this throws on every
    * call, because the field stays null.
    */
   public final x_2 avatarFrameListReader() {
      if (cachedAvatarFrameReader == null && (cachedAvatarFrameReader = dslJson.C(Product.class)) == null) {
         throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find reader for ",
               Product.class,
               ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
      }
      return cachedAvatarFrameReader;
   }

   public final x_2 mountListReader() {
      if (cachedMountReader == null && (cachedMountReader = dslJson.C(Product.class)) == null) {
         throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find reader for ",
               Product.class,
               ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
      }
      return cachedMountReader;
   }

   public final x_2 wheatPositionListReader() {
      if (cachedWheatPositionReader == null && (cachedWheatPositionReader = dslJson.C(Product.class)) == null) {
         throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find reader for ",
               Product.class,
               ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
      }
      return cachedWheatPositionReader;
   }

   /**
    * Returns null when the check at the start reports a JSON null. An empty object "{}" gives a
    * result with all three lists null, not empty lists.
    */
   @Override
   public final Object read(final y_2 s) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
      if (app.actions2.L()) {
         return null;
      }
      if (s.e != '{') {
         throw s.o("Expecting '{' for object start");
      }
      s.k();
      if (s.e == '}') {
         return new QueryProductsResult(null, null, null);
      }
      ArrayList avatarFrameList = null;
      ArrayList mountList = null;
      ArrayList wheatPositionList = null;
      // properties are matched by the hash of their name
      int nameHash = s.g();
      s.k();
      switch (nameHash) {
      case -1065421235:
         avatarFrameList = app.actions2.B(avatarFrameListReader());
         s.k();
         break;
      case 2033274107:
         wheatPositionList = app.actions2.B(wheatPositionListReader());
         s.k();
         break;
      case 2139563350:
         mountList = app.actions2.B(mountListReader());
         s.k();
         break;
      // Unknown properties are skipped. Their value is not stored, and a missing list stays null.
      default:
         app.actions2.H();
         break;
      }
      byte last;
      // Each comma starts one more property. When a key repeats, the last value wins.
      while ((last = s.e) == ',') {
         switch (ServiceUtils.readInt(s)) {
         case -1065421235:
            avatarFrameList = app.actions2.B(avatarFrameListReader());
            break;
         case 2033274107:
            wheatPositionList = app.actions2.B(wheatPositionListReader());
            break;
         case 2139563350:
            mountList = app.actions2.B(mountListReader());
            break;
         default:
            app.actions2.H();
            // This skips the trailing advance, so the cursor left by the skip is tested as the
            // next separator.
            continue;
         }
         s.k();
      }
      // Anything other than a closing brace after the last property, such as a stray token, is
      // rejected.
      if (last != '}') {
         throw s.o("Expecting '}' for object end");
      }
      return new QueryProductsResult(avatarFrameList, mountList, wheatPositionList);
   }

   @Override
   public final void write(final a0_2 sw, final Object value) {
      final QueryProductsResult instance = (QueryProductsResult) value;
      // A null result is written as JSON null, not as an empty object.
      if (instance == null) {
         sw.j();
         return;
      }
      sw.i((byte) '{');
      sw.g(avatarFrameListKey);
      List avatarFrameList = instance.avatarFrameList;
      // A null list is written as a null value, so the key is always present in the output.
      if (avatarFrameList == null) {
         sw.j();
      } else {
         // The writer is looked up on first use and cached. A missing writer throws before any
         // element of this list is written, but after the earlier keys are already out.
         if (avatarFrameWriter == null && (avatarFrameWriter = dslJson.D(Product.class)) == null) {
            throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find writer for ",
                  Product.class,
                  ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
         }
         sw.d(avatarFrameList, avatarFrameWriter);
      }
      sw.g(mountListKey);
      List mountList = instance.mountList;
      if (mountList == null) {
         sw.j();
      } else {
         if (mountWriter == null && (mountWriter = dslJson.D(Product.class)) == null) {
            throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find writer for ",
                  Product.class,
                  ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
         }
         sw.d(mountList, mountWriter);
      }
      sw.g(wheatPositionListKey);
      List wheatPositionList = instance.wheatPositionList;
      if (wheatPositionList == null) {
         sw.j();
      } else {
         if (wheatPositionWriter == null && (wheatPositionWriter = dslJson.D(Product.class)) == null) {
            throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find writer for ",
                  Product.class,
                  ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
         }
         sw.d(wheatPositionList, wheatPositionWriter);
      }
      sw.i((byte) '}');
   }
}
