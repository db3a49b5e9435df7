package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import app.core.Navigator
import com.bradetor.lantaren.library.entities.UserInfo

// What ChangeUserInfoScene reads from the user, the type scale and the navigator, under the names
// it uses.

@Suppress("UNCHECKED_CAST")
val UserInfo.album: List<String>? get() = photosUrl as List<String>?

val UserInfo.region: String? get() = area

/** Typography's styles under their shrunk names: f the section titles, a the rows. */
fun Typography.f(): TextStyle = headlineSmall

fun Typography.a(): TextStyle = bodyLarge

fun Navigator.openAlbum() = navigate("post/editAlbum")

fun Navigator.editNickname() = navigate("post/personalSign", Bundle().apply { putInt("INFO_TYPE_KEY", 0) })

fun Navigator.editSignature(text: String) = navigate("post/personalSign", Bundle().apply { putInt("INFO_TYPE_KEY", 1) })

fun Navigator.editHobbies() = navigate("post/interest")
