/*
 * Shows one person's profile page: a header with background, name, ID and avatar, then a two-tab
 * bar over a horizontal pager whose first page lists profile details and whose second lists that
 * person's posts. onCreate resolves the viewed user ID, asks the view model to load it, and
 * installs content that PersonDetailLambda2 routes through TopBar into PersonDetailContent.
 * PersonDetailContent collects the view model's state and passes the user, tab labels and posts
 * down to the smaller composables. Whether the viewed ID equals the configured current user
 * decides between a chat button and self-editing buttons, and whether each post shows a delete
 * icon. Post taps are sent to a Navigator or to the scene's own navigation methods.
 */
package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.UserInfo
import common.activityViewModels
import common.viewModels
import components.DrawableImage
import components.GenderIcon
import components.LevelBadge
import core.Config
import app.core.Navigator
import feed.PostAvatar
import feed.PostContent
import com.bradetor.lantaren.library.base.setContent
import androidx.compose.runtime.internal.composableLambdaInstance
import app.post.PersonDetailLambda2
import postlist.PersonDetailLoad
import kotlinx.coroutines.launch
import app.post.PersonDetailState
import postlist.PersonDetailViewModel
import postlist.PostClickEvent
import postlist.TimeFormatter
import tabs.TabStrip
import theme.TextSecondary
import util.formatCount
import app.core.rememberNavigator
import widget.AvatarFrame
import widget.EmptyView
import widget.NetworkImage
import widget.PrimaryButton

/**
 * The route annotation exposes this scene under the path post/personDetail; callers pass the
 * viewed user in the "userId" argument.
 */
@Router(path = "post/personDetail")
class PersonDetailScene : ComposeScene() {

    /**
     * Obtained through the viewModels delegate; its state flow supplies the user, tab labels and
     * posts that PersonDetailContent collects.
     */
    val detailViewModel: PersonDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing "userId" key both fall back to the configured current
        // user, so the page then shows one's own profile and isSelf becomes true.
        val userId = arguments?.getString("userId") ?: Config.instance.userId
        // The load is requested with a delay of 500, in whatever unit handleEvent uses; until the
        // state holds a user, the content composes nothing.
        detailViewModel.handleEvent(PersonDetailLoad(userId), delay = 500)

        // The content lambda receives this scene and the same resolved userId, so the composed
        // page and the load request refer to one user.
        setContent(composableLambdaInstance(-1193525361, true, PersonDetailLambda2(this, userId, 2)))
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun PersonDetailContent(userId: String) {
        // Recomputed on every recomposition; true only when the viewed ID matches the configured
        // current user.
        val isSelf = userId == Config.instance.userId
        // collectAsState recomposes this function each time the view model emits a new state.
        val uiState by detailViewModel.state.collectAsState()
        // Nothing is shown until the user detail has been loaded.
        val user = uiState.user ?: return
        // The page count is fixed at 2 to match the branch below (0 is info, any other page is
        // posts). The tab labels from state only name the pages, so tabs should hold at least two
        // entries for TabBar's indicator lookup to find the current page.
        val pagerState = rememberPagerState(pageCount = { 2 })
        // The Box lets the back button be layered over the scrolling list at the top-left corner.
        Box {
            LazyColumn {
                item { UserHeader(user) }
                item { TabBar(pagerState, uiState.tabs) }
                item {
                    // The pager is a single LazyColumn item, so both pages scroll together with
                    // the header and tab bar.
                    HorizontalPager(state = pagerState) { page ->
                        if (page == 0) {
                            UserInfoSection(user, isSelf)
                        } else {
                            PostList(isSelf, uiState.posts)
                        }
                    }
                }
            }
            // Declared after the LazyColumn so it draws on top of the content; status-bar padding
            // keeps it below the system bar, and a tap calls navigateBack on the scene.
            Image(
                painter = painterResource(R.drawable.icon_back_white),
                contentDescription = null,
                modifier = Modifier
                    .statusBarsPadding()
                    .align(Alignment.TopStart)
                    .size(40.dp)
                    .clip(CircleShape)
                    .clickable { navigateBack() },
                contentScale = ContentScale.Inside,
            )
        }
    }

    /** Header with background image, name, id and avatar, followed by the rounded sheet top. */
    @Composable
    fun UserHeader(info: UserInfo) {
        // The header height is 43% of the screen height in dp; on an 800dp-tall screen that gives
        // 344dp.
        val screenH = LocalConfiguration.current.screenHeightDp.toFloat()
        Box(
            modifier = Modifier
                .height((screenH * 0.43f).dp)
                .fillMaxWidth(),
        ) {
            // The background image fills the whole header box and is cropped to keep its aspect
            // ratio.
            DrawableImage(R.drawable.mine_user_bg, Modifier.fillMaxSize(), ContentScale.Crop)
            // Anchored to the bottom, so the name, ID, avatar and white strip all sit on the lower
            // edge of the background image.
            Column(modifier = Modifier.align(Alignment.BottomStart)) {
                Box(
                    modifier = Modifier
                        .background(Color.Transparent)
                        .fillMaxWidth()
                        .padding(end = 16.dp, bottom = 29.dp),
                ) {
                    Column(modifier = Modifier.padding(start = 16.dp).align(Alignment.BottomStart)) {
                        // A null nickname renders as empty text, so the ID line keeps its place.
                        Text(
                            text = info.nickname ?: "",
                            modifier = Modifier.padding(bottom = 7.dp),
                            color = Color(0xFF2F2F2F),
                            style = MaterialTheme.typography.labelLarge.copy(fontSize = 16.sp),
                        )
                        Text(
                            text = "ID:${info.userId}",
                            color = Color(0xFF2F2F2F),
                            fontSize = 10.sp,
                            style = MaterialTheme.typography.labelMedium.copy(fontSize = 12.sp),
                        )
                    }
                    // The avatar and its frame share one Box and are both centered, so the 60dp
                    // frame surrounds the 50dp circular avatar with 5dp on each side.
                    Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                        NetworkImage(
                            info.avatar,
                            Modifier
                                .align(Alignment.Center)
                                .size(50.dp)
                                .clip(CircleShape),
                        )
                        AvatarFrame(
                            info.avatarFrame,
                            Modifier
                                .align(Alignment.Center)
                                .size(60.dp),
                        )
                    }
                }
                // This column has no children, so its height comes only from the 22dp top padding;
                // it paints a white strip with 20dp rounded top corners along the bottom of the
                // header.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                        .background(Color.White)
                        .padding(top = 22.dp),
                ) {
                }
            }
        }
    }

    /**
     * The first pager page shows labelled rows for gender, age, level, hobbies and signature, then
     * an album strip, then either a chat button for other users or edit and publish buttons for
     * oneself.
     */
    @Composable
    fun UserInfoSection(user: UserInfo, isSelf: Boolean) {
        Column(modifier = Modifier.fillMaxSize().padding(start = 16.dp, top = 36.dp, end = 16.dp)) {
            Text(
                text = "基本信息",
                style = MaterialTheme.typography.labelLarge.copy(fontSize = 14.sp),
            )
            Row(
                modifier = Modifier.padding(top = 14.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SectionLabel("性别:")
                // Gender code 1 shows 男 (male), 2 shows 女 (female), and any other value shows 未知
                // (unknown).
                Text(
                    text = when (user.gender) {
                        1 -> "男"
                        2 -> "女"
                        else -> "未知"
                    },
                    modifier = Modifier.padding(start = 5.dp),
                    color = TextSecondary,
                    style = MaterialTheme.typography.labelMedium.copy(fontSize = 12.sp),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                SectionLabel("年龄:")
                // A null age shows empty text rather than a placeholder.
                Text(
                    text = user.age?.toString() ?: "",
                    modifier = Modifier.padding(start = 5.dp),
                    color = TextSecondary,
                    style = MaterialTheme.typography.labelMedium.copy(fontSize = 12.sp),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                SectionLabel("等级:")
                LevelBadge(user.level, user.levelIcon)
            }
            // This row is not vertically centered because the tag FlowRow can wrap onto several
            // lines, and the label then stays aligned with the top line.
            Row {
                SectionLabel("爱好:")
                UserTags(user.hobbies)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                SectionLabel("签名:")
                Text(
                    text = user.signature ?: "",
                    modifier = Modifier.padding(start = 5.dp),
                    color = TextSecondary,
                    style = MaterialTheme.typography.labelMedium.copy(fontSize = 12.sp),
                )
            }
            Text(
                text = "相册",
                modifier = Modifier.padding(top = 15.dp),
                style = MaterialTheme.typography.labelLarge.copy(fontSize = 14.sp),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the album strip all of the row width left after the 10dp spacer
                // and the arrow icon.
                LazyRow(
                    modifier = Modifier.padding(top = 14.dp).weight(1f),
                    contentPadding = PaddingValues(start = 15.dp),
                ) {
                    // albumItems adds this user's album entries into the LazyRow's item scope.
                    albumItems(user)
                }
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(R.drawable.icon_arrow_black),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 16.dp),
                )
            }
            Spacer(modifier = Modifier.height(34.dp))
            // Other users get a chat button that calls openChat with the viewed user; one's own
            // profile gets edit-profile and publish-post buttons instead.
            if (!isSelf) {
                // The two padding calls add up: 14dp + 16dp gives 30dp on each side, plus 34dp on
                // top and 10dp at the bottom.
                PrimaryButton(
                    text = "聊天",
                    modifier = Modifier
                        .padding(horizontal = 14.dp)
                        .padding(start = 16.dp, top = 34.dp, end = 16.dp, bottom = 10.dp),
                    onClick = { openChat(user) },
                )
            } else {
                // Both buttons use weight(1f), so they split the width equally once the 20dp
                // spacer between them is taken out.
                Row(modifier = Modifier.fillMaxWidth()) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xFF5EAEFF))
                            .clickable { openEditProfile() },
                    ) {
                        Text(
                            text = "编辑个人资料",
                            modifier = Modifier.padding(vertical = 10.dp).align(Alignment.Center),
                            color = Color.White,
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp),
                        )
                    }
                    Spacer(modifier = Modifier.width(20.dp))
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(Color(0xFF5EAEFF))
                            .clickable { openPublishPost() },
                    ) {
                        Text(
                            text = "发布动态",
                            modifier = Modifier.padding(vertical = 10.dp).align(Alignment.Center),
                            color = Color.White,
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 16.sp),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(42.dp))
            }
        }
    }

    /** Comma separated tags shown as chips. */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun UserTags(tags: String?) {
        // A null string renders nothing at all, not even an empty FlowRow.
        if (tags == null) return
        // split keeps empty pieces and surrounding spaces. For example, "a,,b " gives three chips
        // "a", "" and "b ", and an empty string gives one empty chip.
        val list = tags.split(",")
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 7.dp, top = 5.dp, end = 4.dp, bottom = 10.dp),
        ) {
            // Each chip's outer 8dp horizontal padding spaces the chips apart outside the clip,
            // while the inner 10dp padding sits inside the grey rounded background.
            list.forEach { t ->
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFF6F7F9))
                        .padding(horizontal = 10.dp),
                ) {
                    Text(
                        text = t,
                        style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFF5C9DFB), fontSize = 12.sp),
                    )
                }
            }
        }
    }

    /**
     * The tab strip is bound to the pager: its selection follows the pager's current page, and
     * tapping a tab scrolls the pager.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun TabBar(state: PagerState, tabs: List<String>) {
        // animateScrollToPage suspends, so taps launch it in this scope; the scope is tied to this
        // composition, so a running animation ends if the tab bar leaves it.
        val scope = rememberCoroutineScope()
        val shape = RoundedCornerShape(4.dp)
        // The selected index, the indicator and each tab's selected flag all read
        // state.currentPage, so they also update when the user swipes the pager. The indicator
        // indexes tabPositions, which has one entry per label, by that page.
        TabStrip(
            selectedTabIndex = state.currentPage,
            containerColor = Color.Transparent,
            edgePadding = 8.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    Modifier
                        .tabIndicatorOffset(tabPositions[state.currentPage])
                        .clip(shape),
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, label ->
                    Tab(
                        selected = state.currentPage == index,
                        onClick = { scope.launch { state.animateScrollToPage(index) } },
                        text = { Text(text = label) },
                    )
                }
            },
        )
    }

    /**
     * The second pager page receives isSelf from PersonDetailContent as its first argument and
     * passes it to each PostCard, where it controls the delete icon.
     */
    @Composable
    fun PostList(isDynamic: Boolean, items: List<Post>) {
        val screenH = LocalConfiguration.current.screenHeightDp.toFloat()
        // With no posts, an EmptyView with a top padding of 20 replaces the list.
        if (items.isEmpty()) {
            EmptyView(topPadding = 20)
        } else {
            // The list is nested inside the outer LazyColumn, and a vertically scrolling list
            // inside another needs a bounded height, so it is fixed at 70% of the screen height;
            // an 800dp screen gives 560dp.
            LazyColumn(modifier = Modifier.height((screenH * 0.7f).dp)) {
                // Each post becomes one PostCard, which receives the same flag.
                items(items) { post ->
                    PostCard(isDynamic, post)
                }
            }
        }
    }

    /**
     * One post card holds the author row, selectable text, media content, time, the first topic
     * chip and the action row. The navigator defaults to rememberNavigator and is reused by the
     * card's click handlers.
     */
    @Composable
    fun PostCard(isSelf: Boolean, postEntity: Post, navigator: Navigator = rememberNavigator()) {
        Box(modifier = Modifier.fillMaxHeight()) {
            Column {
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 15.dp, end = 16.dp)
                        .fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PostAvatar(postEntity) {}
                    Column(modifier = Modifier.weight(1f).padding(start = 9.dp)) {
                        Row(verticalAlignment = Alignment.Bottom) {
                            Text(
                                text = postEntity.nickname ?: "",
                                color = Color(0xFF2F2F2F),
                                fontSize = 16.sp,
                            )
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The gender icon and age sit on one line, with the optional topic
                            // hint after them.
                            GenderIcon(postEntity.gender)
                            Text(
                                text = postEntity.age?.toString() ?: "",
                                modifier = Modifier.padding(start = 5.dp),
                                color = Color(0xFF5974FF),
                                fontSize = 10.sp,
                            )
                            val topic = postEntity.topic
                            // Only the first comma-separated part of topic is shown, prefixed with
                            // ta也喜欢 ("ta also likes"). For example, topic "music,film" shows
                            // "ta也喜欢music", and a topic with no comma is shown whole.
                            if (topic != null) {
                                Text(
                                    text = "ta也喜欢" + topic.split(",")[0],
                                    modifier = Modifier.padding(start = 12.dp),
                                    color = Color(0xFF00585E),
                                    fontSize = 10.sp,
                                )
                            }
                        }
                    }
                    // The delete icon appears only when the flag is true; tapping it calls
                    // deletePost with this card's navigator and post.
                    if (isSelf) {
                        Image(
                            painter = painterResource(R.drawable.guild_delete),
                            contentDescription = "删除",
                            modifier = Modifier.clickable { deletePost(navigator, postEntity) },
                        )
                    }
                }
                // SelectionContainer lets the reader long-press to select and copy the post text.
                SelectionContainer {
                    PostText(postEntity)
                }
                // One PostClickEvent is built per card and shared with PostContent and PostItem.
                // Avatar, image and topic taps go to the navigator, and video taps go to the
                // scene's openVideo.
                val clickEvent = PostClickEvent(
                    onAvatarClick = { navigator.openUserDetail(it) },
                    onImageClick = { navigator.openImagePreview(it) },
                    onVideoClick = { openVideo(it) },
                    onTopicClick = { navigator.openTopic(it) },
                )
                PostContent(postEntity, clickEvent)
                // TimeFormatter converts the post's time value into the display string.
                Text(
                    text = TimeFormatter.format(postEntity.time),
                    modifier = Modifier.padding(start = 17.dp, top = 7.dp),
                    color = Color(0xFF004081),
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 10.sp),
                )
                Spacer(modifier = Modifier.height(8.dp))
                val topics = postEntity.topics
                // Only the first entry of topics becomes a chip; a null or empty list hides the
                // chip entirely.
                if (topics != null && !topics.isEmpty()) {
                    // offset shifts the chip 16dp right when it is drawn without changing its
                    // measured width.
                    Row(
                        modifier = Modifier
                            .offset(x = 16.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color(0xFFF6F7F9)),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.post_send_topic),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 4.dp, end = 2.dp)
                                .padding(vertical = 2.dp),
                        )
                        Text(
                            text = topics[0],
                            modifier = Modifier.padding(end = 4.dp),
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = 10.sp),
                        )
                    }
                }
                // The like, comment and report row reuses the same click event object as the
                // content above.
                PostItem(postEntity, clickEvent)
            }
        }
    }

    /** Like, comment and report actions; each icon grows briefly when tapped. */
    @Composable
    fun PostItem(post: Post, clickEvent: PostClickEvent, navigator: Navigator = rememberNavigator()) {
        var likeAnimating by remember { mutableStateOf(false) }
        var commentAnimating by remember { mutableStateOf(false) }
        var reportAnimating by remember { mutableStateOf(false) }
        var extraAnimating by remember { mutableStateOf(false) }
        // Each icon size eases between a rest value and an enlarged value whenever its flag flips:
        // 16dp to 24dp for like, comment and report.
        val likeSize by animateDpAsState(if (likeAnimating) 24.dp else 16.dp, label = "")
        val commentSize by animateDpAsState(if (commentAnimating) 24.dp else 16.dp, label = "")
        val reportSize by animateDpAsState(if (reportAnimating) 24.dp else 16.dp, label = "")
        val extraSize by animateDpAsState(if (extraAnimating) 30.dp else 22.dp, label = "")
        // These checks make each icon grow and then shrink back. A tap sets the flag, the size
        // animates toward the larger value, and on the recomposition where it reaches that value
        // exactly the flag is cleared, so the target returns to the rest size. Without the reset,
        // the icon would stay enlarged.
        if (likeSize == 24.dp) {
            likeAnimating = false
        }
        if (commentSize == 24.dp) {
            commentAnimating = false
        }
        if (reportSize == 24.dp) {
            reportAnimating = false
        }
        if (extraSize == 30.dp) {
            extraAnimating = false
        }
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 3.dp)
                .height(41.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .clip(CircleShape)
                    .clickable {
                        // The flag is set before the callback, so the size bump starts whatever
                        // onLikeClick does.
                        likeAnimating = true
                        clickEvent.onLikeClick(post)
                    },
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                // likeStatus 1 shows the love icon and any other value shows the applaud icon; the
                // size comes from the animated likeSize.
                Image(
                    painter = painterResource(
                        if (post.likeStatus == 1) R.drawable.post_item_iv_love else R.drawable.post_item_iv_applaud,
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(likeSize).clip(RoundedCornerShape(5.dp)),
                )
                // A null like count shows nothing, while a null comment count below shows "0";
                // non-null counts go through formatCount.
                Text(
                    text = post.likes?.let { formatCount(it) } ?: "",
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color(0xFFBEBEBE),
                    fontSize = 10.sp,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Spacer(modifier = Modifier.width(8.dp))
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable {
                        // The comment icon bumps in the same way before onCommentClick receives
                        // the post.
                        commentAnimating = true
                        clickEvent.onCommentClick(post)
                    },
            ) {
                Spacer(modifier = Modifier.width(8.dp))
                Image(
                    painter = painterResource(R.drawable.post_item_iv_comments),
                    contentDescription = null,
                    modifier = Modifier.size(commentSize).clip(RoundedCornerShape(5.dp)),
                )
                Text(
                    text = post.commentCount?.let { formatCount(it) } ?: "0",
                    modifier = Modifier.padding(start = 4.dp),
                    color = Color(0xFFBEBEBE),
                    fontSize = 10.sp,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The report icon is clickable on its own: a tap starts its size bump and opens the
            // report screen for this post through the navigator.
            Image(
                painter = painterResource(R.drawable.post_item_iv_report),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 14.dp)
                    .size(reportSize)
                    .clip(RoundedCornerShape(5.dp))
                    .clickable {
                        reportAnimating = true
                        navigator.openReport(post)
                    },
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }

    /**
     * A shared label for the info rows, in the secondary colour at 12sp; its 7dp vertical padding
     * also sets the minimum height of each row.
     */
    @Composable
    fun SectionLabel(text: String) {
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, top = 7.dp, bottom = 7.dp),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.labelMedium.copy(fontSize = 12.sp),
        )
    }

    /** The page (PersonDetailContent) in the explicit-composer form app.post.PersonDetailLambda2 calls (the scene's content). */
    @Suppress("UNCHECKED_CAST")
    fun TopBar(changed: Int, composer: androidx.compose.runtime.Composer, userId: String) {
        // Wraps PersonDetailContent for the userId the scene resolved and invokes it with the
        // caller's composer, passing 0 rather than the incoming changed value.
        val body: @Composable () -> Unit = { PersonDetailContent(userId) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
