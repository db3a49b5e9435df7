/*
 * Runs one photo action chosen by kind: preview a user's album, notify a change listener, open the
 * large-image page, or remove a photo and adjust the selected position. Source, target and index
 * mean different things in each kind, and each branch casts them to the types it needs.
 */
package app.post

import android.os.Bundle

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.post.list.PersonDetailScene
import com.luck.picture.lib.entity.LocalMedia

import java.util.ArrayList

// 照片相关操作，按 kind 区分
class PhotoActionRunnable(private val source: Any, private val index: Int, private val target: Any, private val kind: Int) : () -> Unit {

    /**
     * Same as the primary constructor, but takes target before index.
     */
    constructor(source: Any, target: Any, index: Int, kind: Int) : this(source, index, target, kind)

    fun run() {
        when (kind) {
            // 预览相册照片
            0 -> { var userInfo = ((source as State<*>).value as UserDetailState).user
                // Returns quietly when there is no user or the user has no photo list.
                if (userInfo == null) return
                var photosUrl = userInfo.photosUrl
                if (photosUrl == null) return
                // Builds one LocalMedia per photo, in order, with its path set to the photo's url.
                // Index picks which one the preview opens on.
                var it = ArrayList<LocalMedia>(photosUrl.size)
                var next = photosUrl.iterator()
                while (next.hasNext()) {
                    var media = LocalMedia.create()
                    it.add(media.apply {
                                setPath(next.next().url)
                            })
                }
                (target as Navigator)
                    .request(PhotoPreviewRequest(index, it, 6))
            }
            // 通知变更监听
            1 -> { var function2 = (source as ChangeListener)
                    .onChanged
                // Nothing happens when no onChanged callback is set.
                function2?.invoke(target as List<*>, index) }
            // 打开大图浏览
            2 -> { var arrayList = ArrayList<String>()
                var photosUrl = (source as UserInfo)
                        .photosUrl
                if (photosUrl != null) {
                    photosUrl.forEach { it ->
                            var url = it.url
                            // Photos without a url are left out of the list sent to the big-image
                            // page.
                            if (url != null) {
                                arrayList.add(url) }
                        }
                }
                NavUtils.openPage(
                    target as PersonDetailScene,
                    "post/bigImageScene",
                    Bundle().apply {
                            putStringArrayList("photos", arrayList)
                            putInt("index", index)
                        },
                    0,
                    null,
                    12
                )
            }
            // 删除照片，选中位置不早于被删位置时清除选中
            else -> { (source as MutableList<*>).removeAt(index)
                // With selection 3, removing index 1 sets the selection to -1. With selection 0,
                // removing index 2 leaves it at 0.
                if ((target as MutableIntState).intValue >= index) {
                    target.intValue = -1 }
            }
        }
    }
    override fun invoke() = run()
}
