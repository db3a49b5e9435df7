package app.room

import com.bradetor.lantaren.library.entities.Music

/** FetchMusicListCoroutine's state under its names: the music dialog's state (loading = refreshing). */
fun MusicState(isLoading: Boolean, musicList: List<Music> = emptyList()): MusicDialogState = MusicDialogState(musicList, isLoading, false)
