package app.json;

import com.bradetor.lantaren.library.entities.TaskGift;

import app.services.ServiceUtils;
import stringconversion.StringConverters;
import k9.DslJson;
import k9.JsonReader;
import k9.JsonWriter;
import k9.b0_2;
import k9.e0_2;
import m9.m_2;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes {@link TaskGift} as a JSON object.
 */
public final class TaskGiftConverter implements m_2 {
  public static final byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] nameKey = ",\"name\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] urlKey = ",\"url\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] gifUrlKey = ",\"gifUrl\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] numKey = ",\"num\":".getBytes(StandardCharsets.UTF_8);

  public TaskGiftConverter(final DslJson dslJson) {
    dslJson.getClass();
  }

  @Override
  public Object read(JsonReader reader) throws UnknownHostException, e0_2 {
    // A JSON null yields a null TaskGift rather than an object with null fields.
    if (reader.L()) return null;
    if (reader.e != '{') throw reader.o("Expecting '{' for object start");
    reader.k();
    // An empty object still builds a TaskGift, with every field left null.
    if (reader.e == '}') return new TaskGift(null, null, null, null,
        null);
    {
      Long id = null;
      String name = null;
      String url = null;
      String gifUrl = null;
      Integer num = null;
      {
        // fields are matched by the hash of their name
        int fieldHash = reader.g();
        reader.k();
        switch (fieldHash) {
          case 1474619154:
            gifUrl = (String) StringConverters.stringConverter.read(reader);
            reader.k();
            break;
          case 848251934:
            url = (String) StringConverters.stringConverter.read(reader);
            reader.k();
            break;
          case 242376115:
            num = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
          case 926444256:
            id = (Long) b0_2.F.read(reader);
            reader.k();
            break;
          case -1925595674:
            name = (String) StringConverters.stringConverter.read(reader);
            reader.k();
            break;
          // Unknown field names are skipped, so extra keys in the input do not fail the read.
          default:
            reader.H();
            break;
        }
        while (reader.e == ',') {
          // Each pass reads one comma-prefixed field; the closing brace ends the loop.
          fieldHash = ServiceUtils.readInt(reader);
          switch (fieldHash) {
            case 1474619154:
              gifUrl = (String) StringConverters.stringConverter.read(reader);
              break;
            case 848251934:
              url = (String) StringConverters.stringConverter.read(reader);
              break;
            case -1925595674:
              name = (String) StringConverters.stringConverter.read(reader);
              break;
            case 926444256:
              id = (Long) b0_2.F.read(reader);
              break;
            case 242376115:
              num = (Integer) b0_2.v.read(reader);
              break;
            default:
              reader.H();
              // Continue skips the advance below, which the matched cases need after reading their
              // value.
              continue;
          }
          reader.k();
        }
        // Anything but a closing brace after the last field, such as a missing comma, fails the
        // read.
        if (reader.e != '}')
          throw reader.o("Expecting '}' for object end");
      }
      // Fields absent from the input stay null, and a field repeated in the input keeps its last
      // value.
      return new TaskGift(id, name, url, gifUrl, num);
    }
  }

  @Override
  public void write(JsonWriter writer, Object value) {
    final TaskGift instance = (TaskGift)value;
    if (instance == null) {
      writer.j();
      return;
    }
    // Only the id key lacks a leading comma, so the keys must be written in this order.
    writer.i((byte)'{');
    writer.g(idKey);
    // Null fields are written as JSON null rather than left out, so every key always appears.
    if (instance.giftId == null) {
      writer.j();
    } else {
      b0_2.F(instance.giftId, writer);
    }
    writer.g(nameKey);
    if (instance.giftName == null) {
      writer.j();
    } else {
      writer.m(instance.giftName);
    }
    writer.g(urlKey);
    if (instance.giftUrl == null) {
      writer.j();
    } else {
      writer.m(instance.giftUrl);
    }
    writer.g(gifUrlKey);
    if (instance.gifUrl == null) {
      writer.j();
    } else {
      writer.m(instance.gifUrl);
    }
    writer.g(numKey);
    if (instance.giftNum == null) {
      writer.j();
    } else {
      b0_2.E(instance.giftNum, writer);
    }
    writer.i((byte)'}');
  }

}
