package androidx.compose.runtime

/**
 * Compose's updateChangedFlags (internal in the runtime, public in its bytecode as
 * RecomposeScopeImplKt.updateChangedFlags) under the name the decompiled composable lambdas import:
 * a restarting lambda hands its stored changed flags on through it.
 */
fun updateChangedFlags(flags: Int): Int = RuntimeFlags.updateChangedFlags(flags)
