/*
 * Shows one user's gift wall. The user arrives under "user" as a byte array, is deserialized once
 * through the shared Gson into an OnlineUser, and its showroomVOList becomes one row per gift with
 * name and count. The title bar's "返回" goes back through the navigator. The list is read inside
 * setContent, so nothing here reloads it; the screen shows only what the passed user already
 * carries.
 */
package com.bradetor.lantaren.room.gift

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.GsonProvider
import app.core.rememberNavigator
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.ShowRoomVO
import com.didi.drouter.annotation.Router

/**
 * A user's gift wall (room/giftGallery, arg "user": the user card's user as JSON, UserMenuAction
 * kind 2): the gifts the user shows (OnlineUser.showroomVOList), each with its count. Written from
 * its caller: the scene is missing from the tree.
 */
@Router(path = "room/giftGallery")
class GiftGalleryScene : ComposeScene() {
    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // If no "user" bytes were passed, user stays null: the title reads "的礼物墙" with no name and
        // the empty-list placeholder is shown.
        val bytes = j?.getByteArray("user")
        // The whole array is passed along with its full length.
        val user = bytes?.let { GsonProvider.gson().deserialize(OnlineUser::class.java, it, it.size) }
        setContent {
            val navigator = rememberNavigator()
            @Suppress("UNCHECKED_CAST")
            val gifts = (user?.showroomVOList ?: emptyList<ShowRoomVO>()) as List<ShowRoomVO>
            Column(Modifier.fillMaxSize().background(Color.White)) {
                Row(Modifier.fillMaxWidth().padding(12.dp)) {
                    Text("返回", Modifier.clickable { navigator.back() }.padding(end = 16.dp))
                    Text("${user?.nickname ?: ""}的礼物墙", fontSize = 16.sp)
                }
                // The placeholder is drawn above the LazyColumn, not instead of it; the column
                // then simply has no items.
                if (gifts.isEmpty()) Text("暂无礼物", Modifier.padding(16.dp), color = Color.Gray)
                LazyColumn {
                    items(gifts) { gift ->
                        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                            Text(gift.name ?: "", Modifier.weight(1f))
                            // A gift with no count shows "x0".
                            Text("x${gift.num ?: 0}", color = Color.Gray)
                        }
                    }
                }
            }
        }
    }
}
