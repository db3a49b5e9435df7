/*
 * Loads the music list for the view model's room and publishes it as MusicState, first as a
 * loading state and then with the result.
 */
package app.room

import androidx.collection.ArrayMap
import api.RoomApi
import app.core.ApiClient
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.MusicListResult
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block
 * taking a CoroutineScope is expected.
 */
class FetchMusicListCoroutine(
    private val viewModel: MusicViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: MusicViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { MusicState(isLoading = true) }
        val params = ArrayMap<String, Any?>().apply {
            put("liveRoomId", viewModel.roomId)
        }
        val roomApi = ApiClient.create(RoomApi::class.java)
        // If the request or getDataOrThrow throws, the exception leaves invoke and the loading
        // state set above remains.
        val response: BaseResult<MusicListResult> = roomApi.getMusicList(params)

        // A null data payload or a null musicList becomes an empty list, so the final state always
        // carries a non-null list.
        val musicList = response.getDataOrThrow()?.musicList ?: emptyList()
        viewModel.setState { MusicState(isLoading = false, musicList = musicList) }
    }
}
