package app.actions

import api.UserApi2
import app.core.ApiHolder
import app.earnings.StateReducer
import app.room.ui.ListReducer

object BagLoader {

    /**
     * Loading is started before the request; if getDataOrThrow throws, the list reducer below is
     * never reached.
     */
    suspend fun loadBag(host: BagViewModel) {
        host.reduceState(StateReducer.START_LOADING)
        val api = ApiHolder.create<UserApi2>()
        val response = api.getBag()
        val entity = response.getDataOrThrow()
        // A null entity gives null items, which are still passed on to the list reducer.
        val items = entity?.giftList
        host.reduceState(ListReducer(12, items))
    }
}
