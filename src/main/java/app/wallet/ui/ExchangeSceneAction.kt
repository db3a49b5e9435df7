/*
 * Each call invokes goBack(null) on the exchange scene, and both branches do exactly the same
 * thing.
 */
package app.wallet.ui

import com.bradetor.lantaren.wallet.account.ExchangeScene
import navigation.goBack

class ExchangeSceneAction(
    private val scene: ExchangeScene,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> scene.goBack(null)
            else -> scene.goBack(null)
        }
    }
}
