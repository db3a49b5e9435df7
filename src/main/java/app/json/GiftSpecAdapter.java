package app.json;

import com.bradetor.lantaren.library.entities.GiftSpec;

import java.nio.charset.StandardCharsets;

import androidx.fragment.app.u_2;
import k9.a0_2;
import k9.b0_2;
import k9.e0_2;
import k9.k_2;
import k9.y_2;
import m9.m_2;

/**
 * DslJson converter for GiftSpec; unlike Task, unit defaults to 0 and describeForGift to an empty
 * string.
 */
public final class GiftSpecAdapter implements m_2 {

    public static final byte[] unitKey;
    public static final byte[] describeForGiftKey;

    static {
        unitKey = "\"unit\":".getBytes(StandardCharsets.UTF_8);
        "unit".getBytes(StandardCharsets.UTF_8);

        describeForGiftKey = ",\"describeForGift\":".getBytes(StandardCharsets.UTF_8);
        "describeForGift".getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The DslJson instance is only null-checked here; this converter needs no nested readers or
     * writers.
     */
    public GiftSpecAdapter(k_2 dslJson) {
        dslJson.getClass();
    }

    @Override
    public final Object read(y_2 reader) throws e0_2 {
        GiftSpec result;
        if (reader.L()) {
            result = null;
        } else {
            boolean isByteAtIndex = reader.e != 123;
            if (isByteAtIndex) {
                throw reader.o("Expecting '{' for object start");
            }
            reader.k();
            // An empty object gives the default GiftSpec rather than failing.
            if (reader.e == 125) {
                result = new GiftSpec(0, "");
                return result;
            }
            int unit = 0;
            String describeForGift = "";
            // Properties are matched by the hash of their key.
            int keyHash = reader.g();
            reader.k();
            if (keyHash == -1661758903) {
                // describeForGift is non-nullable, so an explicit JSON null is rejected instead of
                // replaced by the default.
                if (reader.L()) {
                    throw reader.p(0, "Property 'describeForGift' is not allowed to be null");
                }
                describeForGift = reader.E();
                reader.k();
            } else if (keyHash == -390784505) {
                unit = b0_2.f(reader);
                reader.k();
            } else {
                reader.H();
            }
            // Reads remaining comma-separated properties until '}'; the last occurrence of a
            // repeated key wins.
            while (true) {
                byte nextToken = reader.e;
                if (nextToken != 44) {
                    if (nextToken != 125) {
                        throw reader.o("Expecting '}' for object end");
                    }
                    result = new GiftSpec(unit, describeForGift);
                    return result;
                }
                reader.k();
                keyHash = reader.g();
                reader.k();
                if (keyHash == -1661758903) {
                    if (reader.L()) {
                        throw reader.p(0, "Property 'describeForGift' is not allowed to be null");
                    }
                    describeForGift = reader.E();
                } else if (keyHash == -390784505) {
                    unit = b0_2.f(reader);
                } else {
                    // Skipping an unknown value already leaves the reader on the next token.
                    reader.H();
                    continue;
                }
                reader.k();
            }
        }

        return result;
    }

    @Override
    public final void write(a0_2 writer, Object value) {
        GiftSpec instance = (GiftSpec) value;
        if (instance == null) {
            writer.j();
        } else {
            writer.i((byte) '{');
            writer.g(unitKey);
            int unit = instance.unit;
            b0_2.E(unit, writer);
            writer.g(describeForGiftKey);
            String desc = instance.describeForGift;
            // Writing fails rather than emitting null, matching the rule enforced on read.
            if (desc == null) {
                throw new u_2("Property 'describeForGift' is not allowed to be null", 0);
            }
            writer.m(desc);
            writer.i((byte) '}');
        }
    }
}
