package app.json;

import com.bradetor.lantaren.library.entities.StreamBill;
import com.bradetor.lantaren.library.entities.VoList;

import converters.StringConverters;
import support.ReaderSupport;

import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Converter for StreamBill; the VoList converters are looked up lazily on first use rather than in
 * the constructor.
 */
public final class StreamBillAdapter implements m9.m_2 {

    public static final byte[] accumulateWaterBillKey = "\"accumulateWaterBill\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] totalWaterBillKey = ",\"totalWaterBill\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] idKey = ",\"id\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] nameKey = ",\"name\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] liveRoomStatusKey = ",\"liveRoomStatus\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] voListKey = ",\"voList\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] associationNoKey = ",\"associationNo\":".getBytes(StandardCharsets.UTF_8);

    /**
     * Kept only to resolve the VoList reader and writer on demand.
     */
    public final k9.k_2 dslJson;
    public k9.x_2 voListReader;
    public k9.z_2 voListWriter;

    public StreamBillAdapter(k9.k_2 json) {
        this.dslJson = json;
    }

    /**
     * Resolved on first use and cached; an unresolvable VoList type fails only when a voList
     * property is read. The cache is a plain field, so concurrent first use may resolve it more
     * than once.
     */
    public final k9.x_2 getVoListReader() {
        if (voListReader == null) {
            voListReader = dslJson.C(VoList.class);
            if (voListReader == null) {
                throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find reader for ", VoList.class, ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
            }
        }
        return voListReader;
    }

    @Override
    public void write(k9.a0_2 writer, Object value) {
        if (value == null) {
            writer.j();
        } else {
            writeStreamBill((StreamBill) value, writer);
        }
    }

    @Override
    public Object read(k9.y_2 reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
        if (reader.L()) return null;
        return readStreamBill(reader);
    }

    /**
     * Instance method rather than static, because it needs the lazily resolved VoList reader.
     */
    private StreamBill readStreamBill(final k9.y_2 reader) throws UnsupportedEncodingException, UnknownHostException, k9.e0_2 {
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        Double accumulateWaterBill_ = null;
        Double totalWaterBill_ = null;
        Long id_ = null;
        String name_ = null;
        Integer liveRoomStatus_ = null;
        String avatar_ = null;
        VoList voList_ = null;
        String associationNo_ = null;
        // An empty object returns a StreamBill with every field null.
        if (reader.e != '}') {
            // properties are matched by the hash of their name
            final int name = reader.g();
            reader.k();
            switch (name) {
                case 573852100:
                    avatar_ = (String) StringConverters.STRING_READER.read(reader);
                    reader.k();
                    break;
                // A voList of JSON null is passed to the VoList reader; whether it becomes null
                // depends on that reader.
                case 1720823470:
                    voList_ = (VoList) getVoListReader().read(reader);
                    reader.k();
                    break;
                case -1366236901:
                    accumulateWaterBill_ = (Double) k9.b0_2.l.read(reader);
                    reader.k();
                    break;
                case -824363131:
                    totalWaterBill_ = (Double) k9.b0_2.l.read(reader);
                    reader.k();
                    break;
                case -1925595674:
                    name_ = (String) StringConverters.STRING_READER.read(reader);
                    reader.k();
                    break;
                case 926444256:
                    id_ = (Long) k9.b0_2.F.read(reader);
                    reader.k();
                    break;
                // liveRoomStatus is read as an Integer through the v reader and written back
                // through the integer writer.
                case -1676735350:
                    liveRoomStatus_ = (Integer) k9.b0_2.v.read(reader);
                    reader.k();
                    break;
                case 1312895995:
                    associationNo_ = (String) StringConverters.STRING_READER.read(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
                    break;
            }
            while (reader.e == ',') {
                switch (ReaderSupport.readNextNameHash(reader)) {
                    case 573852100:
                        avatar_ = (String) StringConverters.STRING_READER.read(reader);
                        break;
                    case 1720823470:
                        voList_ = (VoList) getVoListReader().read(reader);
                        break;
                    case -1366236901:
                        accumulateWaterBill_ = (Double) k9.b0_2.l.read(reader);
                        break;
                    case -824363131:
                        totalWaterBill_ = (Double) k9.b0_2.l.read(reader);
                        break;
                    case -1925595674:
                        name_ = (String) StringConverters.STRING_READER.read(reader);
                        break;
                    case 926444256:
                        id_ = (Long) k9.b0_2.F.read(reader);
                        break;
                    case -1676735350:
                        liveRoomStatus_ = (Integer) k9.b0_2.v.read(reader);
                        break;
                    case 1312895995:
                        associationNo_ = (String) StringConverters.STRING_READER.read(reader);
                        break;
                    // continue skips reader.k() because H() has already moved past the ignored
                    // value.
                    default:
                        reader.H();
                        continue;
                }
                reader.k();
            }
            if (reader.e != '}') throw reader.o("Expecting '}' for object end");
            return new StreamBill(accumulateWaterBill_, totalWaterBill_, id_, name_, liveRoomStatus_, avatar_, voList_, associationNo_);
        }
        return new StreamBill(accumulateWaterBill_, totalWaterBill_, id_, name_, liveRoomStatus_, avatar_, voList_, associationNo_);
    }

    /**
     * Every key is always written, with null fields as explicit nulls; accumulateWaterBillKey has
     * no comma, so it must be written first.
     */
    private void writeStreamBill(
            final StreamBill instance,
            final k9.a0_2 writer) {
        writer.i((byte) '{');
        writer.g(accumulateWaterBillKey);
        if (instance.accumulateWaterBill == null) {
            writer.j();
        } else {
            k9.b0_2.C(instance.accumulateWaterBill, writer);
        }
        writer.g(totalWaterBillKey);
        if (instance.totalWaterBill == null) {
            writer.j();
        } else {
            k9.b0_2.C(instance.totalWaterBill, writer);
        }
        writer.g(idKey);
        if (instance.id == null) {
            writer.j();
        } else {
            k9.b0_2.F(instance.id, writer);
        }
        writer.g(nameKey);
        if (instance.name == null) {
            writer.j();
        } else {
            writer.m(instance.name);
        }
        writer.g(liveRoomStatusKey);
        if (instance.liveRoomStatus == null) {
            writer.j();
        } else {
            k9.b0_2.E(instance.liveRoomStatus, writer);
        }
        writer.g(avatarKey);
        if (instance.avatar == null) {
            writer.j();
        } else {
            writer.m(instance.avatar);
        }
        writer.g(voListKey);
        if (instance.voList == null) {
            writer.j();
        } else {
            // The writer is resolved only when a non-null voList is first written, so an all-null
            // voList never needs a VoList writer.
            if (voListWriter == null) {
                voListWriter = dslJson.D(VoList.class);
                if (voListWriter == null) {
                    throw new androidx.fragment.app.u_2(android.support.v4.media.e_2.m("Unable to find writer for ", VoList.class, ". Enable runtime conversion by initializing DslJson with new DslJson<>(Settings.basicSetup())"), 0);
                }
            }
            voListWriter.write(writer, instance.voList);
        }
        writer.g(associationNoKey);
        if (instance.associationNo == null) {
            writer.j();
        } else {
            writer.m(instance.associationNo);
        }
        writer.i((byte) '}');
    }
}
