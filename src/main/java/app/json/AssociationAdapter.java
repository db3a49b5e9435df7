package app.json;

import com.bradetor.lantaren.library.entities.Association;

import a2.o_2;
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
 * Maps Association to and from JSON with fixed key bytes and name hashes, following the same
 * layout as the other adapters.
 */
public final class AssociationAdapter implements m_2 {
    /**
     * The id key is the only one without a comma because it is always written first.
     */
    public static final byte[] idKey = "\"id\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] associationNoKey = ",\"associationNo\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] nameKey = ",\"name\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] avatarKey = ",\"avatar\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] userNumKey = ",\"userNum\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] anchorNumKey = ",\"anchorNum\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] isPresidentKey = ",\"isPresident\":".getBytes(StandardCharsets.UTF_8);

    static {
        // Bare field names are encoded but not kept
        "id".getBytes(StandardCharsets.UTF_8);
        "associationNo".getBytes(StandardCharsets.UTF_8);
        "name".getBytes(StandardCharsets.UTF_8);
        "avatar".getBytes(StandardCharsets.UTF_8);
        "userNum".getBytes(StandardCharsets.UTF_8);
        "anchorNum".getBytes(StandardCharsets.UTF_8);
        "isPresident".getBytes(StandardCharsets.UTF_8);
    }


    /**
     * The DslJson argument is ignored, since strings and ints use static converters.
     */
    public AssociationAdapter(final k_2 dslJson) {
    }


    @Override
    public final Object read(y_2 reader) throws UnknownHostException, e0_2 {
        // A JSON null gives a null result, while an empty object gives an Association with every
        // field null.
        if (reader.L()) return null;
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        if (reader.e == '}') {
            return new Association(null, null, null, null, null, null, null);
        }
        // The first field's hash is taken before the loop because the loop expects each later
        // field to be preceded by a comma.
        final int __id = reader.g();
        String id = null;
        String associationNo = null;
        String name = null;
        String avatar = null;
        Integer userNum = null;
        Integer anchorNum = null;
        Integer isPresident = null;
        reader.k();
        // Fields are matched by the hash of their name
        switch (__id) {
            // A name hash not listed here is skipped through the default case. A key that appears
            // twice keeps its last value.
            case 926444256:
                id = (String) o_2.c.read(reader);
                reader.k();
                break;
            case 1312895995:
                associationNo = (String) o_2.c.read(reader);
                reader.k();
                break;
            case 591505316:
                anchorNum = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case -1925595674:
                name = (String) o_2.c.read(reader);
                reader.k();
                break;
            case 573852100:
                avatar = (String) o_2.c.read(reader);
                reader.k();
                break;
            case 1783423066:
                userNum = (Integer) b0_2.v.read(reader);
                reader.k();
                break;
            case 819875215:
                isPresident = (Integer) b0_2.v.read(reader);
                reader.k();
                break;


            default:
                reader.H();
                break;
        }
        // Fields may arrive in any order, and any missing field stays null.
        while (reader.e == ',') {
            switch (ServiceUtils.readInt(reader)) {
                case 926444256:
                    id = (String) o_2.c.read(reader);
                    break;
                case 1312895995:
                    associationNo = (String) o_2.c.read(reader);
                    break;
                case 591505316:
                    anchorNum = (Integer) b0_2.v.read(reader);
                    break;
                case -1925595674:
                    name = (String) o_2.c.read(reader);
                    break;
                case 573852100:
                    avatar = (String) o_2.c.read(reader);
                    break;
                case 1783423066:
                    userNum = (Integer) b0_2.v.read(reader);
                    break;
                case 819875215:
                    isPresident = (Integer) b0_2.v.read(reader);
                    break;

                default:
                    reader.H();
                    // The continue skips the trailing advance, because the skip has already
                    // positioned the reader.
                    continue;
            }

            reader.k();
        }
        // Input without a closing brace, or with a separator other than a comma, is rejected here.
        if (reader.e != '}') {
            throw reader.o("Expecting '}' for object end");
        }
        // The constructor order (id, associationNo, name, avatar, userNum, anchorNum, isPresident)
        // must match Association's fields a to g, as used in write.
        return new Association(id, associationNo, name, avatar, userNum, anchorNum, isPresident);
    }


    @Override
    public final void write(a0_2 writer, Object instance) {
        final Association association = (Association) instance;
        if (association == null) {
            writer.j();
            return;
        }
        // All seven keys are always written, with nulls written as JSON null, so a reader of this
        // output sees a fixed set of keys.
        writer.i((byte) '{');

        writer.g(idKey);
        if (association.a == null) {
            writer.j();
        } else {
            writer.m(association.a);
        }

        writer.g(associationNoKey);
        if (association.b == null) {
            writer.j();
        } else {
            writer.m(association.b);
        }
        writer.g(nameKey);
        if (association.c == null) {
            writer.j();
        } else {
            writer.m(association.c);
        }
        writer.g(avatarKey);
        if (association.d == null) {
            writer.j();
        } else {
            writer.m(association.d);
        }

        writer.g(userNumKey);
        if (association.e == null) {
            writer.j();
        } else {
            b0_2.E(association.e, writer);
        }
        writer.g(anchorNumKey);
        if (association.f == null) {
            writer.j();
        } else {
            b0_2.E(association.f, writer);
        }
        writer.g(isPresidentKey);
        if (association.g == null) {
            writer.j();
        } else {
            b0_2.E(association.g, writer);
        }
        writer.i((byte) '}');
    }
}
