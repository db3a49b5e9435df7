/*
 * Exchanges tickets for one regulation type by sending the count and the type code to
 * GameApi.exchangeTicket. If that call returns without throwing, the view model's state is reduced
 * with a PurchaseSuccess for the type, game info and count. A success message is then shown
 * through g0_2.a. An error from getDataOrThrow skips both the state update and the message.
 */
package app.disc

import kotlinx.coroutines.CoroutineScope
import com.bradetor.lantaren.library.entities.GameInfo
import actions.PurchaseSuccess
import api.GameApi
import app.core.ApiClient
import p.e_2
import v8.g0_2

class GamePurchaser(
    private val count: Int,
    private val state: RegulationType,
    private val dispatcher: DiscGameViewModel,
    private val info: GameInfo,
) : suspend (CoroutineScope) -> Unit {
    constructor(count: Int, state: RegulationType, dispatcher: DiscGameViewModel, info: GameInfo, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(count, state, dispatcher, info)

    override suspend fun invoke(scope: CoroutineScope) {
        val common = HashMap<String, Any?>()

        common["number"] = count
        common["type"] = state.code

        val gameApi = ApiClient.create(GameApi::class.java)
        gameApi.exchangeTicket(common).getDataOrThrow()

        val payload = PurchaseSuccess(state, info, count, 7)

        // Runs only after the exchange succeeds, so the state never records a purchase the server
        // rejected.
        dispatcher.reduceState(payload)

        g0_2.a("购买成功!")
    }
}
