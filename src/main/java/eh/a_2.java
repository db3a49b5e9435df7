package eh;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the shrunk name the decompiled Java uses (click callbacks). */
public interface a_2 extends Function0 {
}
