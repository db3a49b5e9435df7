/*
 * Converts TaskGift objects to and from JSON with DSL-JSON, covering five nullable values: a Long,
 * three strings and an Integer. read takes one object, matches each field name by its hash, skips
 * unknown names and leaves any missing field null. write emits every key in a fixed order and
 * writes null for absent values. The JSON keys are not the Java field names, for example giftId
 * goes out as "id".
 */
package app.json;

import com.dslplatform.json.StringConverter;

import com.bradetor.lantaren.library.entities.TaskGift;

import app.services.ServiceUtils;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes {@link TaskGift} as a JSON object.
 */
public final class TaskGiftConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
  /**
   * Only the first key has no leading comma, so write must emit these keys in this order.
   */
  public static final byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] nameKey = ",\"name\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] urlKey = ",\"url\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] gifUrlKey = ",\"gifUrl\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] numKey = ",\"num\":".getBytes(StandardCharsets.UTF_8);

  public TaskGiftConverter(final DslJson dslJson) {
    // Only rejects a null dslJson. Nothing is kept, because every field here uses DSL-JSON's
    // built-in number and string converters.
    dslJson.getClass();
  }

  @Override
  public Object read(JsonReader reader) throws IOException, ParsingException {
    // A JSON null yields null rather than a TaskGift.
    if (reader.wasNull()) return null;
    if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
    reader.getNextToken();
    // An empty object gives all five values null, the same as if every field were absent.
    if (reader.last() == '}') return new TaskGift(null, null, null, null,
        null);
    {
      Long id = null;
      String name = null;
      String url = null;
      String gifUrl = null;
      Integer num = null;
      {
        // fields are matched by the hash of their name
        int fieldHash = reader.fillName();
        // Steps from the name onto the value's first token, which the value readers expect.
        reader.getNextToken();
        // Each case reads one value and then advances to the next ',' or '}'. The default case
        // skips an unknown field's value, and skip already leaves the reader on the following
        // token.
        switch (fieldHash) {
          case 1474619154:
            gifUrl = (String) StringConverter.READER.read(reader);
            reader.getNextToken();
            break;
          case 848251934:
            url = (String) StringConverter.READER.read(reader);
            reader.getNextToken();
            break;
          case 242376115:
            num = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
          case 926444256:
            id = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
            reader.getNextToken();
            break;
          case -1925595674:
            name = (String) StringConverter.READER.read(reader);
            reader.getNextToken();
            break;
          default:
            reader.skip();
            break;
        }
        // Runs once per remaining field. If a name repeats, the later value overwrites the earlier
        // one.
        while (reader.last() == ',') {
          // No getNextToken follows this call, unlike after fillName, so the value readers start
          // straight after it.
          fieldHash = ServiceUtils.readNextNameHash(reader);
          switch (fieldHash) {
            case 1474619154:
              gifUrl = (String) StringConverter.READER.read(reader);
              break;
            case 848251934:
              url = (String) StringConverter.READER.read(reader);
              break;
            case -1925595674:
              name = (String) StringConverter.READER.read(reader);
              break;
            case 926444256:
              id = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
              break;
            case 242376115:
              num = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
              break;
            default:
              reader.skip();
              // Jumps past the getNextToken below, since skip has already advanced beyond the
              // value.
              continue;
          }
          reader.getNextToken();
        }
        // Any token other than '}' here, such as a missing comma between fields, is a parse error.
        if (reader.last() != '}')
          throw reader.newParseError("Expecting '}' for object end");
      }
      // The constructor takes the values in the order id, name, url, gifUrl, num.
      return new TaskGift(id, name, url, gifUrl, num);
    }
  }

  @Override
  public void write(JsonWriter writer, Object value) {
    final TaskGift instance = (TaskGift)value;
    if (instance == null) {
      writer.writeNull();
      return;
    }
    writer.writeByte((byte)'{');
    // Keys differ from the field names: giftId, giftName, giftUrl and giftNum are written as id,
    // name, url and num. Changing a key here means the reader's hash cases must match the new
    // name.
    writer.writeAscii(idKey);
    if (instance.giftId == null) {
      writer.writeNull();
    } else {
      NumberConverter.serialize(instance.giftId, writer);
    }
    writer.writeAscii(nameKey);
    if (instance.giftName == null) {
      writer.writeNull();
    } else {
      // writeString adds the quotes and escapes the text, while numbers go out bare through
      // NumberConverter.
      writer.writeString(instance.giftName);
    }
    writer.writeAscii(urlKey);
    if (instance.giftUrl == null) {
      writer.writeNull();
    } else {
      writer.writeString(instance.giftUrl);
    }
    writer.writeAscii(gifUrlKey);
    if (instance.gifUrl == null) {
      writer.writeNull();
    } else {
      writer.writeString(instance.gifUrl);
    }
    writer.writeAscii(numKey);
    if (instance.giftNum == null) {
      writer.writeNull();
    } else {
      NumberConverter.serialize(instance.giftNum, writer);
    }
    writer.writeByte((byte)'}');
  }

}
