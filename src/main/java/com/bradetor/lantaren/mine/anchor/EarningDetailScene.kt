/*
 * Shows a user's income summary: a gradient header with the total amount, then a pull-to-refresh
 * list of per-month cards. `onCreate` reads the user id from the route arguments, sends an initial
 * refresh event to the view model when the id exists, and then installs `earningDetailContent`.
 * The composable collects the view model's state, and each state change recomposes the header
 * total, the refreshing flag and the month list. Pulling the list dispatches the same refresh
 * event. Tapping a month card opens the day-detail route with the user id and that month's time.
 */
package com.bradetor.lantaren.mine.anchor

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import app.earnings.EarningDetailViewModel
import app.earnings.PullRefreshEvent
import app.core.Navigator
import app.core.rememberNavigator
import com.bradetor.lantaren.library.base.setContent

@Router(path = "mine/earningDetail")
class EarningDetailScene : ComposeScene() {

    private val viewModel by viewModel<EarningDetailViewModel>()

    /**
     * `userId` is passed in from `onCreate` and reused both for pull-to-refresh and as a
     * navigation argument, so a null id disables refreshing and is forwarded as null.
     */
    @Composable
    private fun earningDetailContent(
        userId: String?,
        navigator: Navigator = rememberNavigator()
    ){
        val state by viewModel.state.collectAsState()
        // The white background sits under the `bg_mine` image, which is cropped to full width, so
        // the area below the image's drawn height shows white.
        Box(modifier = Modifier.fillMaxSize().background(Color.White)){
            Image(
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
                painter = painterResource(id = R.drawable.bg_mine),
                contentDescription = null)
            Column {
                // The gradient header clips its bottom corners to a 20dp radius, and the list
                // below starts directly under it.
                Column(
                    modifier = Modifier.background(
                        brush = Brush.verticalGradient(listOf(Color(0xFF7ED8EC), Color(0xFF3295FA))),
                        shape = RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp)
                    )
                ) {
                    // Title bar: centered title with a back button on the left
                    Box(modifier = Modifier.statusBarsPadding().fillMaxWidth().height(44.dp)) {
                        Text(
                            text = "直播收益",
                            modifier = Modifier.align(Alignment.Center).padding(horizontal = 60.dp),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium.copy(color = Color.White)
                        )
                        // The back button pops through `navigationScene` with a safe call, so it
                        // does nothing when that is null; the top bar in `EarningDayScene` uses
                        // the `Navigator` instead.
                        Image(
                            painter = painterResource(id = R.drawable.icon_back_white),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .offset(x = 2.dp)
                                .size(40.dp)
                                .clip(CircleShape)
                                .clickable { navigationScene?.pop() },
                            contentScale = ContentScale.Fit
                        )
                    }
                    Spacer(modifier = Modifier.height(40.dp))
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        Text(
                            text = "￥",
                            modifier = Modifier.offset(y = 4.dp),
                            style = MaterialTheme.typography.bodyMedium.copy(color = Color.White, fontSize = 16.sp)
                        )
                        // Null `monthDetail` or a null `diamond` both show "0"; otherwise the
                        // value's `toString()` is shown, so a `diamond` of 1250 renders as "1250"
                        // with no grouping or decimals added.
                        Text(
                            text = if (state.monthDetail?.diamond == null) "0" else state.monthDetail?.diamond.toString(),
                            style = MaterialTheme.typography.titleLarge.copy(color = Color.White, fontSize = 32.sp)
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = "收益总金额",
                        modifier = Modifier,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium.copy(color = Color.White, fontSize = 12.sp)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                }
                // The spinner follows `state.refreshing`, so it is up to the view model to clear
                // that flag after `PullRefreshEvent` is handled; with a null `userId`, the pull
                // dispatches nothing.
                PullRefreshlLazyContent(
                    modifier = Modifier.fillMaxSize(),
                    refresh = state.refreshing,
                    onRefresh = {
                        if (userId != null) {
                            viewModel.dispatch(PullRefreshEvent(userId))
                        }
                    },
                    onLoadMore = {},
                    isLoadMore = true,
                ){
                    LazyColumn {
                        // The header row is a separate non-keyed item, so it always shows, even
                        // when the month list is empty.
                        item {
                            Row (
                                modifier = Modifier
                                    .fillMaxWidth().padding(horizontal =  20.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ){
                                Text(text = "收益明细", fontSize = 15.sp, fontWeight = FontWeight.Bold)
                            }
                        }
                        // A null `monthDetail` or null list falls back to an empty list. Rows are
                        // keyed by `month`, so two entries with the same month would collide and
                        // LazyColumn would reject them.
                        items(state.monthDetail?.monthIncomeDetailList ?: listOf(), key = {it.month}){ data ->
                            Row (
                                modifier = Modifier.padding(top =  24.dp).fillMaxWidth().padding(horizontal = 20.dp),
                                verticalAlignment = Alignment.Bottom
                            ){
                                Column(modifier = Modifier.weight(1f)){
                                    // The month value is printed as-is and followed by a suffix,
                                    // so a `month` of 3 becomes "3月".
                                    Text(text = "${data.month}月", fontSize = 15.sp, fontWeight = FontWeight.Bold)
                                    Text(text = "收益总金额", fontSize = 11.sp, color = AppColor.LabelSub(), modifier = Modifier.padding(top = 6.dp))
                                }
                                Row(
                                    verticalAlignment = Alignment.Bottom,
                                    horizontalArrangement = Arrangement.Center
                                ){
                                    Text(text = "￥", fontSize = 15.sp, modifier = Modifier.padding(bottom = 4.dp))
                                    Text(text = data.diamond.toString(), fontWeight = FontWeight.Bold,fontSize = 24.sp)
                                }
                            }
                            // `clickable` comes before the paddings, so the whole padded strip is
                            // tappable, while the rounded background is drawn only inside the 20dp
                            // horizontal inset. If `userId` is null, `putString` stores null, and
                            // `EarningDayScene` then skips its refresh because it needs both
                            // values.
                            Row (
                                modifier = Modifier
                                    .clickable { navigator.navigate("mine/earningDayDetail", Bundle().apply { putString("userId", userId); putString("time", data.time) }) }
                                    .padding(top =  16.dp)
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                                    .background(brush = AppColor.MineBg(), shape = RoundedCornerShape(12.dp))
                                    .padding(horizontal = 20.dp, vertical = 12.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ){
                                // The gift icon is fixed at 20dp, and the two following sections
                                // each take `weight(1f)`, so they split the remaining width
                                // evenly.
                                Image(painter = painterResource(R.drawable.icon_gift), contentDescription = null, modifier = Modifier.size(20.dp))
                                Row (
                                    modifier = Modifier.weight(1f).padding(horizontal = 14.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ){
                                    Text(text = "礼物收益：", fontSize = 13.sp, color = AppColor.Label13(), modifier = Modifier.padding(end = 4.dp))
                                    Text(text ="￥${data.gift}", fontWeight = FontWeight.Bold,fontSize = 16.sp, modifier = Modifier.padding(end =  10.dp))
                                }
                                // A 0.5dp vertical separator between the gift and live sections;
                                // the same separator repeats before the trailing arrow.
                                Spacer(modifier = Modifier.fillMaxHeight().width(0.5.dp).background(brush = AppColor.ChatDivider()))
                                Column (
                                    modifier = Modifier.weight(1f).padding(horizontal = 16.dp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.Start
                                ){

                                    Row ( verticalAlignment = Alignment.Bottom){
                                        Row (
                                            modifier = Modifier.weight(1f),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ){
                                            Text(text = "直播收益：", fontSize = 13.sp, color = AppColor.Label13())
                                            Text(text ="￥${data.live}", fontWeight = FontWeight.Bold,fontSize = 16.sp, modifier = Modifier.padding(end = 14.dp))
                                        }
                                        // The badge has a fixed 56×16dp size with a 0.5dp rounded
                                        // border, so its 8sp label with 6.4dp side padding must
                                        // fit inside that box or it will be clipped.
                                        Column (
                                            modifier = Modifier
                                                .padding(horizontal = 8.dp)
                                                .size(width = 56.dp, height = 16.dp)
                                                .border(
                                                    width = 0.5.dp,
                                                    color = AppColor.Support(),
                                                    shape = RoundedCornerShape(20.dp)
                                                ),
                                            verticalArrangement = Arrangement.Center,
                                            horizontalAlignment = Alignment.CenterHorizontally
                                        ){
                                            Text(text = "团队流水返佣", fontSize = 8.sp, color = AppColor.Support(), modifier = Modifier.padding(horizontal = 6.4.dp))
                                        }
                                    }
                                    Text(text = "直播币收益：", fontSize = 13.sp, color = AppColor.Label13(), modifier = Modifier.padding(top = 8.dp))
                                }
                                Spacer(modifier = Modifier.fillMaxHeight().width(0.5.dp).background(brush = AppColor.ChatDivider()))
                                Text(text = " >", color = AppColor.LabelTertiary(), fontWeight = FontWeight.Bold)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This reads the key "userID" with an uppercase D, while the bundle built for the day
        // screen uses "userId"; callers of this route must use this exact spelling.
        val userId = arguments?.getString("userID")
        if (userId != null) {
            // The initial load goes through the throttled dispatch with 500L, while
            // pull-to-refresh uses plain `dispatch`.
            viewModel.dispatchThrottled(PullRefreshEvent(userId), 500L)
        }
        setContent { earningDetailContent(userId) }
    }
}
