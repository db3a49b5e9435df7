package app.json;

import com.bradetor.lantaren.library.entities.MonthDetail;
import com.bradetor.lantaren.library.entities.MonthDetailStatisticsVo;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts MonthDetail: a nullable "diamond" number and a nullable list of
 * MonthDetailStatisticsVo. The element converters are resolved once in the constructor rather than
 * lazily.
 */
public final class MonthDetailConverter implements m9.m_2 {
   public final k9.x_2 statisticsReader;
   public final k9.z_2 statisticsWriter;
   public static final byte[] diamondKey;
   public static final byte[] monthDetailStatisticsVoKey;

   @Override
   public Object read(k9.y_2 reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
      if (reader.L()) {
         return null;
      } else {
         Double diamond;
         ArrayList statistics;
         // The object must start with '{' (123).
         if (reader.e != 123) {
            throw reader.o("Expecting '{' for object start");
         } else {
            reader.k();
            if (reader.e == 125) {
               // "{}" gives both fields null.
               return new MonthDetail(null, null);
            } else {
               diamond = null;
               statistics = null;

               // Properties are matched by the hash of their names
               switch(reader.g()) {
               case -1318121305:
                  reader.k();
                  diamond = (Double) k9.b0_2.l.read(reader);
                  reader.k();
                  break;
               case 1065315556:
                  reader.k();
                  // The list is read element by element with the statistics reader captured at
                  // construction.
                  statistics = reader.B(this.statisticsReader);
                  reader.k();
                  break;
               default:
                  reader.k();
                  reader.H();
               }

               // Later properties follow commas. A repeated name keeps the last value, and unknown
               // names are skipped without the trailing advance.
               while(reader.e == 44) {
                  reader.k();
                  switch(reader.g()) {
                  case -1318121305:
                     reader.k();
                     diamond = (Double) k9.b0_2.l.read(reader);
                     break;
                  case 1065315556:
                     reader.k();
                     statistics = reader.B(this.statisticsReader);
                     break;
                  default:
                     reader.k();
                     reader.H();
                     continue;
                  }

                  reader.k();
               }

               if (reader.e != 125) {
                  throw reader.o("Expecting '}' for object end");
               } else {
                  return new MonthDetail(diamond, statistics);
               }
            }
         }
      }
   }

   @Override
   public void write(k9.a0_2 writer, Object value) {
      MonthDetail detail = (MonthDetail)value;
      if (detail == null) {
         writer.j();
      } else {
         writer.i((byte)123);
         writer.g(diamondKey);
         Double diamond = detail.diamond;
         if (diamond == null) {
            writer.j();
         } else {
            k9.b0_2.C(diamond, writer);
         }

         writer.g(monthDetailStatisticsVoKey);
         // A null list is written as JSON null. An empty list is passed to the writer like any
         // other list.
         List statistics = detail.monthDetailStatisticsVo;
         if (statistics == null) {
            writer.j();
         } else {
            writer.d(statistics, this.statisticsWriter);
         }

         writer.i((byte)125);
      }
   }

   /**
    * Unlike the other converters, which look up nested converters on first use, this one looks
    * them up once here and never checks the results for null.
    */
   public MonthDetailConverter(k9.k_2 dslJson) {
      if (dslJson == null) {
         throw null;
      } else {
         this.statisticsReader = dslJson.C(MonthDetailStatisticsVo.class);
         this.statisticsWriter = dslJson.D(MonthDetailStatisticsVo.class);
      }
   }

   static {
      // diamondKey must remain the first key written, since it is the only one without a leading
      // comma.
      diamondKey = "\"diamond\":".getBytes(StandardCharsets.UTF_8);
      monthDetailStatisticsVoKey = ",\"monthDetailStatisticsVo\":".getBytes(StandardCharsets.UTF_8);
      "diamond".getBytes(StandardCharsets.UTF_8);
      "monthDetailStatisticsVo".getBytes(StandardCharsets.UTF_8);
   }
}
