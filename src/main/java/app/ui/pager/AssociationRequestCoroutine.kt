package app.ui.pager

import android.util.ArrayMap
import api.AssociationApi
import app.core.ApiClient
import app.ui.toast.Toast

/**
 * 提交申请处理请求：type 为 3 与其余类型走不同接口，成功后从状态中移除对应条目并提示。
 */
internal class AssociationRequestCoroutine(
    private val action: ClickEvent,
    private val view: SigningGuildViewModel,
) {
    suspend fun invoke() {
        // An empty or null associationId stops here with a toast and no request is sent.
        if (action.associationId.isNullOrEmpty()) {
            Toast.show("公会id不能为空")
            return
        }
        val map = ArrayMap<String, Any?>().apply { put("account", action.account); put("associationId", action.associationId); put("type", action.type) }
        // Type 3 goes to the reject endpoint and removes from list 0; any other type goes to the
        // manage endpoint and removes from list 1.
        if (action.type != 3) {
            // getDataOrThrow throws on failure, so the state change and success toast run only
            // after a successful request.
            ApiClient.create(AssociationApi::class.java).postManageApplyFx(map).getDataOrThrow()
            view.reduceState(RemoveApplyReducer(action, 1))
        } else {
            ApiClient.create(AssociationApi::class.java).postRejectApplyFx(map).getDataOrThrow()
            view.reduceState(RemoveApplyReducer(action, 0))
        }
        Toast.show("操作成功")
    }
}
