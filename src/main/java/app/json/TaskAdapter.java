package app.json;

import com.bradetor.lantaren.library.entities.GiftReward;
import com.bradetor.lantaren.library.entities.Task;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.u_2;
import app.services.ServiceUtils;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.x_2;
import k9.y_2;
import k9.z_2;
import m9.m_2;

/**
 * Hand-written DslJson converter for Task: reads an object with up to four known properties and
 * writes them in a fixed order.
 */
public final class TaskAdapter implements m_2 {

    public x_2 giftRewardReader;
    public z_2 giftRewardWriter;

    /**
     * Pre-encoded property prefixes; every key after the first starts with a comma, so write must
     * emit them in this exact order.
     */
    public static final byte[] sigInTotalKey;
    public static final byte[] currentDayKey;
    public static final byte[] statusKey;
    public static final byte[] giftRewardListKey;

    static {
        sigInTotalKey = "\"sigInTotal\":".getBytes(StandardCharsets.UTF_8);
        "sigInTotal".getBytes(StandardCharsets.UTF_8);

        currentDayKey = ",\"currentDay\":".getBytes(StandardCharsets.UTF_8);
        "currentDay".getBytes(StandardCharsets.UTF_8);

        statusKey = ",\"status\":".getBytes(StandardCharsets.UTF_8);
        "status".getBytes(StandardCharsets.UTF_8);

        giftRewardListKey = ",\"giftRewardList\":".getBytes(StandardCharsets.UTF_8);
        "giftRewardList".getBytes(StandardCharsets.UTF_8);
    }

    public final k_2 dslJson;

    public TaskAdapter(k_2 dslJson) {
        dslJson.getClass();
        this.dslJson = dslJson;
    }

    /**
     * Resolves the GiftReward reader once and caches it; throws when the DslJson instance has no
     * converter for GiftReward.
     */
    public final x_2 getGiftRewardReader() {
        if (giftRewardReader == null) {
            giftRewardReader = dslJson.C(GiftReward.class);
            if (giftRewardReader == null) {
                throw new u_2(android.support.v4.media.e_2.m(
                        "Unable to find reader for ",
                        GiftReward.class,
                        ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"
                ), 0);
            }
        }

        return giftRewardReader;
    }

    @Override
    public final Object read(y_2 reader) throws UnsupportedEncodingException, UnknownHostException, e0_2 {
        Task result = null;
        if (!reader.L()) {
            // 123 is '{' and 125 is '}'; an empty object yields a Task with all fields null.
            if (reader.e != 123) {
                throw reader.o("Expecting '{' for object start");
            }
            reader.k();
            if (reader.e != 125) {
                Integer sigInTotal = null;
                Integer currentDay = null;
                Integer status = null;
                ArrayList giftRewardList = null;
                // Properties are matched by the hash of their key.
                int keyHash = reader.g();
                reader.k();
                // The first property is handled apart from the loop because no comma precedes it.
                switch (keyHash) {
                    case 857534448:
                        giftRewardList = reader.B(this.getGiftRewardReader());
                        reader.k();
                        break;
                    case 132096789:
                        sigInTotal = (Integer) b0_2.v.read(reader);
                        reader.k();
                        break;
                    case -2075972952:
                        currentDay = (Integer) b0_2.v.read(reader);
                        reader.k();
                        break;
                    case -1169459217:
                        status = (Integer) b0_2.v.read(reader);
                        reader.k();
                        break;
                    // Unknown keys are skipped so extra fields from the server do not fail
                    // parsing.
                    default:
                        reader.H();
                }

                // Each pass consumes one ", key: value" pair; 44 is ','. A repeated key overwrites
                // the earlier value.
                while (true) {
                    byte nextToken = reader.e;
                    if (nextToken != 44) {
                        if (nextToken != 125) {
                            throw reader.o("Expecting '}' for object end");
                        }

                        result = new Task(sigInTotal, currentDay, status, giftRewardList);
                        break;
                    }

                    // Moves past the comma and reads the next key's hash in one step.
                    int token = ServiceUtils.readInt(reader);
                    switch (token) {
                        case 857534448:
                            giftRewardList = reader.B(this.getGiftRewardReader());
                            break;
                        case 132096789:
                            sigInTotal = (Integer) b0_2.v.read(reader);
                            break;
                        case -2075972952:
                            currentDay = (Integer) b0_2.v.read(reader);
                            break;
                        case -1169459217:
                            status = (Integer) b0_2.v.read(reader);
                            break;
                        default:
                            reader.H();
                            // Skipping already advanced the reader, so the trailing k() call is
                            // bypassed.
                            continue;
                    }

                    reader.k();
                }
            } else {
                result = new Task(null, null, null, null);
            }
        }

        return result;
    }

    @Override
    public final void write(a0_2 writer, Object value) {
        Task instance = (Task) value;
        if (instance == null) {
            writer.j();
        } else {
            writer.i((byte) '{');
            writer.g(sigInTotalKey);
            Integer sigInTotal = instance.signInTotal;
            if (sigInTotal == null) {
                writer.j();
            } else {
                b0_2.E(sigInTotal, writer);
            }

            writer.g(currentDayKey);
            Integer currentDay = instance.currentDay;
            if (currentDay == null) {
                writer.j();
            } else {
                b0_2.E(currentDay, writer);
            }

            writer.g(statusKey);
            Integer status = instance.taskStatus;
            if (status == null) {
                writer.j();
            } else {
                b0_2.E(status, writer);
            }

            writer.g(giftRewardListKey);
            List giftRewardList = instance.giftRewardList;
            if (giftRewardList == null) {
                writer.j();
            } else {
                // The GiftReward writer is looked up lazily and cached, like the reader.
                if (this.giftRewardWriter == null) {
                    this.giftRewardWriter = this.dslJson.D(GiftReward.class);
                    if (this.giftRewardWriter == null) {
                        throw new u_2(android.support.v4.media.e_2.m(
                                "Unable to find writer for ",
                                GiftReward.class,
                                ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"
                        ), 0);
                    }
                }

                writer.d(giftRewardList, this.giftRewardWriter);
            }

            writer.i((byte) '}');
        }
    }
}
