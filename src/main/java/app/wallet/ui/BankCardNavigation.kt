/*
 * Opens one of two bank-card routes from the withdraw scene and attaches a WithdrawMessagePoster
 * with the matching kind as the result callback. The Builder turns a BankSceneType into that kind
 * before building and calling the navigation.
 */
package app.wallet.ui

import app.core.Navigator
import com.bradetor.lantaren.wallet.account.BankScene
import com.bradetor.lantaren.wallet.account.WithdrawScene

// ─── 银行卡导航路由 ───

class BankCardNavigation(
    private val client: Navigator,
    private val scene: WithdrawScene,
    private val kind: Int,
) {
    fun navigate() {
        when (kind) {
            // Kind 0 opens the add-card route and every other kind opens the card list, and the
            // poster gets kind 0 or 1 to match.
            0 -> client.navigate("wallet/addBankCard", onResult = WithdrawMessagePoster(scene, 0))
            else -> client.navigate("wallet/bankCardList", onResult = WithdrawMessagePoster(scene, 1))
        }
    }

    /** WithdrawScene's form of it: bindType Edit adds a card (kind 0), Select chooses a bound one (kind 1). */
    class Builder<T : WithdrawScene> {
        /**
         * Without a call to bindType the kind stays 0, which is the add-card route.
         */
        private var kind = 0

        /**
         * Every type other than Edit maps to 1.
         */
        fun bindType(type: BankScene.BankSceneType) = apply { kind = if (type == BankScene.BankSceneType.Edit) 0 else 1 }

        fun navigate(navigator: Navigator, scene: T) = BankCardNavigation(navigator, scene, kind).navigate()
    }
}
