/*
 * Boxes a boolean that also compares equal to matching Boolean and Integer values. Its hashing and
 * printing are the same as the bare boolean's.
 */
package app.core;

public final class FlagValue {
    public final boolean value;

    public FlagValue(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // 1 counts as true and every other integer as false, so FlagValue(false) equals 0 and also
        // 5.
        if (obj instanceof Integer) {
            return this.value == kotlin.jvm.internal.Intrinsics.areEqual(obj, 1);
        }
        if (obj instanceof Boolean) {
            return kotlin.jvm.internal.Intrinsics.areEqual(Boolean.valueOf(this.value), obj);
        }
        // Another FlagValue lands here and is equal only if it is the same object.
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
