/*
 * Click action with three behaviors. Variants 0 and 1 both pass the position to the stored
 * callback. The Navigator constructor sets variant 2, which opens the diamond detail page for
 * position 0 and the balance detail page for any other position.
 */
package app.wallet.ui2

import app.core.Navigator

class NavigateLambda private constructor(
    val `$position`: Int,
    val variant: Int,
    val target: Any,
) : Function0<Unit> {

    constructor(position: Int, variant: Int, onSelect: Function1<Int, Any?>) :
        this(position, variant, onSelect as Any)

    constructor(position: Int, navigator: Navigator) : this(position, 2, navigator)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (variant) {
            0 -> (target as Function1<Int, Any?>).invoke(`$position`)
            1 -> (target as Function1<Int, Any?>).invoke(`$position`)
            else -> {
                if (`$position` == 0) {
                    (target as Navigator).navigate("mine/diamondDetail")
                } else {
                    (target as Navigator).navigate("mine/balanceDetail")
                }
            }
        }
    }
}
