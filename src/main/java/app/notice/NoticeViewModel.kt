package app.notice

import android.util.Log
import androidx.lifecycle.viewModelScope
import api.NoticeApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import com.bradetor.lantaren.library.entities.UserNotice
import kotlinx.coroutines.launch

/** The interaction notices list (NoticeListScene): the notices loaded, page by page. */
data class NoticeListState(
    val list: List<UserNotice> = emptyList(),
    val pageNum: Int = 0,
    val hasMore: Boolean = false,
    val refreshing: Boolean = false,
) : UiState

/** Events of the interaction notices list: load the first page again, or the next one. */
sealed class NoticeListEvent : UiEvent {
    object Refresh : NoticeListEvent()
    object LoadMore : NoticeListEvent()
}

/** A notice tapped while unread: it is marked read on the server and in the list. */
class OpenNoticeEvent(@JvmField val notice: UserNotice) : UiEvent

/**
 * View model of the interaction notices (likes, comments, follows, visits): pages of
 * user_inform/query, 20 a page; an opened notice is marked read (user_inform/read_receipt/{id}).
 */
class NoticeViewModel : BaseViewModel<NoticeListState, UiEvent>() {
    override fun createInitialState() = NoticeListState()

    /** Sends an event to the view model (as ActionLambda's notice click does). */
    fun send(event: UiEvent) = sendEvent(event)

    override fun handleEvent(event: UiEvent) {
        when (event) {
            NoticeListEvent.Refresh -> load(1)
            // The page after the last one loaded. hasMore is not checked here.
            NoticeListEvent.LoadMore -> load(state.value.pageNum + 1)
            is OpenNoticeEvent -> launch(null) {
                val id = event.notice.id
                // A failure throws before the list changes, so the notice stays unread locally.
                ApiClient.create(NoticeApi::class.java).markUserNoticeRead(id).getDataOrThrow()
                reduceState { s -> s.copy(list = s.list.map { if (it.id == id) read(it) else it }) }
            }
        }
    }

    private fun load(pageNum: Int) {
        // Set for the first page and for next pages alike.
        reduceState { it.copy(refreshing = true) }
        viewModelScope.launch {
            try {
                val page = ApiClient.create(NoticeApi::class.java)
                    .queryUserNotices(mapOf("pageNum" to pageNum, "pageSize" to 20)).getDataOrThrow()
                reduceState {
                    // Page 1 replaces the list and later pages append. For example, 20 notices on
                    // page 1 and 20 on page 2 give 40.
                    it.copy(list = if (pageNum == 1) page.list else it.list + page.list, pageNum = pageNum,
                        hasMore = page.list.size == 20, refreshing = false)
                }
            } catch (e: Exception) {
                Log.w("NoticeViewModel", "notices not loaded", e)
                // Only refreshing clears. The list and pageNum stay, so the next LoadMore asks for
                // the same page again.
                reduceState { it.copy(refreshing = false) }
            }
        }
    }

    /**
     * Copies every field except the read flag, which becomes 1.
     */
    private fun read(n: UserNotice) = UserNotice(n.id, n.type, n.content, n.portraitUrl, n.nickname, n.noticeObjId, 1, n.createTime)
}
