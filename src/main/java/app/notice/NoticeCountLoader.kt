package app.notice

import api.NoticeApi
import app.core.ApiHolder
import androidx.compose.ui.platform.m0_2

class NoticeCountLoader(private val viewModel: NoticeStore) {
    suspend fun load() {
        val api = ApiHolder.create(NoticeApi::class.java)
        val response = api.getUnreadCount()
        // A null count leaves the store untouched instead of clearing the badge.
        val count = response.getDataOrThrow() ?: return
        // Slot 12 of the store state takes the unread count.
        viewModel.setState(m0_2(12, count))
    }
}
