/*
 * Sets state to true and navigates to the mine/report route, passing a Bundle that describes the
 * post being reported.
 */
package app.post

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.core.Navigator
import com.bradetor.lantaren.library.entities.Post
import util.toJson

/**
 * 举报动态操作
 */
class ReportPostAction(private val state: MutableState<Boolean>, private val host: Navigator, val post: Post, val mode: Int) : () -> Unit {
    override fun invoke() {
        // Both branches send the same dark, type, reportId and des values. Only the non-zero modes
        // also attach the whole post as JSON under postEntity.
        when (mode) {
            0 -> {
                // State is set to true before the Bundle is built and before navigate is called,
                // in both modes.
                state.value = true
                val navSource = host
                val navArgs = Bundle()
                navArgs.putBoolean("dark", false)
                navArgs.putString("reportId", post.postId)
                navArgs.putInt("type", 2) // 动态
                val postAuthorName = post.nickname
                navArgs.putString("des", "举报 $postAuthorName 动态已提交，我们将在2小时内进行处理")
                navSource.navigate("mine/report", navArgs)
            }
            else -> {
                state.value = true
                val navSource = host
                val navArgs = Bundle()
                navArgs.putBoolean("dark", false)
                navArgs.putInt("type", 2) // 动态
                navArgs.putString("reportId", post.postId)
                val postAuthorName = post.nickname
                navArgs.putString("des", "举报 $postAuthorName 动态已提交，我们将在2小时内进行处理")
                navArgs.putString("postEntity", post.toJson())
                navSource.navigate("mine/report", navArgs)
            }
        }
    }
}
