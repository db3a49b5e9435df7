/*
 * Renders a profile editing screen: when the scene is created it sets its Compose content to
 * ProfileScreen, which draws rows for the avatar, the album, four basic fields and two personality
 * fields. Data flows one way: UserViewModel's uiState is collected as Compose state, a
 * snapshotFlow derives the filled-field counts from it, and each row shows the current value. Taps
 * leave the screen, either to EditProfileViewModel methods that receive the Navigator or straight
 * to Navigator methods, so no row changes user info by itself. The user model comes from the
 * parent scene's store when one is found, so edits made elsewhere show up here.
 */
package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import colors.TitleBarColors
import com.bytedance.scene.i_2
import com.didi.drouter.annotation.Router
import com.google.android.gms.internal.cast.t0_2
import com.google.android.gms.internal.cast.u0_2
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import app.core.Navigator
import owners.findParentViewModelStoreOwner
import profile.AlbumContent
import profile.EditProfileViewModel
import app.core.rememberNavigator
import user.UserViewModel
import widget.PhotoGrid
import widget.TitleBar

/**
 * Registered with the router under post/changeUserInfo, so navigating to that path creates this
 * scene.
 */
@Router(path = "post/changeUserInfo")
class ChangeUserInfoScene : ComposeScene() {
    /**
     * Builds the UI on each creation by handing ProfileScreen to setContent; savedInstanceState
     * goes only to super, and the screen restores nothing from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ProfileScreen()
        }
    }

    /**
     * The defaults resolve the dependencies inside composition. The edit model is scoped to the
     * current owner, the user model to the parent owner when it can be found, and the navigator is
     * remembered. Callers and tests can pass their own instances instead.
     */
    @Composable
    fun ProfileScreen(
        viewModel: EditProfileViewModel = viewModel(),
        userViewModel: UserViewModel = run {
            val owner = LocalViewModelStoreOwner.current
            // Prefer the parent scene's store so the user state is shared; fall back to the current owner.
            val parentOwner = (owner as? i_2)?.let { findParentViewModelStoreOwner(it) }
                ?: LocalViewModelStoreOwner.current as ViewModelStoreOwner
            // ViewModelProvider returns the UserViewModel already kept in that store, or creates
            // one, so every screen resolving the same owner reads and updates one shared uiState.
            ViewModelProvider(parentOwner)[UserViewModel::class.java]
        },
        navigator: Navigator = rememberNavigator(),
    ) {
        // Reading userState.value in the layout below subscribes each reading spot, so any new
        // uiState emission recomposes the rows that show user fields.
        val userState = userViewModel.uiState.collectAsState()
        var signatureText by remember { mutableStateOf("") }
        // These counts are remembered across recompositions and written only by the effect below,
        // which keeps the section headers in step with the user info.
        var basicInfoCount by remember { mutableIntStateOf(0) }
        var personalityCount by remember { mutableIntStateOf(0) }

        // The key is a constant, so the collector starts once when ProfileScreen enters
        // composition and is cancelled only when it leaves. It is not restarted on recomposition.
        LaunchedEffect(1) {
            // snapshotFlow re-reads userInfo whenever the snapshot state changes and emits only
            // values that differ from the last. listOfNotNull counts the non-null fields, so an
            // empty string still counts as filled. Example: nickname "a", birthday null, gender 1,
            // region null gives 2, and the header shows 2/4. A null userInfo gives 0 for both
            // counts.
            snapshotFlow { userState.value.userInfo }.collect { info ->
                basicInfoCount = listOfNotNull(info?.nickname, info?.birthday, info?.gender, info?.region).size
                personalityCount = listOfNotNull(info?.signature, info?.hobbies).size
            }
        }

        // The Box stacks its children, so the full-width background image is drawn first and the
        // whole Column is drawn over it.
        Box(modifier = Modifier.fillMaxSize()) {
            Image(
                painter = painterResource(R.drawable.bg_mine),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = t0_2.s,
            )
            Column {
                // The back action pops through navigationScene with a safe call, so when no
                // navigation scene is attached the tap does nothing.
                TitleBar("\u4fee\u6539\u4e2a\u4eba\u8d44\u6599", { navigationScene?.pop() }, TitleBarColors.content())
                Spacer(Modifier.height(7.dp))
                // The whole row is the tap target. It hands the navigator to changeAvatar, and
                // SpaceBetween pushes the label to the left and the avatar group to the right
                // edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { viewModel.changeAvatar(navigator) },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = u0_2.C,
                ) {
                    Text(
                        "\u5934\u50cf",
                        Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.f().copy(fontSize = 14.sp),
                    )
                    Row(Modifier.padding(end = 28.dp), verticalAlignment = u0_2.C) {
                        // A missing user or avatar becomes an empty string, so the image call
                        // always receives a non-null value.
                        val avatar = userState.value.userInfo?.avatar ?: ""
                        com.didi.drouter.router.i_2.a(
                            avatar,
                            Modifier
                                .padding(vertical = 5.dp)
                                .size(width = 40.dp, height = 40.dp)
                                .clip(CircleShape),
                            t0_2.p,
                        )
                        Spacer(Modifier.width(10.dp))
                        Image(painterResource(R.drawable.post_right_more), null)
                    }
                }
                Spacer(Modifier.height(8.dp))
                // Tapping anywhere on this row opens the album through the navigator. The vertical
                // padding comes after clickable in the chain, so it sits inside the touch area.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { navigator.openAlbum() }
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = u0_2.C,
                ) {
                    // A null user or album counts as 0. The header then shows the size over 9; for
                    // example, 4 photos read as 4/9.
                    val albumSize = userState.value.userInfo?.album?.size ?: 0
                    Text(
                        "\u76f8\u518c($albumSize/9)",
                        Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.f().copy(fontSize = 14.sp),
                    )
                    Image(
                        painterResource(R.drawable.post_right_more),
                        null,
                        Modifier.padding(end = 28.dp),
                    )
                }
                Spacer(Modifier.height(8.dp))
                // The grid lays out its content in three columns and receives the album list as it
                // is, which may be null, together with the navigator so items can start
                // navigation.
                PhotoGrid(columns = 3) {
                    AlbumContent(userState.value.userInfo?.album, navigator)
                }
                Spacer(Modifier.height(8.dp))
                // Only this lower section scrolls. The title bar, avatar row, album header and
                // grid above it stay fixed. The scroll position is remembered across
                // recompositions.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    Spacer(Modifier.height(8.dp))
                    // The header's denominator matches the four fields counted in the effect
                    // above: nickname, birthday, gender and region.
                    Text(
                        "\u57fa\u672c\u8d44\u6599($basicInfoCount/4)",
                        Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.f().copy(fontSize = 14.sp),
                    )
                    Spacer(Modifier.height(7.dp))
                    // The nickname is edited through the navigator alone. The value shown to the
                    // right is the current nickname, or empty when userInfo or the nickname is
                    // null.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { navigator.editNickname() },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = u0_2.C,
                    ) {
                        Text(
                            "\u6635\u79f0",
                            Modifier.padding(start = 16.dp, top = 7.dp, bottom = 7.dp),
                            style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                        )
                        Row(Modifier.padding(end = 28.dp), verticalAlignment = u0_2.C) {
                            Text(
                                userState.value.userInfo?.nickname ?: "",
                                color = Color(0xFF9793A1),
                                style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                            )
                            Spacer(Modifier.width(10.dp))
                            Image(painterResource(R.drawable.post_right_more), null)
                        }
                    }
                    // userState.value is read when the tap happens, not when the row is composed,
                    // so changeBirthday gets the latest userInfo, possibly null.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.changeBirthday(navigator, userState.value.userInfo) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = u0_2.C,
                    ) {
                        Text(
                            "\u751f\u65e5",
                            Modifier.padding(start = 16.dp, top = 7.dp, bottom = 7.dp),
                            style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                        )
                        Row(Modifier.padding(end = 28.dp), verticalAlignment = u0_2.C) {
                            Text(
                                userState.value.userInfo?.birthday ?: "",
                                color = Color(0xFF9793A1),
                                style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                            )
                            Spacer(Modifier.width(10.dp))
                            Image(painterResource(R.drawable.post_right_more), null)
                        }
                    }
                    // Like the birthday row, it passes the userInfo current at tap time to
                    // changeGender along with the navigator.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.changeGender(navigator, userState.value.userInfo) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = u0_2.C,
                    ) {
                        Text(
                            "\u6027\u522b",
                            Modifier.padding(start = 16.dp, top = 7.dp, bottom = 7.dp),
                            style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                        )
                        Row(Modifier.padding(end = 28.dp), verticalAlignment = u0_2.C) {
                            // Only the value 1 picks the first label. Any other value, null
                            // included, shows the second label, so a missing gender looks the same
                            // as the second option.
                            val gender = userState.value.userInfo?.gender
                            Text(
                                if (gender == 1) "\u7537" else "\u5973",
                                color = Color(0xFF9793A1),
                                style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                            )
                            Spacer(Modifier.width(10.dp))
                            Image(painterResource(R.drawable.post_right_more), null)
                        }
                    }
                    // changeRegion receives only the navigator, not the current userInfo, unlike
                    // the birthday and gender rows.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { viewModel.changeRegion(navigator) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = u0_2.C,
                    ) {
                        Text(
                            "\u5730\u533a",
                            Modifier.padding(start = 16.dp, top = 7.dp, bottom = 7.dp),
                            style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                        )
                        Row(Modifier.padding(end = 28.dp), verticalAlignment = u0_2.C) {
                            Text(
                                userState.value.userInfo?.region ?: "",
                                color = Color(0xFF9793A1),
                                style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                            )
                            Spacer(Modifier.width(10.dp))
                            Image(painterResource(R.drawable.post_right_more), null)
                        }
                    }
                    Spacer(Modifier.height(7.dp))
                    // The denominator matches the two fields counted in the effect: signature and
                    // hobbies.
                    Text(
                        "\u4e2a\u6027\u8bbe\u7f6e($personalityCount/2)",
                        Modifier.padding(start = 16.dp),
                        style = MaterialTheme.typography.f().copy(fontSize = 14.sp),
                    )
                    Spacer(Modifier.height(7.dp))
                    // The tap passes signatureText to editSignature, not the signature shown in
                    // this row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { navigator.editSignature(signatureText) },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = u0_2.C,
                    ) {
                        Text(
                            "\u4e2a\u6027\u7b7e\u540d",
                            Modifier
                                .padding(start = 16.dp)
                                .padding(vertical = 7.dp),
                            style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                        )
                        Row(Modifier.padding(end = 28.dp), verticalAlignment = u0_2.C) {
                            Text(
                                userState.value.userInfo?.signature ?: "",
                                color = Color(0xFF9793A1),
                                style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                            )
                            Spacer(Modifier.width(10.dp))
                            Image(painterResource(R.drawable.post_right_more), null)
                        }
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { navigator.editHobbies() },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = u0_2.C,
                    ) {
                        Text(
                            "\u7231\u597d",
                            Modifier
                                .padding(start = 16.dp)
                                .padding(top = 7.dp, bottom = 7.dp),
                            style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                        )
                        Row(Modifier.padding(end = 28.dp), verticalAlignment = u0_2.C) {
                            // weight(1f) lets the hobbies text take the row's remaining width
                            // between the 20dp start padding and the arrow, and TextAlign.End
                            // keeps it against the arrow. Long hobby text therefore stays in that
                            // space and does not push the arrow away.
                            Text(
                                userState.value.userInfo?.hobbies ?: "",
                                Modifier
                                    .padding(start = 20.dp)
                                    .weight(1f),
                                color = Color(0xFF9793A1),
                                textAlign = TextAlign.End,
                                style = MaterialTheme.typography.a().copy(fontSize = 12.sp),
                            )
                            Spacer(Modifier.width(10.dp))
                            Image(painterResource(R.drawable.post_right_more), null)
                        }
                    }
                }
            }
        }
    }
}
