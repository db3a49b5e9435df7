/*
 * Writes two wrapper types to dsl-json output, chosen by kind. With kind 0 the object is treated
 * as a FlagValue and its boolean is emitted. With any other kind it is treated as an
 * IdentifierValue and its value is emitted as a JSON string.
 */
package app.core;

import com.bradetor.lantaren.library.base.IntOrBooleanConverter;
import com.bradetor.lantaren.library.base.LongOrStringConverter;

public final class TypeAdapterWriter implements com.dslplatform.json.JsonWriter.WriteObject {
    public final int kind;

    public TypeAdapterWriter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(com.dslplatform.json.JsonWriter jsonWriter, Object obj) {
        switch (this.kind) {
            case 0:
                FlagValue flagValue = (FlagValue) obj;
                IntOrBooleanConverter.INSTANCE.getClass();
                ve.l_2.W("writer", jsonWriter);
                // A null FlagValue is written as JSON null, and FlagValue(true) becomes true.
                com.dslplatform.json.BoolConverter.WRITER.write(jsonWriter, flagValue != null ? Boolean.valueOf(flagValue.value) : null);
                return;
            default:
                // Passing a FlagValue with any kind other than 0 fails at this cast with
                // ClassCastException.
                IdentifierValue identifierValue = (IdentifierValue) obj;
                LongOrStringConverter.INSTANCE.getClass();
                ve.l_2.W("writer", jsonWriter);
                com.dslplatform.json.StringConverter.WRITER.write(jsonWriter, identifierValue != null ? identifierValue.value : null);
                return;
        }
    }
}
