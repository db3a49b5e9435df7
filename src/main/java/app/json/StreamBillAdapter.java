/*
 * Converts a StreamBill to and from a JSON object of eight nullable properties: two Double
 * amounts, a Long id, string fields, an Integer status and a nested VoList. The nested VoList is
 * handled by converters taken from the DslJson instance given to the constructor. Those converters
 * are looked up lazily, on the first non-null voList read or write, and cached in the adapter's
 * fields. The read and write helpers are instance methods so they can reach that cache. Reading
 * matches names by hash, skips unknown names and leaves absent properties null; writing emits
 * every key in a fixed order.
 */
package app.json;

import com.dslplatform.json.ConfigurationException;

import com.bradetor.lantaren.library.entities.StreamBill;
import com.bradetor.lantaren.library.entities.VoList;

import app.services.ServiceUtils;
import com.dslplatform.json.DslJson;
import com.dslplatform.json.JsonReader;
import com.dslplatform.json.JsonWriter;
import com.dslplatform.json.NumberConverter;
import com.dslplatform.json.ParsingException;
import com.dslplatform.json.StringConverter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class StreamBillAdapter implements JsonReader.ReadObject, JsonWriter.WriteObject {

    public static final byte[] accumulateWaterBillKey = "\"accumulateWaterBill\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] totalWaterBillKey = ",\"totalWaterBill\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] idKey = ",\"id\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] nameKey = ",\"name\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] liveRoomStatusKey = ",\"liveRoomStatus\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] voListKey = ",\"voList\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] associationNoKey = ",\"associationNo\":".getBytes(StandardCharsets.UTF_8);

    /**
     * The DslJson instance is kept so the VoList converters can be resolved when first needed
     * rather than in the constructor.
     */
    public final DslJson dslJson;
    /**
     * Both fields stay null until first use and are then reused for the adapter's lifetime;
     * because they are public and non-final, a value assigned beforehand bypasses the lookup.
     */
    public JsonReader.ReadObject voListReader;
    public JsonWriter.WriteObject voListWriter;

    public StreamBillAdapter(DslJson json) {
        this.dslJson = json;
    }

    /**
     * Resolves and caches the VoList reader on the first call. A DslJson with no such reader fails
     * with ConfigurationException only when input actually contains a voList property, not when
     * the adapter is created.
     */
    public final JsonReader.ReadObject getVoListReader() {
        if (voListReader == null) {
            voListReader = dslJson.tryFindReader(VoList.class);
            if (voListReader == null) {
                throw new ConfigurationException("Unable to find reader for " + VoList.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
            }
        }
        return voListReader;
    }

    @Override
    public void write(JsonWriter writer, Object value) {
        if (value == null) {
            writer.writeNull();
        } else {
            writeStreamBill((StreamBill) value, writer);
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException, ParsingException {
        // A JSON null yields a null StreamBill; otherwise readStreamBill requires the current
        // token to be '{'.
        if (reader.wasNull()) return null;
        return readStreamBill(reader);
    }

    private StreamBill readStreamBill(final JsonReader reader) throws IOException, ParsingException {
        if (reader.last() != '{') throw reader.newParseError("Expecting '{' for object start");
        reader.getNextToken();
        // All eight locals start null, so any property missing from the input stays null, and a
        // repeated key keeps its last value.
        Double accumulateWaterBill_ = null;
        Double totalWaterBill_ = null;
        Long id_ = null;
        String name_ = null;
        Integer liveRoomStatus_ = null;
        String avatar_ = null;
        VoList voList_ = null;
        String associationNo_ = null;
        if (reader.last() != '}') {
            // properties are matched by the hash of their name
            final int name = reader.fillName();
            reader.getNextToken();
            switch (name) {
                case 573852100:
                    avatar_ = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case 1720823470:
                    // The whole nested voList value is handed to the VoList reader; getNextToken
                    // then moves to the ',' or '}' after it.
                    voList_ = (VoList) getVoListReader().read(reader);
                    reader.getNextToken();
                    break;
                case -1366236901:
                    accumulateWaterBill_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -824363131:
                    totalWaterBill_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -1925595674:
                    name_ = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                case 926444256:
                    id_ = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                    reader.getNextToken();
                    break;
                case -1676735350:
                    // liveRoomStatus is read as a nullable Integer, unlike the Long id and the
                    // Double amounts.
                    liveRoomStatus_ = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                    reader.getNextToken();
                    break;
                case 1312895995:
                    associationNo_ = (String) StringConverter.READER.read(reader);
                    reader.getNextToken();
                    break;
                default:
                    reader.skip();
                    break;
            }
            while (reader.last() == ',') {
                // Each case reads its value at once, so readNextNameHash must leave the reader on
                // the value; the hashes must match those in the first switch.
                switch (ServiceUtils.readNextNameHash(reader)) {
                    case 573852100:
                        avatar_ = (String) StringConverter.READER.read(reader);
                        break;
                    case 1720823470:
                        voList_ = (VoList) getVoListReader().read(reader);
                        break;
                    case -1366236901:
                        accumulateWaterBill_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                        break;
                    case -824363131:
                        totalWaterBill_ = (Double) NumberConverter.NULLABLE_DOUBLE_READER.read(reader);
                        break;
                    case -1925595674:
                        name_ = (String) StringConverter.READER.read(reader);
                        break;
                    case 926444256:
                        id_ = (Long) NumberConverter.NULLABLE_LONG_READER.read(reader);
                        break;
                    case -1676735350:
                        liveRoomStatus_ = (Integer) NumberConverter.NULLABLE_INT_READER.read(reader);
                        break;
                    case 1312895995:
                        associationNo_ = (String) StringConverter.READER.read(reader);
                        break;
                    // continue skips reader.getNextToken() because skip() has already moved past the ignored
                    // value.
                    default:
                        reader.skip();
                        continue;
                }
                reader.getNextToken();
            }
            // Any token other than '}', such as a missing comma between properties, raises a parse
            // error here.
            if (reader.last() != '}') throw reader.newParseError("Expecting '}' for object end");
            // Arguments are positional and must follow StreamBill's constructor order; this return
            // follows a checked '}', and the last return handles {}.
            return new StreamBill(accumulateWaterBill_, totalWaterBill_, id_, name_, liveRoomStatus_, avatar_, voList_, associationNo_);
        }
        return new StreamBill(accumulateWaterBill_, totalWaterBill_, id_, name_, liveRoomStatus_, avatar_, voList_, associationNo_);
    }

    /**
     * Only accumulateWaterBillKey lacks a leading comma, so it is written first. For example, a
     * bill with only id 7 set gives
     * {"accumulateWaterBill":null,"totalWaterBill":null,"id":7,"name":null,"liveRoomStatus":null,"avatar":null,"voList":null,"associationNo":null}.
     */
    private void writeStreamBill(
            final StreamBill instance,
            final JsonWriter writer) {
        writer.writeByte((byte) '{');
        writer.writeAscii(accumulateWaterBillKey);
        if (instance.accumulateWaterBill == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(instance.accumulateWaterBill, writer);
        }
        writer.writeAscii(totalWaterBillKey);
        if (instance.totalWaterBill == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(instance.totalWaterBill, writer);
        }
        writer.writeAscii(idKey);
        if (instance.id == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(instance.id, writer);
        }
        writer.writeAscii(nameKey);
        if (instance.name == null) {
            writer.writeNull();
        } else {
            writer.writeString(instance.name);
        }
        writer.writeAscii(liveRoomStatusKey);
        if (instance.liveRoomStatus == null) {
            writer.writeNull();
        } else {
            NumberConverter.serialize(instance.liveRoomStatus, writer);
        }
        writer.writeAscii(avatarKey);
        if (instance.avatar == null) {
            writer.writeNull();
        } else {
            writer.writeString(instance.avatar);
        }
        writer.writeAscii(voListKey);
        // A null voList writes the null literal without resolving the VoList writer, so a DslJson
        // lacking that writer fails only when a non-null voList is written.
        if (instance.voList == null) {
            writer.writeNull();
        } else {
            // The writer is looked up and cached on the first non-null voList, mirroring
            // getVoListReader on the read side.
            if (voListWriter == null) {
                voListWriter = dslJson.tryFindWriter(VoList.class);
                if (voListWriter == null) {
                    throw new ConfigurationException("Unable to find writer for " + VoList.class + ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())");
                }
            }
            voListWriter.write(writer, instance.voList);
        }
        writer.writeAscii(associationNoKey);
        if (instance.associationNo == null) {
            writer.writeNull();
        } else {
            writer.writeString(instance.associationNo);
        }
        writer.writeByte((byte) '}');
    }
}
