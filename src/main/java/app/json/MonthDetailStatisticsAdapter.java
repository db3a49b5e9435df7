/*
 * Serializes and parses MonthDetailStatisticsVo objects that have two properties: time as a string
 * and diamondSize as a nullable long. write always emits both keys in one fixed order and writes
 * null for a missing value. read accepts the keys in either order, skips unknown names, and after
 * each comma reads the next name inline with fillName.
 */
package app.json;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.StringConverter;

import com.bradetor.lantaren.library.entities.MonthDetailStatisticsVo;

import java.io.IOException;
import java.net.UnknownHostException;

public final class MonthDetailStatisticsAdapter
  implements JsonReader.ReadObject, JsonWriter.WriteObject {

  public MonthDetailStatisticsAdapter(DslJson dslJson) {}

  @Override
  public void write(JsonWriter jsonWriter, Object value) {
    MonthDetailStatisticsVo instance = (MonthDetailStatisticsVo) value;
    if (instance == null) {
      jsonWriter.writeNull();
      return;
    }
    jsonWriter.writeByte((byte) '{');
    // timeKey has no leading comma and diamondSizeKey has one, so time must be written first. For
    // example, a value with time null and diamondSize 120 becomes {"time":null,"diamondSize":120}.
    jsonWriter.writeAscii(MonthDetailStatisticsAdapter.timeKey);
    if (instance.time == null) {
      jsonWriter.writeNull();
    } else {
      jsonWriter.writeString(instance.time);
    }
    jsonWriter.writeAscii(MonthDetailStatisticsAdapter.diamondSizeKey);
    if (instance.diamondSize == null) {
      jsonWriter.writeNull();
    } else {
      NumberConverter.serialize(instance.diamondSize, jsonWriter);
    }
    jsonWriter.writeByte((byte) '}');
  }

  @Override
  public Object read(JsonReader reader) throws UnknownHostException, IOException {
    if (reader.wasNull()) return null;
    // A JSON null returns null here; any token other than '{' is a parse error.
    if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
    reader.getNextToken();
    String time = null;
    Long diamondSize = null;
    if (reader.last() == '}') {
      // An empty object {} gives both fields null.
      return new MonthDetailStatisticsVo(null, null);
    }
    // property names are matched by their hash
    int next = reader.fillName();
    JsonReader.ReadObject s = StringConverter.READER;
    // Moves from the first name onto its value, so each case reads the value and then advances to
    // the ',' or '}' after it.
    reader.getNextToken();
    switch(next) {
      case 1564253156:
        time = (String) s.read(reader);
        reader.getNextToken();
        break;
      case -1525779810:
        diamondSize = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
        reader.getNextToken();
        break;
      default:
        reader.skip();
    }
    for(;;) {
      switch(reader.last()) {
        case '}':
          // The constructor takes diamondSize before time, the reverse of the JSON key order, so
          // these arguments must be kept in this order.
          return new MonthDetailStatisticsVo(diamondSize, time);
        case ',':
          // Steps over the comma, hashes the following name, then moves onto its value so the
          // switch below can read it directly.
          reader.getNextToken();
          next = reader.fillName();
          reader.getNextToken();
          break;
        default:
          throw reader.newParseError("Expecting '}' for object end");
      }
      switch(next) {
        case 1564253156:
          time = (String) s.read(reader);
          break;
        case -1525779810:
          diamondSize = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
          break;
        default:
          reader.skip();
          // An unknown name is skipped, and continue bypasses the getNextToken below before last()
          // is checked again.
          continue;
      }
      reader.getNextToken();
    }
  }

  /**
   * UTF-8 key prefixes shared by every write call; of the two, only timeKey lacks the leading
   * comma.
   */
  public final static byte[] timeKey;
  public final static byte[] diamondSizeKey;

  static {
    timeKey = "\"time\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "time".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    diamondSizeKey = ",\"diamondSize\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "diamondSize".getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }
}
