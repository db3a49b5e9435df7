/*
 * Converts SeatInfo entities to and from JSON with dsl-json: a primitive seat number, a nullable
 * integer and a nested OnlineUser. The OnlineUser reader and writer are looked up from the stored
 * DslJson on first use and cached, and ConfigurationException is raised if none is registered.
 * read assembles the three values from the object's properties and ignores unknown names. write
 * always emits seatNumber, isAnyone and liveRoomSeatUserInfoVO in that order, since only the first
 * key has no leading comma.
 */
package app.json;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ConfigurationException;

import com.bradetor.lantaren.library.entities.OnlineUser;
import com.bradetor.lantaren.library.entities.SeatInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

public final class SeatInfoConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
   /**
    * Written straight after the opening brace, so it has no leading comma, unlike the two keys
    * that follow.
    */
   public static final byte[] seatNumberKey;
   public static final byte[] isAnyoneKey;
   public static final byte[] liveRoomSeatUserInfoVoKey;
   public final DslJson dslJson;
   /**
    * Both start null and are resolved the first time read or write needs them; later calls reuse
    * them.
    */
   public JsonReader.ReadObject onlineUserReader;
   public JsonWriter.WriteObject onlineUserWriter;

   @Override
   public Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
      if (reader.wasNull()) {
         return null;
      } else {
         // seatNumber is a primitive int, so a seat number missing from the input reads as 0
         // rather than null.
         int seatNumber;
         Integer anyone;
         OnlineUser user;
         if (reader.last() != 123) {
            throw reader.newParseError("Expecting '{' for object start");
         } else {
            reader.getNextToken();
            if (reader.last() == 125) {
               // {} produces SeatInfo(0, null, null), the same defaults a non-empty object gets
               // for absent properties.
               return new SeatInfo(0, null, null);
            } else {
               seatNumber = 0;
               anyone = null;
               user = null;

               // Properties are matched by the hash of their names
               switch(reader.fillName()) {
               case -514011299:
                  reader.getNextToken();
                  if (this.onlineUserReader == null) {
                     this.onlineUserReader = this.dslJson.tryFindReader(OnlineUser.class);
                     if (this.onlineUserReader == null) {
                        throw new ConfigurationException("Unable to find reader for " + OnlineUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                     }
                  }

                  // The nested reader consumes the whole user object; getNextToken then moves to
                  // the comma or the closing brace.
                  user = (OnlineUser)this.onlineUserReader.read(reader);
                  reader.getNextToken();
                  break;
               case -38149703:
                  reader.getNextToken();
                  // Read with deserializeInt, the non-nullable integer reader, unlike the nullable
                  // reader used for anyone.
                  seatNumber = NumberConverter.deserializeInt(reader);
                  reader.getNextToken();
                  break;
               case 986877559:
                  reader.getNextToken();
                  anyone = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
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
                  case -514011299:
                     reader.getNextToken();
                     if (this.onlineUserReader == null) {
                        this.onlineUserReader = this.dslJson.tryFindReader(OnlineUser.class);
                        if (this.onlineUserReader == null) {
                           throw new ConfigurationException("Unable to find reader for " + OnlineUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                        }
                     }

                     user = (OnlineUser)this.onlineUserReader.read(reader);
                     break;
                  case -38149703:
                     reader.getNextToken();
                     seatNumber = NumberConverter.deserializeInt(reader);
                     break;
                  case 986877559:
                     reader.getNextToken();
                     anyone = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                     break;
                  default:
                     reader.getNextToken();
                     reader.skip();
                     // The continue avoids the trailing getNextToken, which only follows a value
                     // read by one of the cases.
                     continue;
                  }

                  reader.getNextToken();
               }

               if (reader.last() != 125) {
                  throw reader.newParseError("Expecting '}' for object end");
               } else {
                  return new SeatInfo(seatNumber, anyone, user);
               }
            }
         }
      }
   }

   /**
    * Keeps the DslJson for the lazy OnlineUser lookups; a null value is refused with a
    * NullPointerException.
    */
   public SeatInfoConverter(DslJson dslJson) {
      if (dslJson != null) {
         this.dslJson = dslJson;
      } else {
         throw null;
      }
   }

   @Override
   public void write(JsonWriter writer, Object value) {
      SeatInfo info = (SeatInfo)value;
      if (info == null) {
         writer.writeNull();
      } else {
         writer.writeByte((byte)123);
         writer.writeAscii(seatNumberKey);
         // seatNumber is always written as a number, since a primitive cannot be null; for example
         // SeatInfo(3, null, null) becomes
         // {"seatNumber":3,"isAnyone":null,"liveRoomSeatUserInfoVO":null}.
         NumberConverter.serialize(info.seatNumber, writer);
         writer.writeAscii(isAnyoneKey);
         Integer anyone = info.anyone;
         if (anyone == null) {
            writer.writeNull();
         } else {
            NumberConverter.serialize(anyone, writer);
         }

         writer.writeAscii(liveRoomSeatUserInfoVoKey);
         OnlineUser user = info.user;
         JsonWriter.WriteObject objectWriter;
         // The OnlineUser writer is looked up only when a user is present, so a null user never
         // requires one.
         if (user == null) {
            writer.writeNull();
         } else {
            if (this.onlineUserWriter == null) {
               this.onlineUserWriter = this.dslJson.tryFindWriter(OnlineUser.class);
               if (this.onlineUserWriter == null) {
                  throw new ConfigurationException("Unable to find writer for " + OnlineUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
               }
            }

            objectWriter = this.onlineUserWriter;
            objectWriter.write(writer, user);
         }

         writer.writeByte((byte)125);
      }
   }

   static {
      seatNumberKey = "\"seatNumber\":".getBytes(StandardCharsets.UTF_8);
      isAnyoneKey = ",\"isAnyone\":".getBytes(StandardCharsets.UTF_8);
      liveRoomSeatUserInfoVoKey = ",\"liveRoomSeatUserInfoVO\":".getBytes(StandardCharsets.UTF_8);
      "seatNumber".getBytes(StandardCharsets.UTF_8);
      "isAnyone".getBytes(StandardCharsets.UTF_8);
      "liveRoomSeatUserInfoVO".getBytes(StandardCharsets.UTF_8);
   }
}
