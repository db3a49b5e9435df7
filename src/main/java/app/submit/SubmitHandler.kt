package app.submit

import api.UserApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope
import toast.Toast

/**
 * SubmitViewModel's ClickSubmit: sends the real name and ID number (settings/authentication
 * {name, idCard}); accepted, "认证成功" and the NoOp effect (the scene closes); refused, the
 * server's message.
 */
internal class SubmitHandler(private val event: Event, private val viewModel: SubmitViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(event: Event, viewModel: SubmitViewModel, completion: Any?) : this(event, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val submit = event as ClickSubmit
        // Any exception, a refused request included, ends here with a toast. The effect is sent
        // only after success.
        try {
            ApiClient.create(UserApi::class.java)
                .authenticate(mapOf("name" to submit.name, "idCard" to submit.idCard)).getDataOrThrow()
        } catch (e: Exception) {
            // A failure without a message falls back to 认证失败.
            Toast.show(e.message ?: "认证失败")
            return
        }
        Toast.show("认证成功")
        viewModel.sendEffect(NoOp.INSTANCE)
    }
}
