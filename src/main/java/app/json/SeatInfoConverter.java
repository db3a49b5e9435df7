package app.json;

import com.bradetor.lantaren.library.entities.OnlineUser;
import com.bradetor.lantaren.library.entities.SeatInfo;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Converts SeatInfo. seatNumber is a primitive int and is always written. The other two properties
 * are nullable, and the OnlineUser converter is fetched lazily from dslJson.
 */
public final class SeatInfoConverter implements m9.m_2 {
   /**
    * Write order is fixed: seatNumber first (no comma), then isAnyone, then
    * liveRoomSeatUserInfoVO.
    */
   public static final byte[] seatNumberKey;
   public static final byte[] isAnyoneKey;
   public static final byte[] liveRoomSeatUserInfoVoKey;
   public final k9.k_2 dslJson;
   public k9.x_2 onlineUserReader;
   public k9.z_2 onlineUserWriter;

   @Override
   public Object read(k9.y_2 reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
      if (reader.L()) {
         return null;
      } else {
         int seatNumber;
         Integer anyone;
         OnlineUser user;
         if (reader.e != 123) {
            throw reader.o("Expecting '{' for object start");
         } else {
            reader.k();
            if (reader.e == 125) {
               // "{}" yields seat 0. A missing seatNumber cannot be told apart from an explicit 0.
               return new SeatInfo(0, null, null);
            } else {
               // seatNumber defaults to 0 because it is a primitive. anyone and user default to
               // null.
               seatNumber = 0;
               anyone = null;
               user = null;

               // Properties are matched by the hash of their names
               switch(reader.g()) {
               // The nested user object sits under "liveRoomSeatUserInfoVO". Its reader is
               // resolved on first use and throws if DslJson has no converter for OnlineUser.
               case -514011299:
                  reader.k();
                  if (this.onlineUserReader == null) {
                     this.onlineUserReader = this.dslJson.C(OnlineUser.class);
                     if (this.onlineUserReader == null) {
                        throw new androidx.fragment.app.u_2("Unable to find reader for " + OnlineUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
                     }
                  }

                  user = (OnlineUser)this.onlineUserReader.read(reader);
                  reader.k();
                  break;
               case -38149703:
                  reader.k();
                  // Read as a primitive int, with no null handling, unlike the boxed isAnyone
                  // value.
                  seatNumber = k9.b0_2.f(reader);
                  reader.k();
                  break;
               case 986877559:
                  reader.k();
                  anyone = (Integer) k9.b0_2.v.read(reader);
                  reader.k();
                  break;
               default:
                  reader.k();
                  reader.H();
               }

               // Each comma introduces another property. Duplicates keep the last value, and
               // unknown names are skipped, continuing past the shared advance.
               while(reader.e == 44) {
                  reader.k();
                  switch(reader.g()) {
                  case -514011299:
                     reader.k();
                     if (this.onlineUserReader == null) {
                        this.onlineUserReader = this.dslJson.C(OnlineUser.class);
                        if (this.onlineUserReader == null) {
                           throw new androidx.fragment.app.u_2("Unable to find reader for " + OnlineUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
                        }
                     }

                     user = (OnlineUser)this.onlineUserReader.read(reader);
                     break;
                  case -38149703:
                     reader.k();
                     seatNumber = k9.b0_2.f(reader);
                     break;
                  case 986877559:
                     reader.k();
                     anyone = (Integer) k9.b0_2.v.read(reader);
                     break;
                  default:
                     reader.k();
                     reader.H();
                     continue;
                  }

                  reader.k();
               }

               // A missing '}' or an unexpected token after the last property raises an error.
               if (reader.e != 125) {
                  throw reader.o("Expecting '}' for object end");
               } else {
                  // Argument order is seatNumber, anyone, user.
                  return new SeatInfo(seatNumber, anyone, user);
               }
            }
         }
      }
   }

   public SeatInfoConverter(k9.k_2 dslJson) {
      if (dslJson != null) {
         this.dslJson = dslJson;
      } else {
         throw null;
      }
   }

   /**
    * Both nullable properties are always written, as JSON null when absent, so the output carries
    * all three keys.
    */
   @Override
   public void write(k9.a0_2 writer, Object value) {
      SeatInfo info = (SeatInfo)value;
      if (info == null) {
         writer.j();
      } else {
         writer.i((byte)123);
         writer.g(seatNumberKey);
         // Written unconditionally, since the field is a primitive and cannot be null.
         k9.b0_2.E(info.seatNumber, writer);
         writer.g(isAnyoneKey);
         Integer anyone = info.anyone;
         if (anyone == null) {
            writer.j();
         } else {
            k9.b0_2.E(anyone, writer);
         }

         writer.g(liveRoomSeatUserInfoVoKey);
         OnlineUser user = info.user;
         k9.z_2 objectWriter;
         if (user == null) {
            writer.j();
         } else {
            // Resolved on the first non-null user. A null user never triggers the lookup, so a
            // missing converter goes unnoticed until then.
            if (this.onlineUserWriter == null) {
               this.onlineUserWriter = this.dslJson.D(OnlineUser.class);
               if (this.onlineUserWriter == null) {
                  throw new androidx.fragment.app.u_2("Unable to find writer for " + OnlineUser.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
               }
            }

            objectWriter = this.onlineUserWriter;
            objectWriter.write(writer, user);
         }

         writer.i((byte)125);
      }
   }

   static {
      // Only seatNumberKey lacks a leading comma. The bare-name arrays below are computed and not
      // stored.
      seatNumberKey = "\"seatNumber\":".getBytes(StandardCharsets.UTF_8);
      isAnyoneKey = ",\"isAnyone\":".getBytes(StandardCharsets.UTF_8);
      liveRoomSeatUserInfoVoKey = ",\"liveRoomSeatUserInfoVO\":".getBytes(StandardCharsets.UTF_8);
      "seatNumber".getBytes(StandardCharsets.UTF_8);
      "isAnyone".getBytes(StandardCharsets.UTF_8);
      "liveRoomSeatUserInfoVO".getBytes(StandardCharsets.UTF_8);
   }
}
