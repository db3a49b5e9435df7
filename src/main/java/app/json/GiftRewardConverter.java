package app.json;

import com.bradetor.lantaren.library.entities.GiftReward;
import com.bradetor.lantaren.library.entities.TaskGift;

import k9.DslJson;
import k9.JsonReader;
import k9.JsonWriter;
import k9.b0_2;
import k9.e0_2;
import k9.x_2;
import k9.z_2;
import m9.m_2;
import app.services.ServiceUtils;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads and writes {@link GiftReward} as a JSON object.
 */
public final class GiftRewardConverter implements m_2 {
  public static final byte[] dayKey = "\"day\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] isSignInKey = ",\"isSignIn\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] expKey = ",\"exp\":".getBytes(StandardCharsets.UTF_8);
  public static final byte[] giftListKey = ",\"giftList\":".getBytes(StandardCharsets.UTF_8);

  /**
   * Kept so the TaskGift reader and writer can be looked up on first use.
   */
  public final DslJson dslJson;
  public x_2 taskGiftReader;
  public z_2 taskGiftWriter;

  public GiftRewardConverter(final DslJson dslJson) {
    dslJson.getClass();
    this.dslJson = dslJson;
  }

  /**
   * Looks up the list element reader once and caches it; the lookup fails loudly if DslJson has
   * none registered.
   */
  public final x_2 getTaskGiftReader() {
    if (taskGiftReader != null)
      return taskGiftReader;
    taskGiftReader = dslJson.C(TaskGift.class);
    if (taskGiftReader == null)
      throw new androidx.fragment.app.u_2("Unable to find reader for " + TaskGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
    return taskGiftReader;
  }

  @Override
  public Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
    if (reader.L()) return null;
    if (reader.e != '{') throw reader.o("Expecting '{' for object start");
    reader.k();
    // An empty object gives day and signIn zero, with exp and giftList null.
    if (reader.e == '}') return new GiftReward(0, 0,
        null, null);
    {
      int day = 0;
      // The isSignIn key is read into this field.
      int signIn = 0;
      Integer exp = null;
      java.util.List<TaskGift> giftList = null;
      {
        // fields are matched by the hash of their name
        int fieldHash = reader.g();
        reader.k();
        switch (fieldHash) {
          case 1923516200:
            exp = (Integer) b0_2.v.read(reader);
            reader.k();
            break;
          case -911902185:
            // The reader is looked up only when a giftList key is present.
            giftList = reader.B(getTaskGiftReader());
            reader.k();
            break;
          case -851271221:
            signIn = b0_2.f(reader);
            reader.k();
            break;
          case -464576003:
            day = b0_2.f(reader);
            reader.k();
            break;
          // Unknown keys are skipped, so extra fields are tolerated.
          default:
            reader.H();
            break;
        }
        while (reader.e == ',') {
          fieldHash = ServiceUtils.readInt(reader);
          switch (fieldHash) {
            case 1923516200:
              exp = (Integer) b0_2.v.read(reader);
              break;
            case -911902185:
              giftList = reader.B(getTaskGiftReader());
              break;
            case -851271221:
              signIn = b0_2.f(reader);
              break;
            case -464576003:
              day = b0_2.f(reader);
              break;
            default:
              reader.H();
              // Continue skips the advance below, which the matched cases need after reading their
              // value.
              continue;
          }
          reader.k();
        }
        // Anything but a closing brace after the last field fails the read.
        if (reader.e != '}')
          throw reader.o("Expecting '}' for object end");
      }
      return new GiftReward(day, signIn, exp, giftList);
    }
  }

  @Override
  public void write(JsonWriter writer, Object value) {
    final GiftReward instance = (GiftReward)value;
    if (instance == null) {
      writer.j();
      return;
    }
    // Only dayKey lacks a leading comma, so this key order must be kept.
    writer.i((byte)'{');
    writer.g(dayKey);
    // day and signIn are always written as numbers, with no null check.
    b0_2.E(instance.day, writer);
    writer.g(isSignInKey);
    b0_2.E(instance.signIn, writer);
    writer.g(expKey);
    if (instance.exp == null) {
      writer.j();
    } else {
      b0_2.E(instance.exp, writer);
    }
    writer.g(giftListKey);
    if (instance.giftList == null) {
      writer.j();
    } else {
      // The writer is looked up on first use and cached; a missing one throws instead of writing a
      // partial list.
      if (taskGiftWriter == null) taskGiftWriter = dslJson.D(TaskGift.class);
      if (taskGiftWriter == null) throw new androidx.fragment.app.u_2("Unable to find writer for " + TaskGift.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())", 0);
      writer.d(instance.giftList, taskGiftWriter);
    }
    writer.i((byte)'}');
  }

}
