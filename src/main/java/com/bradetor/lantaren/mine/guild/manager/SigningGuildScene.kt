/*
 * Shows a signing management screen with one pager page per GuildRole: pending applications, each
 * with approve and reject buttons, and a list of members. The scene reads an association id from
 * its arguments and passes it down through the composables into the view-model calls that take
 * one. The screen state comes from vm, a SigningGuildViewModel scoped to this scene. Page changes,
 * pull-to-refresh and load-more all hand the current page index to vm, and the pager redraws from
 * the state vm emits.
 */
package com.bradetor.lantaren.mine.guild.manager

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.viewModels
import com.bytedance.scene.navigation.NavigationSceneGetter
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.entities.Apply
import app.core.Navigator
import guild.GuildMemberItem
import app.ui.pager.GuildRole
import app.ui.pager.SigningGuildViewModel
import app.ui.pager.SigningGuildState
import app.core.rememberNavigator
import refresh.RefreshLayout
import widget.AvatarFrame
import widget.AvatarImage
import widget.TitleBar
import app.room.data.YoungModeController
import com.bradetor.lantaren.library.base.setContent
import app.ui.pager.tab
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * 签约管理：按页展示待处理的申请（通过 / 拒绝）与已通过的成员。
 */
@Router(path = "mine/SigningChairman")
class SigningGuildScene : ComposeScene() {

    /**
     * Created lazily through the scene view-model helper, so one instance serves this scene. The
     * apply buttons, the page-change effects and the refresh layout all call into it, and its
     * state flow drives the whole screen.
     */
    val vm: SigningGuildViewModel by viewModels()

    /**
     * Reads the association id stored under associationId_key before building the content. When
     * the arguments or the key are missing, the id stays null and is still passed on to every
     * view-model call that takes it.
     */
    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        val associationId = arguments?.getString("associationId_key")
        setContent {
            signingManagementScreen(associationId)
        }
    }

    @Composable
    fun applyItem(associationId: String?, apply: Apply) {
        // Only delegates to applyItemContent, passing both arguments unchanged.
        applyItemContent(associationId, apply)
    }

    @Composable
    fun applyItemContent(associationId: String?, apply: Apply) {
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            // 顶部：头像 + 昵称 + ID，右侧为通过 / 拒绝按钮
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 74 dp frame is drawn after the 60 dp circular avatar and centred over it. It
                // therefore overhangs the avatar by 7 dp on each side, since (74 - 60) / 2 = 7.
                Box(contentAlignment = Alignment.Center) {
                    AvatarImage(
                        apply.avatar,
                        Modifier
                            .size(60.dp, 60.dp)
                            .clip(CircleShape)
                    )
                    AvatarFrame(
                        apply.avatarFrame,
                        Modifier
                            .align(Alignment.Center)
                            .size(74.dp)
                    )
                }
                // weight(1f) gives the name column all the width left after the avatar box and the
                // button row, which pushes the buttons to the right edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 9.dp)
                        .align(Alignment.CenterVertically)
                ) {
                    // A null nickname shows as an empty line instead of failing.
                    Text(
                        text = apply.nickname ?: "",
                        modifier = Modifier.padding(bottom = 3.dp),
                        color = Color(0xFF2F2F2F),
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
                    )
                    Text(
                        text = "ID:" + apply.userId,
                        color = Color(0xFF2F2F2F),
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
                    )
                }
                Row {
                    // Approve goes through handleApplyDecision with true as the decision and also
                    // passes the association id. Because clip comes before background and
                    // clickable, the gradient and the press ripple stay inside the rounded 6 dp
                    // corners.
                    Box(
                        modifier = Modifier
                            .height(21.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                Brush.horizontalGradient(listOf(Color(0xFF5EAEFF), Color(0xFF8B71FF))),
                                RoundedCornerShape(6.dp)
                            )
                            .clickable { vm.handleApplyDecision(associationId, apply, true) }
                    ) {
                        Text(
                            text = "通过",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.labelMedium.copy(color = Color.White)
                        )
                    }
                    // Reject calls refuseApply, which receives only the apply and not the
                    // association id. Padding comes first, so the 14 dp gap lies outside the
                    // gradient and the clickable area.
                    Box(
                        modifier = Modifier
                            .padding(start = 14.dp)
                            .height(21.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                Brush.horizontalGradient(listOf(Color(0xFF5EAEFF), Color(0xFF8B71FF))),
                                RoundedCornerShape(6.dp)
                            )
                            .clickable { vm.refuseApply(apply) }
                    ) {
                        Text(
                            text = "拒绝",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(horizontal = 8.dp),
                            style = MaterialTheme.typography.labelMedium.copy(color = Color.White)
                        )
                    }
                }
            }

            // A null applyTime leaves only the label prefix. The divider below separates one
            // application from the next in the list.
            Text(
                text = "申请时间：" + (apply.applyTime ?: ""),
                modifier = Modifier.padding(vertical = 6.dp),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
            )
            HorizontalDivider()
        }
    }

    @Composable
    fun applyList(associationId: String?, applyList: List<Apply>) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Every application row receives the same association id, which its approve button
            // forwards to the view model.
            items(applyList) { apply ->
                applyItem(associationId, apply)
            }
        }
    }

    @Composable
    fun memberList(members: List<Apply>, navigator: Navigator = rememberNavigator()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(members) { member ->
                GuildMemberItem(member, navigator)
            }
        }
    }

    /**
     * If the current ViewModelStoreOwner is a Scene, the YoungModeController comes from the store
     * of that scene's navigation scene. If the owner is not a Scene, or no navigation scene is
     * found, the local owner itself is used, and it must be non-null for the cast to succeed.
     */
    @Composable
    fun signingManagementScreen(
        associationId: String?,
        // 优先使用所在导航 Scene 的 ViewModelStore，以便在页面间共享
        viewModel: YoungModeController = viewModel(
            viewModelStoreOwner = (LocalViewModelStoreOwner.current as? Scene)
                ?.let { NavigationSceneGetter.getNavigationScene(it) }
                ?: LocalViewModelStoreOwner.current as ViewModelStoreOwner
        )
    ) {
        val members by viewModel.state.collectAsState()
        val uiState by vm.state.collectAsState()
        // Both roles and the pager's page count come from GuildRole.values(), so every page index
        // is a valid index into roles; for example, page 1 maps to roles[1].
        val roles = GuildRole.values().toList()
        val pagerState = rememberPagerState(pageCount = { GuildRole.values().size })

        // This effect is keyed on the current page. A page change cancels the running block and
        // starts a new one that reloads that page, unless a refresh is already in progress. It
        // also runs once on first composition, for page 0.
        LaunchedEffect(pagerState.currentPage) {
            if (!uiState.isRefreshing) {
                vm.refresh(associationId, pagerState.currentPage)
            }
        }
        // This is a separate effect with the same key, so a page change starts both refresh and
        // loadMemberList with the same page index. The two run as independent coroutines.
        LaunchedEffect(pagerState.currentPage) {
            if (!uiState.isRefreshing) {
                vm.loadMemberList(associationId, pagerState.currentPage)
            }
        }

        Box(modifier = Modifier.fillMaxSize()) {
            // Drawn first in the Box, so the background image sits behind the column. FillWidth
            // scales it to the screen width and keeps its aspect ratio.
            Image(
                painter = painterResource(R.drawable.bg_mall),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(modifier = Modifier.fillMaxSize()) {
                // The back action pops the navigation scene that hosts this scene. The transparent
                // colour lets the background image show through the bar.
                TitleBar(
                    "签约管理",
                    { NavigationSceneGetter.requireNavigationScene(this@SigningGuildScene).pop() },
                    Color.Transparent
                )
                // Pull-to-refresh and load-more both pass the current page, so the ViewModel
                // decides which list to reload from the page index.
                // The tabs (GuildRole): a tap shows that page.
                val scope = rememberCoroutineScope()
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Each tab scrolls the pager to its index using the remembered coroutine
                    // scope, because scrollToPage suspends. The tab that matches currentPage gets
                    // the highlight colour. clickable comes before padding, so the 12 dp padding
                    // is part of the tap area.
                    roles.forEachIndexed { index, role ->
                        Text(
                            text = role.label,
                            modifier = Modifier.clickable { scope.launch { pagerState.scrollToPage(index) } }.padding(12.dp),
                            color = if (pagerState.currentPage == index) Color(0xFF5974FF) else Color(0xFF2F2F2F),
                        )
                    }
                }
                // isRefreshing mirrors the view-model state, which the page-change effects also
                // check before they reload.
                RefreshLayout(
                    modifier = Modifier.fillMaxWidth(),
                    isRefreshing = uiState.isRefreshing,
                    onRefresh = { vm.refresh(associationId, pagerState.currentPage) },
                    onLoadMore = { vm.loadMore(associationId, pagerState.currentPage) }
                ) {
                    // Each page is chosen by its role. The apply page renders uiState.applyList,
                    // and the member page casts uiState to SigningGuildState and reads its list
                    // through tab.
                    HorizontalPager(state = pagerState) { page ->
                        when (roles[page]) {
                            GuildRole.GuildApply -> applyList(associationId, uiState.applyList)
                            GuildRole.PersonManager -> memberList((uiState as SigningGuildState).tab(1))
                        }
                    }
                }
            }
        }
    }
}
