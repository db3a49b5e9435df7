package eh

/** Kotlin's function types under the shrunk names their files import. */
typealias Function0<R> = kotlin.jvm.functions.Function0<R>
/**
 * Aliases only; values pass between both names with no conversion.
 */
typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
