/*
 * Fetches the gift list through UserApi2 after setting BagState's second value true over the kept
 * list, then stores that list, empty if null, with false.
 */
package app.actions

import api.UserApi2
import app.core.ApiHolder

object BagLoader {

    suspend fun loadBag(host: BagViewModel) {
        host.reduceState { state: Any? -> BagState((state as BagState).list, true) }
        val api = app.core.ApiClient.create(UserApi2::class.java)
        val response = api.getBag()
        val entity = response.getDataOrThrow()
        val items = entity?.giftList
        host.reduceState { _: Any? -> BagState(items.orEmpty(), false) }
    }
}
