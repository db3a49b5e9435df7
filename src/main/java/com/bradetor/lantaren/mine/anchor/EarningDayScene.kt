/*
 * Shows one period's income records for a user as a scrolling list over a background image.
 * `onCreate` reads the user id and time from the route arguments. When both are present, it sends
 * one refresh event to the view model. `earningDayContent` then collects the view model's state
 * and renders one row per record, each with a divider under it.
 */
package com.bradetor.lantaren.mine.anchor

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import app.earnings.EarningDayViewModel
import app.earnings.RefreshTimeEvent
import app.core.Navigator
import app.core.rememberNavigator
import com.bradetor.lantaren.library.base.setContent

/**
 * This route path is the one `EarningDetailScene` navigates to when a month card is tapped, which
 * supplies the `userId` and `time` arguments.
 */
@Router(path = "mine/earningDayDetail")
class EarningDayScene : ComposeScene(){

    private val viewModel by viewModel<EarningDayViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle keys match exactly, so the id must arrive under "userId" with a lowercase d; a
        // missing key or missing arguments gives null here.
        val userID = arguments?.getString("userId")
        val time = arguments?.getString("time")
        // Both values are required for the refresh, so if either is null no event is sent and the
        // list shows whatever the view model's initial state holds.
        if (userID != null && time != null){
            viewModel.dispatchThrottled(RefreshTimeEvent(time,userID), 500L)
        }
        // `time` is captured once here and passed into the composable; later recompositions read
        // the same value.
        setContent { earningDayContent(time) }
    }

    @Composable
    fun earningDayContent(time: String?, navigator: Navigator = rememberNavigator()){
        val state by viewModel.state.collectAsState()

        Box(modifier = Modifier.fillMaxSize()){
            Image(
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop,
                painter = painterResource(id = R.drawable.bg_mall),
                contentDescription = null)
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                TopBar(title = "直播收益明细", onBack = { navigator.pop() }, Color.Transparent)

                // `refresh` is fixed at false and both callbacks are empty, so the pull container
                // never shows a refreshing state and pulling sends no event.
                PullRefreshlLazyContent(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    refresh = false,
                    onRefresh = {},
                    onLoadMore = {},
                ) {
                    LazyColumn {
                        // Each row's key combines `id`, `createTime`, `remark` and `money`, so
                        // that combined value must be unique within `monthIncomeRecord`;
                        // LazyColumn rejects duplicate keys at runtime.
                        items(state.monthIncomeRecord, key = {it.id + it.createTime + it.remark + it.money}){ monthIncomeRecord ->

                            Row (
                                modifier = Modifier
                                    .clickable {
                                    }
                                    .fillMaxWidth()
                                    .padding(horizontal = 12.dp, vertical = 16.dp)
                            ){
                                Column(
                                    modifier = Modifier.weight(1f)
                                ) {
                                    Text(text = monthIncomeRecord.remark, fontWeight = FontWeight.Bold, fontSize = 15.sp, color = AppColor.White())
                                    Text(text = TimeUtils.utc(monthIncomeRecord.createTime), color =AppColor.White70(), fontSize = 12.sp)
                                }
                                Text(text = "+${monthIncomeRecord.money}", fontWeight = FontWeight.Bold, fontSize = 17.sp, color = AppColor.White())


                            }
                            VerticalDivider(modifier = Modifier.fillMaxWidth().padding(start = 8.dp, end = 8.dp), thickness = 0.3.dp, color = AppColor.LabelSub())

                        }
                    }
                }
            }
        }
    }

}
