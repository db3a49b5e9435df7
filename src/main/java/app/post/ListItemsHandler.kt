/*
 * Takes a list of items with an integer code and, for non-empty lists, launches a coroutine that
 * applies them to the shared snapshot list. Each mode uses its own coroutine and error handler.
 */
package app.post

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.roomwallet.UploadPhotosCoroutine
import handlers.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import support.launchContext

/**
 * 列表数据回调处理器
 */
class ListItemsHandler(val scope: CoroutineScope, val state: MutableIntState, val list: SnapshotStateList<Any>, val mode: Int) : (List<Any>, Int) -> Unit {
    override fun invoke(p1: List<Any>, p2: Int) {
        when (mode) {
            0 -> {
                val code = p2
                val list = p1
                // An empty list is ignored entirely: no coroutine starts and state keeps its
                // previous value.
                if (list.isNotEmpty()) {
                    scope.launch(launchContext() + CoroutineErrorHandler(5), block = ListUpdateCoroutine(list, this.list))
                    // The code is stored right after launch, so state can change before
                    // ListUpdateCoroutine has updated the list.
                    state.intValue = code
                }
            }
            else -> {
                val code = p2
                val list = p1
                if (list.isNotEmpty()) {
                    // This branch does not set state itself. It passes state and the code to
                    // UploadPhotosCoroutine.
                    scope.launch(launchContext() + CoroutineErrorHandler(8), block = UploadPhotosCoroutine(list, state, code, this.list))
                }
            }
        }
    }
}
