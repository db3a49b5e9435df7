/*
 * Converts Search entities, which hold a ListSearchUser and a ListSearchRoom, to and from JSON
 * with dsl-json. The nested readers and writers are not resolved up front. Each is looked up from
 * the stored DslJson the first time it is needed and cached in a field, and a missing converter
 * raises ConfigurationException at that point. read fills two locals from the object's properties
 * and skips unknown ones. write emits userList and then liveStreamList, in that order because only
 * the first key lacks a leading comma.
 */
package app.json;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.ConfigurationException;

import com.bradetor.lantaren.library.entities.ListSearchRoom;
import com.bradetor.lantaren.library.entities.ListSearchUser;
import com.bradetor.lantaren.library.entities.Search;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class SearchConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
   /**
    * Kept so the nested converters can be looked up lazily; a null value is refused in the
    * constructor.
    */
   public final DslJson dslJson;
   /**
    * These four fields start null and are filled on first use by read or write; later calls reuse
    * the cached converter.
    */
   public JsonReader.ReadObject roomReader;
   public JsonWriter.WriteObject roomWriter;
   public JsonReader.ReadObject userReader;
   public JsonWriter.WriteObject userWriter;
   public static final byte[] userListKey;
   public static final byte[] liveStreamListKey;

   /**
    * Returns the cached user reader and resolves it on the first call, throwing
    * ConfigurationException if DslJson has no reader for ListSearchUser; it is called only when a
    * user property is present.
    */
   public JsonReader.ReadObject getUserReader() {
      if (this.userReader == null) {
         this.userReader = this.dslJson.tryFindReader(ListSearchUser.class);
         if (this.userReader == null) {
            throw new ConfigurationException("Unable to find reader for " + ListSearchUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
         }
      }
      return this.userReader;
   }

   @Override
   public Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
      if (reader.wasNull()) {
         return null;
      } else {
         ListSearchUser user;
         ListSearchRoom room;
         if (reader.last() != 123) {
            throw reader.newParseError("Expecting '{' for object start");
         } else {
            reader.getNextToken();
            if (reader.last() == 125) {
               // An empty object gives a Search with both parts null.
               return new Search(null, null);
            } else {
               user = null;
               room = null;

               // Properties are matched by the hash of their names
               switch(reader.fillName()) {
               case -1052503026:
                  reader.getNextToken();
                  // The nested reader consumes the whole user value; the following getNextToken
                  // moves to the comma or the closing brace.
                  user = (ListSearchUser)this.getUserReader().read(reader);
                  reader.getNextToken();
                  break;
               case 927902359:
                  reader.getNextToken();
                  // The room reader is resolved inline here, with the same lazy lookup and the
                  // same error that getUserReader uses for users.
                  if (this.roomReader == null) {
                     this.roomReader = this.dslJson.tryFindReader(ListSearchRoom.class);
                     if (this.roomReader == null) {
                        throw new ConfigurationException("Unable to find reader for " + ListSearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                     }
                  }

                  room = (ListSearchRoom)this.roomReader.read(reader);
                  reader.getNextToken();
                  break;
               default:
                  reader.getNextToken();
                  reader.skip();
               }

               // A repeated property name overwrites the earlier value, so the last occurrence
               // wins.
               while(reader.last() == 44) {
                  reader.getNextToken();
                  switch(reader.fillName()) {
                  case -1052503026:
                     reader.getNextToken();
                     user = (ListSearchUser)this.getUserReader().read(reader);
                     break;
                  case 927902359:
                     reader.getNextToken();
                     if (this.roomReader == null) {
                        this.roomReader = this.dslJson.tryFindReader(ListSearchRoom.class);
                        if (this.roomReader == null) {
                           throw new ConfigurationException("Unable to find reader for " + ListSearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                        }
                     }

                     room = (ListSearchRoom)this.roomReader.read(reader);
                     break;
                  default:
                     reader.getNextToken();
                     reader.skip();
                     // Skipping bypasses the getNextToken below, which is only needed after one of
                     // the cases has read a value.
                     continue;
                  }

                  reader.getNextToken();
               }

               if (reader.last() != 125) {
                  throw reader.newParseError("Expecting '}' for object end");
               } else {
                  return new Search(user, room);
               }
            }
         }
      }
   }

   @Override
   public void write(JsonWriter writer, Object value) {
      Search search = (Search)value;
      if (search == null) {
         writer.writeNull();
      } else {
         writer.writeByte((byte)123);
         writer.writeAscii(userListKey);
         ListSearchUser user = search.userList;
         JsonWriter.WriteObject objectWriter;
         // A null part is written as JSON null. The writer lookup happens only for a non-null
         // value, so a Search with both parts null needs no nested writers.
         if (user == null) {
            writer.writeNull();
         } else {
            if (this.userWriter == null) {
               this.userWriter = this.dslJson.tryFindWriter(ListSearchUser.class);
               if (this.userWriter == null) {
                  throw new ConfigurationException("Unable to find writer for " + ListSearchUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
               }
            }

            objectWriter = this.userWriter;
            objectWriter.write(writer, user);
         }

         // This key is always written, even when the user part was null, so the output has both
         // keys every time: a Search with both parts null becomes
         // {"userList":null,"liveStreamList":null}.
         writer.writeAscii(liveStreamListKey);
         ListSearchRoom room = search.liveStreamList;
         if (room == null) {
            writer.writeNull();
         } else {
            if (this.roomWriter == null) {
               this.roomWriter = this.dslJson.tryFindWriter(ListSearchRoom.class);
               if (this.roomWriter == null) {
                  throw new ConfigurationException("Unable to find writer for " + ListSearchRoom.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
               }
            }

            objectWriter = this.roomWriter;
            objectWriter.write(writer, room);
         }

         writer.writeByte((byte)125);
      }
   }

   /**
    * A null DslJson causes a NullPointerException through throw null.
    */
   public SearchConverter(DslJson dslJson) {
      if (dslJson != null) {
         this.dslJson = dslJson;
      } else {
         throw null;
      }
   }

   static {
      userListKey = "\"userList\":".getBytes(StandardCharsets.UTF_8);
      liveStreamListKey = ",\"liveStreamList\":".getBytes(StandardCharsets.UTF_8);
      "userList".getBytes(StandardCharsets.UTF_8);
      "liveStreamList".getBytes(StandardCharsets.UTF_8);
   }
}
