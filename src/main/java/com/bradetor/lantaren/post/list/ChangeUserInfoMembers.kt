package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import app.core.Navigator
import app.post.PhonesSave
import app.post.ProfileEventHandler
import app.post.finishEvent
import app.room.data.MainState
import app.room.data.YoungModeController
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import snapshots.MessageList
import com.bradetor.lantaren.library.entities.Photo
import com.bradetor.lantaren.library.entities.UserInfo

// What ChangeUserInfoScene reads from the user, the type scale and the navigator, under the names
// it uses.

/** The album's photo URLs (photosUrl holds Photo {key, url}). */
val UserInfo.album: List<String>? get() = photosUrl?.mapNotNull { (it as Photo).url }

val UserInfo.region: String? get() = area

/** Typography's styles under their shrunk names: f the section titles, a the rows. */
fun Typography.f(): TextStyle = headlineSmall

fun Typography.a(): TextStyle = bodyLarge

fun Navigator.openAlbum() = navigate("post/editAlbum")

/**
 * Both text editors open post/personalSign, and INFO_TYPE_KEY picks the field: 0 for the nickname,
 * 1 for the signature.
 */
fun Navigator.editNickname() = navigate("post/personalSign", Bundle().apply { putInt("INFO_TYPE_KEY", 0) })

fun Navigator.editSignature(text: String) = navigate("post/personalSign", Bundle().apply { putInt("INFO_TYPE_KEY", 1) })

fun Navigator.editHobbies() = navigate("post/interest")

/** An album photo's URL and upload key, as EditAlbum reads photosUrl's elements (Photo). */
val Any?.url: String? get() = (this as? Photo)?.url

/**
 * Like url, this is a safe cast: null, or an element that is not a Photo, gives null instead of
 * throwing.
 */
val Any?.key: String? get() = (this as? Photo)?.key

/** The main view model's state (MainState) under the name EditAlbum reads. */
@Suppress("UNCHECKED_CAST")
val YoungModeController.uiState: StateFlow<MainState> get() = state as StateFlow<MainState>

val MainState.userInfo: UserInfo? get() = user

/** The profile view model's one-off effects that close its editors (ProfileSaved). */
val ProfileEventHandler.events: Flow<Any?> get() = finishEvent

/** Saves the album (PhonesSave: the photos' upload keys go to user/update as photoKeys). */
fun ProfileEventHandler.saveAlbum(medias: List<LocalMedia>) = handleEvent(PhonesSave(MessageList(medias)))
