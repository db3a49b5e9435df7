package app.mall

import api.ShopApi
import app.core.ApiClient
import app.room.data.YoungModeController
import app.signing.StateUpdateLambda
import com.bradetor.lantaren.library.entities.Product
import com.bradetor.lantaren.library.entities.TimeOption
import kotlinx.coroutines.CoroutineScope
import toast.Toast

/**
 * MallViewModel's load (at its creation and on ResetEvent): the goods of the three tabs (avatar
 * frames, mounts, mic rings, in MallState.tabs' order) and the durations on sale.
 */
class MallViewModel3(private val viewModel: MallViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored. It only matches the constructor shape callers use.
     */
    constructor(viewModel: MallViewModel, completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(ShopApi::class.java)
        // If either request fails, invoke throws and the state is left as it was. A null goods
        // result gives three empty tabs.
        val goods = api.queryAllProducts().getDataOrThrow()
        val times = api.getTimeOptions().getDataOrThrow().orEmpty()
        // This order must match MallState.tabs: avatar frames, mounts, mic rings.
        val list = listOf(goods?.avatarFrameList.orEmpty(), goods?.mountList.orEmpty(), goods?.wheatPositionList.orEmpty())
        val loaded: (Any?) -> Any? = { MallState.copy(it as MallState, false, list, times, 2) }
        viewModel.reduceState(loaded)
    }
}

/**
 * MallViewModel's BuyEvent: buys product for time's days (shopping_mall/buy; the server refuses
 * when the diamonds are short, and its message shows); bought, the product is marked owned
 * (StateUpdateLambda kind 4) and the user's info (diamonds) loads again.
 */
class MallViewModel2(
    private val product: Product,
    private val time: TimeOption,
    private val viewModel: MallViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(product: Product, time: TimeOption, viewModel: MallViewModel, completion: Any?) : this(product, time, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ApiClient.create(ShopApi::class.java).buy(mapOf("productId" to product.productId, "day" to time.day)).getDataOrThrow()
        } catch (e: Exception) {
            Toast.show(e.message ?: "购买失败")
            // On a refusal only the message shows. The product stays unowned and the user info is
            // not reloaded.
            return
        }
        Toast.show("购买成功")
        viewModel.reduceState(StateUpdateLambda(4, product))
        // Reloads the diamonds after the purchase. Nothing happens when no controller instance
        // exists.
        YoungModeController.instanceRef?.controller?.loadStatus()
    }
}
