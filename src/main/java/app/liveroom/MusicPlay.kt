package app.liveroom

import com.bradetor.lantaren.library.entities.Music

/** Plays music in the room (MusicPlayback): the room's next track after the one that ended, or a chosen one. */
suspend fun RoomAudioController.playMusic(music: Music) = MusicPlayback(this, music).run()
