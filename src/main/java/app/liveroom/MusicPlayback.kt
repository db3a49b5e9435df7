/*
 * Starts a room's music track and records which track should follow it. It fetches the room's
 * music list, picks the pending next track and pushes a reset music state to each observer. Then
 * it stops the current music. When the track id is numeric and the audio effect manager exists, it
 * starts publishing the track with an observer built from two scene tasks.
 */
package app.liveroom

import app.actions3.SceneActionTask
import api.RoomApi
import com.bradetor.lantaren.library.entities.Music
import com.tencent.liteav.audio.TXAudioEffectManager
import app.core.ApiClient
import request.RequestBuilder
import app.room.action.RoomMusicStateUpdate

class MusicPlayback(
    private val owner: RoomAudioController,
    private val music: Music,
) {
    suspend fun run() {
        val params = RequestBuilder.newParams()
        params.put("liveRoomId", owner.currentRoom?.liveRoomId)
        val roomApi = ApiClient.create(RoomApi::class.java)
        val musicListResult = roomApi.getMusicList(params).getDataOrThrow()
        // A null result or list ends the run without touching pending music, observers or
        // playback.
        var musicList: List<Music>? = null
        if (musicListResult != null) {
            musicList = musicListResult.musicList
        }
        if (musicList != null) {
            if (musicList.isEmpty()) {
                owner.pendingMusic = null
            } else {
                // next track after the current one, wrapping to the first
                val iIndexOfFirst = musicList.indexOfFirst { it.id == music.id }
                // A missing id gives -1, so i becomes 0. For example, with three tracks, index 2
                // wraps to 0.
                var i = iIndexOfFirst + 1
                if (i > musicList.size - 1) {
                    i = 0
                }
                owner.pendingMusic = musicList.get(i)
            }
            val it = owner.musicObservers.iterator()
            while (it.hasNext()) {
                (it.next() as app.room.action.StateHolder).state.reduceState(RoomMusicStateUpdate(music, 0))
            }
            val sceneActionTask = SceneActionTask(13, music)
            val sceneActionTask2 = SceneActionTask(14, owner)
            owner.stopMusic()
            // A non-numeric id leaves currentMusic unchanged, even though stopMusic has already
            // run.
            val song = music.id.toIntOrNull()
            if (song != null) {
                owner.currentMusic = music
                val audioEffectManager = RoomAudioController.trtcCloud?.audioEffectManager
                if (audioEffectManager != null) {
                    audioEffectManager.setMusicObserver(song, MusicPlayObserver(music, owner, sceneActionTask, sceneActionTask2))

                    val audioMusicParam = TXAudioEffectManager.AudioMusicParam(song, music.url)
                    audioMusicParam.publish = true
                    audioMusicParam.endTimeMS = 0L
                    audioEffectManager.startPlayMusic(audioMusicParam)
                }
            }
        }
    }
}
