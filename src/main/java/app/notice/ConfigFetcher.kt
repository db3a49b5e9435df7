package app.notice

import api.NoticeApi
import app.core.ApiHolder

class ConfigFetcher {
    suspend fun fetch() {
        val api = ApiHolder.create(NoticeApi::class.java)
        // Marks every notice read; the result body is discarded, only failures surface.
        val response = api.markAllUserNoticesRead(1)
        response.getDataOrThrow()
    }
}
