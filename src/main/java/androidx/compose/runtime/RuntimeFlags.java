package androidx.compose.runtime;

/** Reaches the runtime's updateChangedFlags for ChangedFlags.kt (Kotlin cannot name the file class). */
final class RuntimeFlags {
    private RuntimeFlags() {
    }

    static int updateChangedFlags(int flags) {
        // This reaches the runtime's internal function through its public bytecode name.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
