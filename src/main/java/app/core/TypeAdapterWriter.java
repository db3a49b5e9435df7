package app.core;

import com.bradetor.lantaren.library.base.IntOrBooleanConverter;
import com.bradetor.lantaren.library.base.LongOrStringConverter;

public final class TypeAdapterWriter implements k9.z_2 {
    public final int kind;

    public TypeAdapterWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(k9.a0_2 jsonWriter, Object obj) {
        switch (this.kind) {
            case 0:
                FlagValue flagValue = (FlagValue) obj;
                IntOrBooleanConverter.INSTANCE.getClass();
                ve.l_2.W("writer", jsonWriter);
                ue.y_2.j.write(jsonWriter, flagValue != null ? Boolean.valueOf(flagValue.value) : null);
                return;
            default:
                IdentifierValue identifierValue = (IdentifierValue) obj;
                LongOrStringConverter.INSTANCE.getClass();
                ve.l_2.W("writer", jsonWriter);
                a2.o_2.d.write(jsonWriter, identifierValue != null ? identifierValue.value : null);
                return;
        }
    }
}
