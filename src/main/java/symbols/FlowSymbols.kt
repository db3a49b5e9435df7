package symbols

/** The marker of "no value yet" (the collectors' kind 1 forwards the first value whatever it is). */
object FlowSymbols {
    /**
     * A unique object, so only an identity check matches it and no real value can equal it.
     */
    @JvmField
    val NO_VALUE: Any = Any()
}
