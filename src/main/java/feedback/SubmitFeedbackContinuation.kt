/*
 * Casts the input to UiEvent, posts its description and contact fields to the help service, then
 * shows a success toast and passes SubmitResult to the callback.
 */
package feedback

import android.util.ArrayMap
import api.NoticeApi
import app.core.ApiClient
import util.Toast

suspend fun submitFeedback(input: MarkableStream, callback: FeedbackCallback) {
    val body = ArrayMap<String, Any?>().apply {
        val data = input as UiEvent
        put("questionDescribe", data.questionDescribe)
        put("contactInformation", data.contactInformation)
    }
    ApiClient.create(NoticeApi::class.java).addHelpService(body).getDataOrThrow()
    Toast.show("提交成功!")
    callback.onResult(SubmitResult)
}
