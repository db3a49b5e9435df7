/*
 * Converts GiftReward objects to and from JSON with DSL-JSON, covering two ints, a nullable
 * Integer and a list of TaskGift values. Reading walks one object token by token, matches each
 * field name by its hash, skips unknown names and leaves absent fields at their defaults. Writing
 * always emits all four keys in a fixed order. Nested TaskGift values use a reader and a writer
 * looked up from the shared DslJson on first use and then kept in fields, so that DslJson must be
 * able to convert TaskGift.
 */
package app.json;

import com.dslplatform.json.ConfigurationException;

import com.bradetor.lantaren.library.entities.GiftReward;
import com.bradetor.lantaren.library.entities.TaskGift;

import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import app.services.ServiceUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads and writes {@link GiftReward} as a JSON object.
 */
public final class GiftRewardConverter implements JsonReader.ReadObject, JsonWriter.WriteObject {
  /**
   * Only the first key lacks a leading comma, so write must emit the keys in this order for the
   * output to be valid JSON.
   */
  public static final byte[] dayKey = "\"day\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] isSignInKey = ",\"isSignIn\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] expKey = ",\"exp\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] giftListKey = ",\"giftList\":".getBytes(StandardCharsets.UTF_8);

  public final DslJson dslJson;
  public JsonReader.ReadObject taskGiftReader;
  public JsonWriter.WriteObject taskGiftWriter;

  public GiftRewardConverter(final DslJson dslJson) {
    // Throws NullPointerException at construction when dslJson is null, instead of failing later
    // when a nested converter is first needed.
    dslJson.getClass();
    this.dslJson = dslJson;
  }

  /**
   * Looks the reader up only on first call and caches it. It throws ConfigurationException when
   * DslJson has none, so a missing registration shows up only once a giftList field is actually
   * read.
   */
  public final JsonReader.ReadObject getTaskGiftReader() {
    if (taskGiftReader != null)
      return taskGiftReader;
    taskGiftReader = dslJson.tryFindReader(TaskGift.class);
    if (taskGiftReader == null)
      throw new ConfigurationException("Unable to find reader for " + TaskGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
    return taskGiftReader;
  }

  @Override
  public Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
    // A JSON null yields null rather than a GiftReward.
    if (reader.wasNull()) return null;
    if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
    reader.getNextToken();
    // An empty object gets the same values as absent fields: day and signIn 0, exp and giftList
    // null.
    if (reader.last() == '}') return new GiftReward(0, 0,
        null, null);
    {
      int day = 0;
      int signIn = 0;
      Integer exp = null;
      java.util.ArrayList<TaskGift> giftList = null;
      {
        // fields are matched by the hash of their name
        int fieldHash = reader.fillName();
        // Moves from the name onto the first token of the value, where the value readers below
        // expect to start.
        reader.getNextToken();
        // Each case reads one value and then advances to the following ',' or '}'. An unknown name
        // is skipped instead, and skip already leaves the reader past the value, so no
        // getNextToken follows it.
        switch (fieldHash) {
          case 1923516200:
            exp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
            reader.getNextToken();
            break;
          case -911902185:
            giftList = reader.readCollection(getTaskGiftReader());
            reader.getNextToken();
            break;
          case -851271221:
            signIn = NumberConverter.deserializeInt(reader);
            reader.getNextToken();
            break;
          case -464576003:
            day = NumberConverter.deserializeInt(reader);
            reader.getNextToken();
            break;
          default:
            reader.skip();
            break;
        }
        // Runs once per remaining field. A field that appears twice keeps its later value.
        while (reader.last() == ',') {
          // Unlike after fillName above, no getNextToken follows here, so each value reader starts
          // right after this call.
          fieldHash = ServiceUtils.readNextNameHash(reader);
          switch (fieldHash) {
            case 1923516200:
              exp = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
              break;
            case -911902185:
              giftList = reader.readCollection(getTaskGiftReader());
              break;
            case -851271221:
              signIn = NumberConverter.deserializeInt(reader);
              break;
            case -464576003:
              day = NumberConverter.deserializeInt(reader);
              break;
            default:
              reader.skip();
              // Jumps past the getNextToken below, because skip has already moved beyond the
              // value.
              continue;
          }
          reader.getNextToken();
        }
        // Any other token after the last field, for example two fields with no comma between them,
        // is a parse error.
        if (reader.last() != '}')
          throw reader.newParseError("Expecting '}' for object end");
      }
      return new GiftReward(day, signIn, exp, giftList);
    }
  }

  @Override
  public void write(JsonWriter writer, Object value) {
    final GiftReward instance = (GiftReward)value;
    if (instance == null) {
      writer.writeNull();
      return;
    }
    writer.writeByte((byte)'{');
    writer.writeAscii(dayKey);
    NumberConverter.serialize(instance.day, writer);
    writer.writeAscii(isSignInKey);
    NumberConverter.serialize(instance.signIn, writer);
    writer.writeAscii(expKey);
    // A null exp is written as an explicit null rather than left out, so the output always has all
    // four keys.
    if (instance.exp == null) {
      writer.writeNull();
    } else {
      NumberConverter.serialize(instance.exp, writer);
    }
    writer.writeAscii(giftListKey);
    if (instance.giftList == null) {
      writer.writeNull();
    } else {
      // The writer is looked up only when giftList is non-null, so a reward with a null list can
      // be written even if DslJson has no TaskGift writer.
      if (taskGiftWriter == null) taskGiftWriter = dslJson.tryFindWriter(TaskGift.class);
      if (taskGiftWriter == null) throw new ConfigurationException("Unable to find writer for " + TaskGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
      writer.serialize(instance.giftList, taskGiftWriter);
    }
    writer.writeByte((byte)'}');
  }

}
