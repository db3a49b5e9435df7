/*
 * Saves a post with the given parameters, then shows a toast and tells the send-post view model it
 * was published.
 */
package app.post

import api.DynamicApi
import app.core.ApiClient
import params.ParamMap
import toast.Toast

// 发布帖子，成功后提示并通知页面
suspend fun PublishPostSuspend(images: ParamMap, albumGone: SendPostViewModel) {
        var result = ApiClient.create(DynamicApi::class.java).savePost(images)
        result.getDataOrThrow()
        Toast.show("发布成功")
        albumGone.dispatch(PostPublished)
}
