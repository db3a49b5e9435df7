/*
 * Sends nickname and birthday as params, adds gender through RequestBuilder.putValue, and calls
 * UserApi2.updateUser. store.onEvent runs only after getDataOrThrow returns; if that call throws,
 * the event is never sent.
 */
package app.ui.samples

import api.UserApi2
import app.core.ApiClient
import request.RequestBuilder

/** Saves nickname, birthday and gender, then publishes [UpdateDone]. */
class UpdateProfileContinuation(val key: ProfileChange, val store: ChatCallback) {
    suspend fun run() {
        val params = RequestBuilder.newParams()
        params.put("nickname", (key as ArrayEncoder).nickname)
        params.put("birthday", key.birthday)
        RequestBuilder.putValue(key.gender, params, "gender")
        val result = ApiClient.create(UserApi2::class.java).updateUser(params)
        result.getDataOrThrow()
        val event = UpdateDone
        store.onEvent(event)
    }
}
