/*
 * Unsubscribes the user through UserApi, shows a toast, then logs out any held YoungModeController
 * instance.
 */
package app.actions3

import api.UserApi
import app.core.ApiHolder
import app.core.ApiClient
import app.room.data.YoungModeController
import toast.Toast

class LogoutTask {
    suspend fun logout() {
        // If this call throws, the toast and the young-mode logout are skipped.
        ApiClient.create(UserApi::class.java).unsubscribe().getDataOrThrow()
        Toast.show("注销成功！")
        val current = YoungModeController.instanceRef
        if (current != null) {
            YoungModeController.logout(current.controller)
        }
    }
}
