/*
 * Ignores the incoming state and returns new state with the flag false and value as the amount.
 * Kind 0 returns an ExchangeState, and any other kind returns a RouteTarget.
 */
package app.wallet.ui

internal class SetValueState(
    private val kind: Int,
    private val value: Double
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        0 -> ExchangeState(false, value)
        else -> RouteTarget(false, value)
    }
}
