package media

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import app.post.UploadMediaTask
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The report screen's media callbacks (merged lambdas; kind 1: ReportScene).

/** Removes a picked item from the list. */
class i0_2(private val list: SnapshotStateList<Any>, private val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (kind) {
            // Removes the first element equal to item; an item not in the list leaves the list
            // unchanged.
            1 -> list.remove(item)
            else -> throw IllegalStateException("media.i0_2 kind $kind")
        }
    }
}

/** Sets the picker's state (1: closed). */
class y4_2(private val expanded: MutableIntState, private val kind: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (kind) {
            // Only kind 1 is handled; any other kind fails at once.
            1 -> expanded.intValue = value
            else -> throw IllegalStateException("media.y4_2 kind $kind")
        }
    }
}

/** What the picker gives (a list of LocalMedia): uploaded in scope, their URLs added to the list; the picker closes. */
class a5_2(private val scope: CoroutineScope, private val expanded: MutableIntState, private val list: SnapshotStateList<Any>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        // The picker is closed before anything else, even when nothing was picked.
        if (kind != 1) throw IllegalStateException("media.a5_2 kind $kind")
        expanded.intValue = 1
        @Suppress("UNCHECKED_CAST")
        val files = (picked as? List<LocalMedia>).orEmpty()
        // A null result or one that is not a list counts as empty, so nothing is uploaded.
        if (files.isEmpty()) return
        scope.launch {
            val uploaded = mutableStateListOf<LocalMedia>()
            // A failure shows its message as a toast, with 上传失败 when it has none; the coroutine
            // then carries on.
            runCatching { UploadMediaTask(files, uploaded).upload() }.onFailure { toast.Toast.show(it.message ?: "上传失败") }
            // Runs after a failure too, so any items already put into uploaded still have their
            // paths added.
            uploaded.forEach { list.add(it.path) }
        }
    }
}
