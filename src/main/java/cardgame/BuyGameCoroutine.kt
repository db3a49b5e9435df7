/*
 * Runs a ticket exchange as a suspend block inside a coroutine scope. It sends the amount and the
 * game's code to GameApi.exchangeTicket, then applies a purchase state update to the view model
 * and shows a success toast.
 */
package cardgame

import api.GameApi
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.GameInfo
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope
import params.ParamMap
import state.PurchaseStateUpdate
import toast.Toast

class BuyGameCoroutine(
    val amount: Int,
    val game: GameType,
    val viewModel: CardGameViewModel,
    val info: GameInfo,
) : suspend (CoroutineScope) -> Unit {
    constructor(amount: Int, game: GameType, viewModel: CardGameViewModel, info: GameInfo, completion: Any?) : this(amount, game, viewModel, info)

    override suspend fun invoke(scope: CoroutineScope) {
                val params = ParamMap()
                params.put("number", amount)
                params.put("type", game.code)
                val api = ApiClient.create(GameApi::class.java)
                val result: Any? = api.exchangeTicket(params)
        (result as BaseResult<*>).getDataOrThrow()
        val update = PurchaseStateUpdate(game, info, amount, 6)
        viewModel.reduceState(update)
        Toast.show("购买成功!")
        return Unit
    }
}
