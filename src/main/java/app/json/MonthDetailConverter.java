/*
 * Converts MonthDetail entities to and from JSON with dsl-json: a nullable diamond number and a
 * list of MonthDetailStatisticsVo objects. The constructor looks up the element reader and writer
 * for that list once from the given DslJson, and read and write hand each list element to them.
 * read collects both properties into locals and ignores unknown ones. write always emits both
 * keys, diamond first, because its key alone has no leading comma.
 */
package app.json;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;

import com.bradetor.lantaren.library.entities.MonthDetail;
import com.bradetor.lantaren.library.entities.MonthDetailStatisticsVo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class MonthDetailConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
   /**
    * Resolved in the constructor by tryFindReader and used for every element when the statistics
    * list is read.
    */
   public final JsonReader.ReadObject statisticsReader;
   public final JsonWriter.WriteObject statisticsWriter;
   public static final byte[] diamondKey;
   public static final byte[] monthDetailStatisticsVoKey;

   @Override
   public Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
      if (reader.wasNull()) {
         return null;
      } else {
         Double diamond;
         ArrayList statistics;
         if (reader.last() != 123) {
            throw reader.newParseError("Expecting '{' for object start");
         } else {
            reader.getNextToken();
            // For {} the result is MonthDetail(null, null); a property missing from a non-empty
            // object also stays null.
            if (reader.last() == 125) {
               return new MonthDetail(null, null);
            } else {
               diamond = null;
               statistics = null;

               // Properties are matched by the hash of their names
               switch(reader.fillName()) {
               // Each case advances from the name to the value itself before reading, and the
               // default case does the same before skip.
               case -1318121305:
                  reader.getNextToken();
                  diamond = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                  reader.getNextToken();
                  break;
               case 1065315556:
                  reader.getNextToken();
                  // readCollection reads a JSON array and turns each element into an object with
                  // statisticsReader.
                  statistics = reader.readCollection(this.statisticsReader);
                  reader.getNextToken();
                  break;
               default:
                  reader.getNextToken();
                  reader.skip();
               }

               // Each comma introduces another property; a repeated name overwrites the earlier
               // value, so the last one wins.
               while(reader.last() == 44) {
                  reader.getNextToken();
                  switch(reader.fillName()) {
                  case -1318121305:
                     reader.getNextToken();
                     diamond = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                     break;
                  case 1065315556:
                     reader.getNextToken();
                     statistics = reader.readCollection(this.statisticsReader);
                     break;
                  default:
                     reader.getNextToken();
                     reader.skip();
                     // The continue bypasses the trailing getNextToken, which is only needed after
                     // the value readers above.
                     continue;
                  }

                  reader.getNextToken();
               }

               if (reader.last() != 125) {
                  throw reader.newParseError("Expecting '}' for object end");
               } else {
                  return new MonthDetail(diamond, statistics);
               }
            }
         }
      }
   }

   @Override
   public void write(JsonWriter writer, Object value) {
      MonthDetail detail = (MonthDetail)value;
      if (detail == null) {
         writer.writeNull();
      } else {
         writer.writeByte((byte)123);
         writer.writeAscii(diamondKey);
         Double diamond = detail.diamond;
         if (diamond == null) {
            writer.writeNull();
         } else {
            NumberConverter.serialize(diamond, writer);
         }

         writer.writeAscii(monthDetailStatisticsVoKey);
         List statistics = detail.monthDetailStatisticsVo;
         if (statistics == null) {
            writer.writeNull();
         } else {
            // Writes the list as a JSON array, passing each element to statisticsWriter.
            writer.serialize(statistics, this.statisticsWriter);
         }

         writer.writeByte((byte)125);
      }
   }

   /**
    * A null DslJson throws NullPointerException; otherwise the element reader and writer are
    * fetched once here rather than on each call.
    */
   public MonthDetailConverter(DslJson dslJson) {
      if (dslJson == null) {
         throw null;
      } else {
         this.statisticsReader = dslJson.tryFindReader(MonthDetailStatisticsVo.class);
         this.statisticsWriter = dslJson.tryFindWriter(MonthDetailStatisticsVo.class);
      }
   }

   static {
      diamondKey = "\"diamond\":".getBytes(StandardCharsets.UTF_8);
      monthDetailStatisticsVoKey = ",\"monthDetailStatisticsVo\":".getBytes(StandardCharsets.UTF_8);
      "diamond".getBytes(StandardCharsets.UTF_8);
      "monthDetailStatisticsVo".getBytes(StandardCharsets.UTF_8);
   }
}
