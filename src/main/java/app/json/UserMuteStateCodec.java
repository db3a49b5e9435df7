package app.json;

import com.bradetor.lantaren.library.entities.UserMuteState;
import app.services.ServiceUtils;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

/**
 * Codec for UserMuteState. All four properties are nullable, so an empty or partial object still
 * yields an instance.
 */
public final class UserMuteStateCodec implements m_2 {
    /**
     * typeKey has no leading comma because it is always written first. The other keys supply their
     * own separators.
     */
    public final static byte[] typeKey = "\"type\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] isMutedKey = ",\"isMuted\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] isPermanentKey = ",\"isPermanent\":".getBytes(StandardCharsets.UTF_8);
    public final static byte[] timeKey = ",\"time\":".getBytes(StandardCharsets.UTF_8);

    public UserMuteStateCodec(k_2 dslJson) {
        dslJson.getClass();
    }

    @Override
    public final Object read(y_2 reader) throws UnknownHostException, e0_2 {
        // A JSON null yields a null result. "{}" yields an instance with all four fields null.
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        Integer type = null;
        Integer isMuted = null;
        Integer isPermanent = null;
        Long time = null;
        do {
            // An empty object leaves the loop here and takes the all-null return below.
            if (reader.e == '}') break;
            // properties are matched by the hash of their name
            int hash = reader.g();
            reader.k();
            switch (hash) {
                case -526002507: {
                    Integer value = (Integer) b0_2.v.read(reader);
                    reader.k();
                    isPermanent = value;
                    break;
                }
                case 1361572173: {
                    Integer value = (Integer) b0_2.v.read(reader);
                    reader.k();
                    type = value;
                    break;
                }
                case 522801760: {
                    Integer value = (Integer) b0_2.v.read(reader);
                    reader.k();
                    isMuted = value;
                    break;
                }
                case 1564253156: {
                    Long value = (Long) b0_2.F.read(reader);
                    reader.k();
                    time = value;
                    break;
                }
                // Unknown properties are skipped. Repeated properties keep their last value.
                default: {
                    reader.H();
                    break;
                }
            }
            byte nextToken = reader.e;
            while (nextToken == ',') {
                // moves past the comma and reads the hash of the next property name
                switch (ServiceUtils.readInt(reader)) {
                    case -526002507: {
                        Integer value = (Integer) b0_2.v.read(reader);
                        reader.k();
                        isPermanent = value;
                        break;
                    }
                    case 1361572173: {
                        Integer value = (Integer) b0_2.v.read(reader);
                        reader.k();
                        type = value;
                        break;
                    }
                    case 522801760: {
                        Integer value = (Integer) b0_2.v.read(reader);
                        reader.k();
                        isMuted = value;
                        break;
                    }
                    case 1564253156: {
                        Long value = (Long) b0_2.F.read(reader);
                        reader.k();
                        time = value;
                        break;
                    }
                    default: {
                        reader.H();
                        break;
                    }
                }
                nextToken = reader.e;
            }

            // A missing '}' or a missing comma between properties ends parsing with an error here.
            if (nextToken != '}') throw reader.o("Expecting '}' for object end");
            return new UserMuteState(type, isMuted, isPermanent, time);
        }
        while (true);
        return new UserMuteState(null, null, null, null);
    }

    @Override
    public final void write(a0_2 writer, Object object) {
        UserMuteState instance = (UserMuteState) object;
        // A null instance is written as the literal null.
        if (instance == null) {
            writer.j();
            return;
        }

        writer.i((byte) '{');
        // Each field is always written, using null when it is absent, so the output shape never
        // depends on the data.
        writer.g(typeKey);
        if (instance.type == null) writer.j();
        else b0_2.E(instance.type, writer);
        writer.g(isMutedKey);
        if (instance.isMuted == null) writer.j();
        else b0_2.E(instance.isMuted, writer);
        writer.g(isPermanentKey);
        if (instance.isPermanent == null) writer.j();
        else b0_2.E(instance.isPermanent, writer);
        writer.g(timeKey);
        if (instance.time == null) writer.j();
        else b0_2.F(instance.time, writer);
        writer.i((byte) '}');
    }
}
