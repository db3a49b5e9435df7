package cardgame

import api.GameApi
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.GameInfo
import common.Common
import core.Services
import params.ParamMap
import state.PurchaseStateUpdate
import toast.Toasts

class BuyGameCoroutine(
    val amount: Int,
    val game: GameType,
    val viewModel: CardGameViewModel,
    val info: GameInfo,
    completion: xg.d_2?,
) : zg.h_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun a(value: Any?, completion: xg.d_2): xg.d_2 = BuyGameCoroutine(amount, game, viewModel, info, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (a(p1 as oh.u_2, p2 as xg.d_2) as BuyGameCoroutine).j(Unit)

    override fun j(result: Any?): Any? {
        val suspended = yg.a_2.COROUTINE_SUSPENDED
        var result = result
        when (label) {
            0 -> {
                val params: p.e_2 = ParamMap.create(result)
                ParamMap.putNumber(amount, params, "number")
                params.put("type", game.code)
                val api = Services.create(GameApi::class.java) as GameApi
                label = 1
                // On resume, label 1 receives the ticket response here as result and falls through
                // to the code after the when.
                result = api.exchangeTicket(params, this)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> Common.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        (result as BaseResult).getDataOrThrow()
        // The state is updated only after the server confirms the exchange, using the same amount
        // that was sent.
        val update = PurchaseStateUpdate(game, info, amount, 6)
        viewModel.setState(update)
        Toasts.show("购买成功!")
        return Unit
    }
}
