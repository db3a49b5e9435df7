/*
 * Converts Task objects to and from JSON with DSL-JSON, covering three nullable integer properties
 * and a list of GiftReward objects. The GiftReward reader and writer are looked up from the
 * DslJson instance on first use and cached in public fields, so later calls reuse them. read
 * matches each property by its name hash, leaves absent ones null, and builds the Task after the
 * closing brace. write emits all four keys in a fixed order and writes JSON null for any null
 * value.
 */
package app.json;

import com.bradetor.lantaren.library.entities.GiftReward;
import com.bradetor.lantaren.library.entities.Task;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.dslplatform.json.ConfigurationException;
import app.services.ServiceUtils;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;

public final class TaskAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    /**
     * Filled lazily by getGiftRewardReader; null until the first giftRewardList property is read.
     */
    public JsonReader.ReadObject giftRewardReader;
    /**
     * Filled on the first write of a non-null giftRewardList; a Task whose list is null never
     * triggers the lookup.
     */
    public JsonWriter.WriteObject giftRewardWriter;

    /**
     * Only sigInTotalKey lacks a leading comma, since sigInTotal is always written first.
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

    public final DslJson dslJson;

    public TaskAdapter(DslJson dslJson) {
        // Throws NullPointerException on null before the reference is stored.
        dslJson.getClass();
        this.dslJson = dslJson;
    }

    /**
     * Returns the cached reader after the first successful lookup without asking dslJson again;
     * when dslJson has no reader for GiftReward it throws ConfigurationException instead, so the
     * failure surfaces only when a document actually contains giftRewardList.
     */
    public final JsonReader.ReadObject getGiftRewardReader() {
        if (giftRewardReader == null) {
            giftRewardReader = dslJson.tryFindReader(GiftReward.class);
            if (giftRewardReader == null) {
                throw new ConfigurationException("Unable to find reader for " + GiftReward.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
            }
        }

        return giftRewardReader;
    }

    @Override
    public final Object read(JsonReader reader) throws UnsupportedEncodingException, UnknownHostException, IOException {
        Task result = null;
        if (!reader.wasNull()) {
            if (reader.last() != 123) {
                throw reader.newParseError("Expecting '{' for object start");
            }
            reader.getNextToken();
            if (reader.last() != 125) {
                // Every property starts as null, so a missing one stays null: {"status":2} builds
                // Task(null, null, 2, null).
                Integer sigInTotal = null;
                Integer currentDay = null;
                Integer status = null;
                ArrayList giftRewardList = null;
                // Properties are matched by the hash of their key.
                int keyHash = reader.fillName();
                reader.getNextToken();
                switch (keyHash) {
                    case 857534448:
                        // readCollection reads the JSON array element by element with the
                        // GiftReward reader, and the result is stored as a raw ArrayList.
                        giftRewardList = reader.readCollection(this.getGiftRewardReader());
                        reader.getNextToken();
                        break;
                    case 132096789:
                        // NULLABLE_INT_READER accepts a JSON null, so "sigInTotal":null yields
                        // null rather than a parse error.
                        sigInTotal = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        break;
                    case -2075972952:
                        currentDay = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        break;
                    case -1169459217:
                        status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        reader.getNextToken();
                        break;
                    default:
                        reader.skip();
                }

                // Each pass consumes one comma-separated property; a '}' builds the Task and any
                // other byte is a parse error. A repeated key overwrites the earlier value, so the
                // last occurrence wins.
                while (true) {
                    byte nextToken = reader.last();
                    if (nextToken != 44) {
                        if (nextToken != 125) {
                            throw reader.newParseError("Expecting '}' for object end");
                        }

                        result = new Task(sigInTotal, currentDay, status, giftRewardList);
                        break;
                    }

                    // Later names come through ServiceUtils.readNextNameHash, with no getNextToken
                    // call before it, unlike the inline fillName sequence used for the first
                    // property; the hash must match one of the case constants for the value to be
                    // kept.
                    int token = ServiceUtils.readNextNameHash(reader);
                    switch (token) {
                        case 857534448:
                            giftRewardList = reader.readCollection(this.getGiftRewardReader());
                            break;
                        case 132096789:
                            sigInTotal = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                            break;
                        case -2075972952:
                            currentDay = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                            break;
                        case -1169459217:
                            status = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                            break;
                        default:
                            reader.skip();
                            // Skipping already advanced the reader, so the trailing getNextToken() call is
                            // bypassed.
                            continue;
                    }

                    reader.getNextToken();
                }
            } else {
                // An empty object {} yields a Task with all four fields null.
                result = new Task(null, null, null, null);
            }
        }

        return result;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        Task instance = (Task) value;
        if (instance == null) {
            writer.writeNull();
        } else {
            writer.writeByte((byte) '{');
            writer.writeAscii(sigInTotalKey);
            // The key bytes, not the field names, fix the wire names: sigInTotal is written from
            // the field signInTotal, and status from taskStatus.
            Integer sigInTotal = instance.signInTotal;
            if (sigInTotal == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(sigInTotal, writer);
            }

            writer.writeAscii(currentDayKey);
            Integer currentDay = instance.currentDay;
            if (currentDay == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(currentDay, writer);
            }

            writer.writeAscii(statusKey);
            Integer status = instance.taskStatus;
            if (status == null) {
                writer.writeNull();
            } else {
                NumberConverter.serialize(status, writer);
            }

            writer.writeAscii(giftRewardListKey);
            List giftRewardList = instance.giftRewardList;
            if (giftRewardList == null) {
                writer.writeNull();
            } else {
                // The writer is resolved once and cached, and a missing GiftReward writer throws
                // ConfigurationException after the earlier keys have already been written.
                if (this.giftRewardWriter == null) {
                    this.giftRewardWriter = this.dslJson.tryFindWriter(GiftReward.class);
                    if (this.giftRewardWriter == null) {
                        throw new ConfigurationException("Unable to find writer for " + GiftReward.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                    }
                }

                // The list goes out as a JSON array, each element written through the cached
                // GiftReward writer.
                writer.serialize(giftRewardList, this.giftRewardWriter);
            }

            writer.writeByte((byte) '}');
        }
    }
}
