package callbacks

/** An action without arguments that a dialog runs on its confirm (CleanDialog's onClean). */
fun interface Callback {
    /**
     * As an operator, invoke lets callers write callback() like a plain function call.
     */
    operator fun invoke()
}
