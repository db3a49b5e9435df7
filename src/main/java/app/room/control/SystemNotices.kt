package app.room.control

import android.util.Log
import androidx.lifecycle.viewModelScope
import api.NoticeApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import com.bradetor.lantaren.library.entities.SystemNotice
import kotlinx.coroutines.launch

/** The system notices list's state: the notices loaded, page by page. */
data class PdState(
    val list: List<SystemNotice> = emptyList(),
    val pageNum: Int = 0,
    val hasMore: Boolean = false,
    val refreshing: Boolean = false,
) : UiState {
    /** The notice the request names, marked read (noticeStatus 1). */
    fun markRead(request: RoomEnterRequest): PdState {
        // Only EnterRoom is accepted; any other RoomEnterRequest throws a ClassCastException.
        val id = (request as EnterRoom).room.id
        // Every notice with that id becomes a copy with status 1; the others and their order are
        // kept. An id not in the list changes nothing.
        return copy(list = list.map { if (it.noticeId == id) SystemNotice(it.noticeId, it.noticeContent, it.noticeTitle, 1, it.createTime) else it })
    }
}

/** Events of the system notices list: load the first page again (Default) or the next one (Alternate). */
sealed class RoomCommand : UiEvent {
    object Default : RoomCommand()
    object Alternate : RoomCommand()
}

/** A request about one notice of the list. */
abstract class RoomEnterRequest : UiEvent

/** A system notice opened: it is marked read (RoomEnterTask). */
class EnterRoom(@JvmField val room: SystemNotice) : RoomEnterRequest()

/** A system notice's id, as RoomEnterTask reads it. */
val SystemNotice.id: String get() = noticeId

/**
 * View model of the system notices (SystemNoticeListScene): pages of sys_notice/query, 20 a page;
 * an opened notice is marked read (RoomEnterTask: sys_notice/read_receipt/{id}).
 */
class RoomHost : BaseViewModel<PdState, UiEvent>() {
    override fun createInitialState() = PdState()

    override fun handleEvent(event: UiEvent) {
        when (event) {
            RoomCommand.Default -> load(1)
            // Loads the page after the last one loaded; pageNum is 0 before any load, so Alternate
            // then loads page 1.
            RoomCommand.Alternate -> load(state.value.pageNum + 1)
            is EnterRoom -> launch(null, RoomEnterTask(event, this))
        }
    }

    private fun load(pageNum: Int) {
        reduceState { it.copy(refreshing = true) }
        viewModelScope.launch {
            try {
                val page = ApiClient.create(NoticeApi::class.java)
                    .querySystemNotices(mapOf("pageNum" to pageNum, "pageSize" to 20)).getDataOrThrow()
                reduceState {
                    // Page 1 replaces the list; later pages are appended.
                    it.copy(list = if (pageNum == 1) page.list else it.list + page.list, pageNum = pageNum,
                        hasMore = page.list.size == 20, refreshing = false)
                }
            } catch (e: Exception) {
                // A failure keeps the list and pageNum, so the next Alternate asks for the same
                // page again.
                Log.w("RoomHost", "system notices not loaded", e)
                reduceState { it.copy(refreshing = false) }
            }
        }
    }
}
