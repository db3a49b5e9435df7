/*
 * Toggles whether a product is worn. It sends the product's ids with the flipped wear flag and
 * shows a toast chosen by the old state. It then refreshes the young-mode controller status if one
 * exists and reloads the products.
 */
package gift

import api.ShopApi
import app.core.ApiClient
import app.core.Toast
import app.room.data.YoungModeController
import app.signing.StateUpdateLambda
import com.bradetor.lantaren.library.entities.Product

internal suspend fun GiftViewModel.wearGift(
    product: Product,
) {
    val requestBody = RequestBuilder.newParams(Unit).apply {
        put("id", product.productId)
        put("giftPropsId", product.giftPropsId)
        put("giftPropsCategory", product.giftPropsCategory)
        // Request the opposite of the current wear state
        RequestBuilder.putInt(if (product.wear == 1) 0 else 1, this, "isWear")
    }
    ApiClient.instance
        .create(ShopApi::class.java)
        .wearAttire(requestBody)
        .getDataOrThrow()
    // Uses the pre-request flag, so wear 1 means the item was just taken off.
    Toast.show(if (product.wear == 1) "取消佩戴成功!" else "佩戴成功!")
    val youngModeController = YoungModeController.instanceRef?.controller
    youngModeController?.loadStatus()
    launchTask(StateUpdateLambda(6, this)) {
        loadProducts()
    }
}
