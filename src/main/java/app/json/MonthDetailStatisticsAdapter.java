package app.json;

import com.bradetor.lantaren.library.entities.MonthDetailStatisticsVo;

import java.net.UnknownHostException;

/**
 * Converts MonthDetailStatisticsVo to and from a two-property JSON object, with time written
 * before diamondSize.
 */
public final class MonthDetailStatisticsAdapter
  implements m9.m_2 {

  public MonthDetailStatisticsAdapter(k9.k_2 dslJson) {}

  @Override
  public void write(k9.a0_2 jsonWriter, Object value) {
    MonthDetailStatisticsVo instance = (MonthDetailStatisticsVo) value;
    if (instance == null) {
      jsonWriter.j();
      return;
    }
    jsonWriter.i((byte) '{');
    jsonWriter.g(MonthDetailStatisticsAdapter.timeKey);
    if (instance.a == null) {
      jsonWriter.j();
    } else {
      jsonWriter.m(instance.a);
    }
    jsonWriter.g(MonthDetailStatisticsAdapter.diamondSizeKey);
    if (instance.b == null) {
      jsonWriter.j();
    } else {
      k9.b0_2.F(instance.b, jsonWriter);
    }
    jsonWriter.i((byte) '}');
  }

  @Override
  public Object read(k9.y_2 reader) throws UnknownHostException, k9.e0_2 {
    if (reader.L()) return null;
    if (reader.e != '{') throw reader.o("Expecting '{' for object start");
    // A JSON null gives a null result, and an empty object gives both fields null.
    reader.k();
    String time = null;
    Long diamondSize = null;
    if (reader.e == '}') {
      return new MonthDetailStatisticsVo(null, null);
    }
    // property names are matched by their hash
    int next = reader.g();
    k9.j0_2 s = a2.o_2.c;
    reader.k();
    switch(next) {
      case 1564253156:
        time = (String) s.read(reader);
        reader.k();
        break;
      case -1525779810:
        diamondSize = (Long) k9.b0_2.F.read(reader);
        reader.k();
        break;
      default:
        reader.H();
    }
    for(;;) {
      switch(reader.e) {
        case '}':
          // The constructor takes diamondSize first and time second, the reverse of the order the
          // properties are written and declared.
          return new MonthDetailStatisticsVo(diamondSize, time);
        case ',':
          // Unlike the other adapters, this one reads the name hash inline: step past the comma,
          // read the hash, then step onto the value.
          reader.k();
          next = reader.g();
          reader.k();
          break;
        default:
          throw reader.o("Expecting '}' for object end");
      }
      switch(next) {
        case 1564253156:
          time = (String) s.read(reader);
          break;
        case -1525779810:
          diamondSize = (Long) k9.b0_2.F.read(reader);
          break;
        default:
          reader.H();
          // The skipped value is already consumed, so the advance after the switch is bypassed.
          continue;
      }
      reader.k();
    }
  }

  public final static byte[] timeKey;
  public final static byte[] diamondSizeKey;

  static {
    timeKey = "\"time\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "time".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    diamondSizeKey = ",\"diamondSize\":".getBytes(java.nio.charset.StandardCharsets.UTF_8);
    "diamondSize".getBytes(java.nio.charset.StandardCharsets.UTF_8);
  }
}
