package app.liveroom

import com.bradetor.lantaren.library.entities.Music
import kotlinx.coroutines.launch

/**
 * Cases 13 and 14 of app.actions3.SceneActionTask written plainly while that merged lambda is held
 * out (MusicPlayback imports this under its name; it goes when SceneActionTask compiles): 13 tells
 * the room's TRTC users which music plays (custom command 1), 14 plays the next track.
 */
class MusicTasks(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> RoomAudioController.trtcCloud?.sendCustomCmdMsg(1, (target as Music).id.toByteArray(), true, true)
            14 -> {
                val controller = target as RoomAudioController
                val music = controller.pendingMusic
                if (music != null) controller.scope?.launch {
                    controller.playMusic(music)
                }
            }
        }
    }
}
