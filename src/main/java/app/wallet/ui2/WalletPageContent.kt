/*
 * Builds the bodies of a wallet screen as small classes. Each class takes its state and callbacks
 * in the constructor, and its composable invoke operator draws the item for one pager page or grid
 * index. Record pages read the current GuildRecordState on every composition and, when their list
 * is empty, ask GuildRecordViewModel to load records. The withdraw page keeps its typed text in
 * remembered state, checks and converts it on each composition, and passes both the converted
 * amount and the raw text to PageHost when confirmed. Media cells report preview and icon taps
 * through the lambdas they were given.
 */
package app.wallet.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.didi.drouter.router.a
import com.google.android.gms.internal.cast.t0_2
import com.draremex.R
import com.bradetor.lantaren.wallet.account.ExchangeScene
import com.bradetor.lantaren.wallet.account.GuildRecordScene
import com.luck.picture.lib.entity.LocalMedia
import common.RecordHeader
import format.formatAmount
import host.PageHost
import util.ToastUtil
import wallet.ExchangeViewModel
import app.wallet.ui.GuildRecordState
import wallet.GuildRecordViewModel
import wallet.WalletAccount
import widget.EmptyView
import widget.InputField

/**
 * Draws one record page for a pager: page 0 shows firstTabItems and every other page number shows
 * secondTabItems, so page 1, page 2 and so on all share the second list.
 */
class WalletPageContent(
    private val recordState: State<GuildRecordState>,
    private val viewModel: GuildRecordViewModel,
    private val pagerState: PagerState,
    private val guildId: String,
    private val guildScene: GuildRecordScene,
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        // Reading recordState.value here subscribes this composition to the state, so new records
        // or a cleared list redraw the page without any other trigger.
        if (page == 0) {
            val records = recordState.value.firstTabItems
            Column(Modifier.fillMaxSize()) {
                RecordHeader()
                if (records.isNotEmpty()) {
                    // The clip comes before the background, so the white fill gets the rounded top
                    // corners; reversing the two would paint square corners under the clip.
                    LazyColumn(
                        Modifier
                            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
                            .fillMaxHeight()
                            .background(Color.White)
                    ) {
                        items(records) { record -> guildScene.RecordItem(record) }
                    }
                } else {
                    // The retry passes pagerState and guildId to loadRecords, so the view model
                    // can tell which page is asking; the list replaces this view only once the
                    // state reports a non-empty list.
                    EmptyView { viewModel.loadRecords(pagerState, guildId) }
                }
            }
        } else {
            val records = recordState.value.secondTabItems
            Column(Modifier.fillMaxSize()) {
                RecordHeader()
                if (records.isNotEmpty()) {
                    // This page has no clip or white fill, and instead uses 16dp side padding with
                    // 12dp gaps between records.
                    LazyColumn(
                        Modifier
                            .fillMaxHeight()
                            .padding(horizontal = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        items(records) { record -> guildScene.RecordItem(record) }
                    }
                } else {
                    EmptyView { viewModel.loadRecords(pagerState, guildId) }
                }
            }
        }
    }
}

/**
 * Draws the withdraw and exchange pages. The layout depends on how many pages there are: with
 * exactly one page the index is ignored and the exchange form is shown; otherwise index 0 is the
 * withdraw form and any other index is the exchange form.
 */
class WalletPageContent1(
    private val pages: List<*>,
    private val exchangeScene: ExchangeScene,
    private val accountState: State<WalletAccount>,
    private val exchangeViewModel: ExchangeViewModel,
    private val host: PageHost,
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        index: Int,
    ) {
        Column {
            if (pages.size == 1) {
                exchangeScene.renderExchangeForm(accountState, exchangeViewModel)
            } else {
                if (index == 0) {
                    // The typed text lives in remembered state, so it survives recompositions of
                    // this branch, and each change to it reruns the check and division below.
                    val input = remember { mutableStateOf("") }
                    // The amount shown is the entered number divided by 10
                    var amount = 0L
                    // An empty string passes this test because all is true on no characters, and
                    // the next line maps it to 0.
                    if (input.value.all { it in '0'..'9' }) {
                        amount = if (input.value.isEmpty()) 0L else input.value.toDouble().toLong() / 10
                    } else {
                        // Clearing the input during composition starts one more pass, and that
                        // pass sees an empty string, so the toast is not repeated. The amount
                        // stays 0 for the pass that cleared it.
                        ToastUtil.show("只能输入数字")
                        input.value = ""
                    }
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 18.dp, end = 18.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            "输入数量",
                            modifier = Modifier.padding(end = 12.dp),
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                        )
                        // The field gets the same input state that the digit check reads and the
                        // balance shortcut writes, so text typed here flows straight into the
                        // amount calculation.
                        InputField(
                            input,
                            "",
                            Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(20.dp))
                                .border(1.dp, Color(0xFF690000), RoundedCornerShape(14.dp))
                                .padding(start = 10.dp),
                            true,
                            false,
                            false,
                            false,
                            false,
                            0,
                            2,
                            null,
                            TextStyle(color = Color.Black, fontWeight = FontWeight.Medium),
                            MaterialTheme.typography.bodyMedium.copy(color = Color(0xFFA8D3FF), fontSize = 10.sp),
                        )
                        Text(
                            "兑换",
                            modifier = Modifier.padding(start = 12.dp),
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                        )
                        // This shows the amount already divided by 10, not the raw text, so "250"
                        // in the field displays 25.
                        Text(
                            "￥$amount",
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                        )
                    }
                    Spacer(Modifier.height(18.dp))
                    Row(horizontalArrangement = Arrangement.Center) {
                        // The balance is shown through formatAmount, but the shortcut beside it
                        // writes the unformatted toString value into the field.
                        Text(
                            "当前金币余额${formatAmount(accountState.value.balance)},",
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp),
                        )
                        Text(
                            "全部提现",
                            modifier = Modifier.clickable {
                                // Writing the balance into the input triggers a recomposition, so
                                // the balance text goes through the same digit check and division
                                // as typed text.
                                input.value = accountState.value.balance.toString()
                            },
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = Color(0xFF5974FF),
                                fontSize = 12.sp,
                            ),
                        )
                    }
                    Spacer(Modifier.height(32.dp))
                    // The click lambda captures the amount and text from the composition that
                    // built it. Each recomposition rebuilds the modifier, so a tap sends the
                    // latest converted amount together with the raw input string.
                    Box(
                        Modifier
                            .padding(horizontal = 80.dp)
                            .fillMaxWidth()
                            .background(Color(0xFFFFA47D), RoundedCornerShape(8.dp))
                            .clickable { host.confirmWithdraw(amount, input.value) },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            "确认提现",
                            modifier = Modifier.padding(vertical = 12.dp),
                            color = Color.White,
                        )
                    }
                } else {
                    // Every index other than 0 lands here when there are two or more pages, so any
                    // extra pages all repeat the exchange form.
                    exchangeScene.renderExchangeForm(accountState, exchangeViewModel)
                }
            }
            // The 59dp gap is added under whichever form was drawn, in both branches.
            Spacer(Modifier.height(59.dp))
        }
    }
}

/**
 * Draws one cell of a media grid. images[index] is read without a bounds check, so the grid must
 * not ask for an index beyond the list size. The same isVideo flag applies to every cell.
 */
class WalletPageContent2(
    private val images: List<LocalMedia>,
    private val onIconClick: (Int) -> Unit,
    private val isVideo: State<Boolean>,
    private val onPreview: (PageHost, Int, List<LocalMedia>) -> Unit,
    private val host: PageHost,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        Box {
            // The modifier passed here carries the square aspect ratio, the rounded clip and the
            // click that sends host, this index and the whole list to onPreview.
            a(
                images[index].availablePath,
                Modifier
                    .aspectRatio(1f)
                    .padding(8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { onPreview(host, index, images) },
                t0_2.p,
            )
            // This top-end box is the removal target: it reports the cell index through
            // onIconClick.
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 10.dp, end = 10.dp)
                    .clickable { onIconClick(index) }
            ) {
                Image(
                    painterResource(R.drawable.phone_delete_bg),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
                // Both images are centered in the same box, and this one is declared second, so
                // the close icon draws on top of the background image.
                Image(
                    painterResource(R.drawable.icon_close_white),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            // When the shared flag is true, the bottom-end badge appears and also calls
            // onIconClick with the index, the same callback as the top-end box.
            if (isVideo.value) {
                Image(
                    painterResource(R.drawable.post_ic_video),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 10.dp, bottom = 10.dp)
                        .clickable { onIconClick(index) },
                )
            }
        }
    }
}
