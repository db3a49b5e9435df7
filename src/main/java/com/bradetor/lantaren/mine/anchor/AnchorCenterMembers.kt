/*
 * Casts the untyped view-model states that AnchorCenterScene collects to the types it reads, and
 * draws its list. list and user cast with as, so a null state or a state of another type throws
 * ClassCastException. refreshing instead answers false for anything other than the two earnings
 * states. AnchorCenterList puts one row of three links first, then one clickable entry per element
 * of list, each navigating through the given Navigator.
 */
package com.bradetor.lantaren.mine.anchor

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.Navigator
import app.earnings.AnchorCenterState
import app.earnings.AutoRefreshViewModel
import app.earnings.EarningDetailState
import app.earnings.RefreshTick
import app.room.data.MainState
import com.bradetor.lantaren.library.entities.AnchorCenter
import com.bradetor.lantaren.library.entities.UserInfo
import navigation.findNavigationScene

// What AnchorCenterScene reads of its view models (their Java state flows are untyped here) and
// its list: the links to the user's own earnings, fans club and ranking, then the anchors with
// their earnings (diamonds), each opening its monthly earnings.

@Suppress("UNCHECKED_CAST")
val Any?.list: List<AnchorCenter> get() = (this as AnchorCenterState).list as List<AnchorCenter>

/** The refreshing flag of the anchor pages' states. */
val Any?.refreshing: Boolean
    get() = when (this) {
        is AnchorCenterState -> refreshing
        is EarningDetailState -> refreshing
        else -> false
    }

val Any?.user: UserInfo? get() = (this as MainState).user

/** Loads the list again (RefreshTick). */
fun AutoRefreshViewModel.refresh() = onEvent(RefreshTick.INSTANCE)

/**
 * Does nothing when no navigation scene is found, because pop is only reached through the safe
 * call.
 */
fun AnchorCenterScene.finish() = findNavigationScene()?.pop()

@Composable
fun AnchorCenterList(list: List<AnchorCenter>, viewModel: AutoRefreshViewModel, anchorId: Int?, navigator: Navigator) {
    // The header links all use the first entry's userId. On an empty list, or when that userId is
    // null, they put a null string under the key and still navigate.
    val me = list.firstOrNull()
    LazyColumn(Modifier.fillMaxWidth()) {
        item {
            Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceAround) {
                AnchorLink("我的收益") { navigator.navigate("mine/earningDetail", Bundle().apply { putString("userID", me?.userId?.toString()) }) }
                AnchorLink("粉丝团") { navigator.navigate("mine/anchorFans", Bundle().apply { putString("userId", me?.userId?.toString()) }) }
                AnchorLink("贡献榜") { navigator.navigate("mine/wealthRank", Bundle().apply { putString("userId", me?.userId?.toString()) }) }
            }
        }
        items(list) { anchor ->
            Column(
                Modifier.fillMaxWidth().clickable {
                    // Tapping an anchor opens earningDetail for that anchor alone, unlike the
                    // header, which always uses the first entry.
                    navigator.navigate("mine/earningDetail", Bundle().apply { putString("userID", anchor.userId.toString()) })
                }.padding(horizontal = 12.dp, vertical = 10.dp)
            ) {
                Text(anchor.nickname ?: "", style = MaterialTheme.typography.bodyLarge)
                // A null account shows as empty and a null duration shows as 0: userAccount 1001
                // with duration 35 reads "ID:1001  收益 35 钻石".
                Text("ID:${anchor.userAccount ?: ""}  收益 ${anchor.duration ?: "0"} 钻石", color = Color.Gray,
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
private fun AnchorLink(title: String, onClick: () -> Unit) {
    // The background is applied before clickable and padding, so the white fills the padded area,
    // and the padded area is also what takes the tap.
    Text(title, Modifier.background(Color.White).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp))
}
