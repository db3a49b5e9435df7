package eh;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2 under the shrunk name the decompiled Java uses (coroutine blocks). */
public interface e_2 extends Function2<Object, Object, Object> {
}
