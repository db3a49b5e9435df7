package app.json;

import com.bradetor.lantaren.library.entities.ListSearchRoom;
import com.bradetor.lantaren.library.entities.ListSearchUser;
import com.bradetor.lantaren.library.entities.Search;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Converts Search to and from a JSON object with the optional properties "userList" and
 * "liveStreamList". Both nested converters are looked up from dslJson on first use and cached in
 * the fields below, so a type with no registered converter fails only when that property is
 * actually present.
 */
public final class SearchConverter implements m9.m_2 {
   public final k9.k_2 dslJson;
   public k9.x_2 roomReader;
   public k9.z_2 roomWriter;
   public k9.x_2 userReader;
   public k9.z_2 userWriter;
   /**
    * The first key has no leading comma and the second does, so write must always emit userList
    * before liveStreamList or the output is not valid JSON.
    */
   public static final byte[] userListKey;
   public static final byte[] liveStreamListKey;

   /**
    * Returns the cached ListSearchUser reader, fetching it once from dslJson. It throws rather
    * than returning null, so callers can use the result directly.
    */
   public k9.x_2 getUserReader() {
      if (this.userReader == null) {
         this.userReader = this.dslJson.C(ListSearchUser.class);
         if (this.userReader == null) {
            throw new androidx.fragment.app.u_2("Unable to find reader for " + ListSearchUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
         }
      }
      return this.userReader;
   }

   @Override
   public Object read(k9.y_2 reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
      // A JSON null yields a null Search, not an empty one.
      if (reader.L()) {
         return null;
      } else {
         ListSearchUser user;
         ListSearchRoom room;
         if (reader.e != 123) {
            throw reader.o("Expecting '{' for object start");
         } else {
            reader.k();
            if (reader.e == 125) {
               // "{}" produces a Search with both lists null, the same as an object whose
               // properties are all unknown.
               return new Search(null, null);
            } else {
               user = null;
               room = null;

               // Properties are matched by the hash of their names
               switch(reader.g()) {
               case -1052503026:
                  reader.k();
                  user = (ListSearchUser)this.getUserReader().read(reader);
                  reader.k();
                  break;
               case 927902359:
                  reader.k();
                  if (this.roomReader == null) {
                     this.roomReader = this.dslJson.C(ListSearchRoom.class);
                     if (this.roomReader == null) {
                        throw new androidx.fragment.app.u_2("Unable to find reader for " + ListSearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
                     }
                  }

                  room = (ListSearchRoom)this.roomReader.read(reader);
                  reader.k();
                  break;
               // Unknown property names are skipped, so new server-side fields do not break
               // parsing.
               default:
                  reader.k();
                  reader.H();
               }

               // Each further property is introduced by a comma (44). If a name appears twice, the
               // later value overwrites the earlier one.
               while(reader.e == 44) {
                  reader.k();
                  switch(reader.g()) {
                  case -1052503026:
                     reader.k();
                     user = (ListSearchUser)this.getUserReader().read(reader);
                     break;
                  case 927902359:
                     reader.k();
                     if (this.roomReader == null) {
                        this.roomReader = this.dslJson.C(ListSearchRoom.class);
                        if (this.roomReader == null) {
                           throw new androidx.fragment.app.u_2("Unable to find reader for " + ListSearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
                        }
                     }

                     room = (ListSearchRoom)this.roomReader.read(reader);
                     break;
                  default:
                     reader.k();
                     reader.H();
                     // The default branch continues so that it skips the shared advance at the
                     // bottom of the loop. The other branches rely on that advance after their
                     // value.
                     continue;
                  }

                  reader.k();
               }

               // Anything other than '}' after the last property, such as a stray token or a
               // missing comma, is rejected here.
               if (reader.e != 125) {
                  throw reader.o("Expecting '}' for object end");
               } else {
                  return new Search(user, room);
               }
            }
         }
      }
   }

   @Override
   public void write(k9.a0_2 writer, Object value) {
      Search search = (Search)value;
      // A null value writes a JSON null, which read turns back into null.
      if (search == null) {
         writer.j();
      } else {
         writer.i((byte)123);
         writer.g(userListKey);
         ListSearchUser user = search.userList;
         k9.z_2 objectWriter;
         // Null lists are written as explicit nulls rather than omitted, so both keys are always
         // present.
         if (user == null) {
            writer.j();
         } else {
            if (this.userWriter == null) {
               this.userWriter = this.dslJson.D(ListSearchUser.class);
               if (this.userWriter == null) {
                  throw new androidx.fragment.app.u_2("Unable to find writer for " + ListSearchUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
               }
            }

            objectWriter = this.userWriter;
            objectWriter.write(writer, user);
         }

         writer.g(liveStreamListKey);
         ListSearchRoom room = search.liveStreamList;
         if (room == null) {
            writer.j();
         } else {
            if (this.roomWriter == null) {
               this.roomWriter = this.dslJson.D(ListSearchRoom.class);
               if (this.roomWriter == null) {
                  throw new androidx.fragment.app.u_2("Unable to find writer for " + ListSearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
               }
            }

            objectWriter = this.roomWriter;
            objectWriter.write(writer, room);
         }

         writer.i((byte)125);
      }
   }

   /**
    * The DslJson instance is required; it is the source of the nested list converters.
    */
   public SearchConverter(k9.k_2 dslJson) {
      if (dslJson != null) {
         this.dslJson = dslJson;
      } else {
         throw null;
      }
   }

   static {
      // Only the prefixed key forms are kept. The bare-name byte arrays below are computed and
      // discarded.
      userListKey = "\"userList\":".getBytes(StandardCharsets.UTF_8);
      liveStreamListKey = ",\"liveStreamList\":".getBytes(StandardCharsets.UTF_8);
      "userList".getBytes(StandardCharsets.UTF_8);
      "liveStreamList".getBytes(StandardCharsets.UTF_8);
   }
}
