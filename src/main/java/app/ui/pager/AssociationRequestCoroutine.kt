/*
 * Sends one application decision to the server and then updates the list state. Type 3 goes to the
 * reject endpoint and any other type to the manage endpoint, each with an account, associationId
 * and type map; the handled account is then removed through RemoveApplyReducer.
 */
package app.ui.pager

import android.util.ArrayMap
import api.AssociationApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope
import toast.Toast

internal class AssociationRequestCoroutine(
    private val action: ClickEvent,
    private val view: SigningGuildViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(action: ClickEvent, view: SigningGuildViewModel, completion: Any?) : this(action, view)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty associationId only shows a toast; no request is made.
        if (action.associationId.isNullOrEmpty()) {
            Toast.show("公会id不能为空")
            return
        }
        val map = ArrayMap<String, Any?>().apply { put("account", action.account); put("associationId", action.associationId); put("type", action.type) }
        if (action.type != 3) {
            ApiClient.create(AssociationApi::class.java).postManageApplyFx(map).getDataOrThrow()
            // Reached only if getDataOrThrow returns; kind 1 filters the first list, while the
            // reject branch uses kind 0 for the second.
            view.setState(RemoveApplyReducer(action, 1))
        } else {
            ApiClient.create(AssociationApi::class.java).postRejectApplyFx(map).getDataOrThrow()
            view.setState(RemoveApplyReducer(action, 0))
        }
        Toast.show("操作成功")
    }
}
