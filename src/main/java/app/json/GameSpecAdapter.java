package app.json;

import com.bradetor.lantaren.library.entities.GameSpec;

import java.nio.charset.StandardCharsets;

/**
 * Converter for GameSpec, whose two fields are primitive ints.
 */
public final class GameSpecAdapter implements m9.m_2 {

    public static final byte[] timesKey = "\"times\":".getBytes(StandardCharsets.UTF_8);
    public static final byte[] spendKey = ",\"spend\":".getBytes(StandardCharsets.UTF_8);

    public GameSpecAdapter(k9.k_2 json) {
    }

    @Override
    public void write(k9.a0_2 writer, Object value) {
        if (value == null) {
            writer.j();
        } else {
            writeGameSpec((GameSpec) value, writer);
        }
    }

    @Override
    public Object read(k9.y_2 reader) throws k9.e0_2 {
        if (reader.L()) return null;
        return readGameSpec(reader);
    }

    private static GameSpec readGameSpec(final k9.y_2 reader) throws k9.e0_2 {
        if (reader.e != '{') throw reader.o("Expecting '{' for object start");
        reader.k();
        int times_ = 0;
        int spend_ = 0;
        if (reader.e != '}') {
            // properties are matched by the hash of their name
            final int name = reader.g();
            reader.k();
            switch (name) {
                case 1567157941:
                    times_ = k9.b0_2.f(reader);
                    reader.k();
                    break;
                case 2104857011:
                    spend_ = k9.b0_2.f(reader);
                    reader.k();
                    break;
                default:
                    reader.H();
                    break;
            }
            // Unlike the other adapters, this loop steps over the comma and the name by hand,
            // doing the same job as readNextNameHash.
            while (reader.e == ',') {
                reader.k();
                final int nextName = reader.g();
                reader.k();
                switch (nextName) {
                    case 1567157941:
                        times_ = k9.b0_2.f(reader);
                        break;
                    case 2104857011:
                        spend_ = k9.b0_2.f(reader);
                        break;
                    default:
                        reader.H();
                        // continue skips the advance below, because H() has already moved the
                        // reader past the ignored value.
                        continue;
                }
                reader.k();
            }
            if (reader.e != '}') throw reader.o("Expecting '}' for object end");
            return new GameSpec(times_, spend_);
        }
        return new GameSpec(times_, spend_);
    }

    /**
     * Both fields are primitive ints, so no null checks are needed and both keys are always
     * written.
     */
    private static void writeGameSpec(final GameSpec instance, final k9.a0_2 writer) {
        writer.i((byte) '{');
        writer.g(timesKey);
        k9.b0_2.E(instance.times, writer);
        writer.g(spendKey);
        k9.b0_2.E(instance.spend, writer);
        writer.i((byte) '}');
    }
}
