/*
 * Loads the attire catalog and publishes one product list per detail tab, in tab order. It first
 * applies a state update, fetches all attire in one request, maps each tab to its matching list,
 * and reduces the lists into state.
 */
package gift

import api.ShopApi
import app.core.ApiClient
import app.mall.AvatarFrameTab
import app.mall.MicRingTab
import app.mall.MountTab
import app.room.apply.StateReducerLambda
import app.room.ui.ListUpdate

internal suspend fun GiftViewModel.loadProducts() {
    reduceState(StateReducerLambda.stateUpdate25)
    val result = ApiClient.instance
        .create(ShopApi::class.java)
        .queryAttire()
        .getDataOrThrow()
    // Casts the current state to DetailUiState; any other state type throws ClassCastException.
    val tabs = (state.value as DetailUiState).tabs
    val products = buildList(tabs.size) {
        for (tab in tabs) {
            add(
                when (tab) {
                    AvatarFrameTab.instance -> result?.avatarFrameList.orEmpty()
                    MountTab.instance -> result?.mountList.orEmpty()
                    MicRingTab.instance -> result?.wheatPositionList.orEmpty()
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        }
    }
    reduceState(ListUpdate(17, products))
}
