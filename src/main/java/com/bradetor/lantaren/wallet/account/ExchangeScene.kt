/*
 * Shows a coin-balance screen under the route given on the class. The scene's setup turns
 * view-model messages into toasts and sets renderScreen as its content. renderScreen collects the
 * exchange state and the account state. The account's association id decides whether the pager has
 * one tab or two, and each page renders either the exchange form or WithdrawForm.
 * renderExchangeForm keeps the typed amount in its own remembered state, offers a fill-all
 * shortcut from the exchange balance, and sends the raw text to exchange on confirm. A fixed block
 * of rules text follows the pager in the same scroll column.
 */
package com.bradetor.lantaren.wallet.account

import account.AccountViewModel
import android.os.Bundle
import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.Navigator
import com.bytedance.scene.ktx.activityViewModels
import com.bytedance.scene.ktx.viewModels
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import common.showToast
import ui.InputField
import ui.PagerTabs
import ui.TitleBar
import util.collectFlow
import util.formatBalance
import app.core.rememberNavigator
import wallet.ExchangeUiState
import wallet.ExchangeViewModel

/**
 * The annotation registers the scene under this path, so navigating by path depends on this string
 * matching exactly.
 */
@Router(path = "wallet/exchange")
class ExchangeScene : ComposeScene() {

    /**
     * This view model is scoped to this scene, and its messages flow is what the setup method
     * collects into toasts.
     */
    val exchangeViewModel by viewModels<ExchangeViewModel>()

    /**
     * This view model is activity-scoped, so it is shared with other scenes of the same activity
     * rather than created for each scene.
     */
    val accountViewModel by activityViewModels<AccountViewModel>()


    /**
     * The super call runs first. Message collection then starts before setContent, so toasts can
     * show from the moment the UI is set.
     */
    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // Passing this as the owner ties collection to the scene, and each emitted message becomes
        // a toast.
        collectFlow(this, exchangeViewModel.messages(this)) {
            showToast(it)
        }
        setContent {
            renderScreen()
        }

    }

    /**
     * amount is the collected exchange state, and amountDialogData is the view model that receives
     * the exchange call. The typed text lives only in this composable's remember, so it is lost
     * whenever the composable leaves composition.
     */
    @Composable
    fun renderExchangeForm(
         amount: State<ExchangeUiState>,
         amountDialogData: ExchangeViewModel
    ) {
        val amountState = remember { mutableStateOf("") }
        // This check runs on every recomposition. isDigitsOnly is true for an empty string, so
        // only input with a non-digit, such as "12a" or "1.5", triggers the toast and clears the
        // field to empty.
        if(!TextUtils.isDigitsOnly(amountState.value)){
            showToast("只能输入数字")
            amountState.value = ""
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, end = 18.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "输入数量",
                modifier = Modifier.padding(end = 12.dp),
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
            )
            // The field shares amountState directly, so each edit drives both the digit check
            // above and the amount echoed at the end of the row.
            InputField(
                value = amountState,
                label = "",
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(20.dp))
                    .border(1.dp, Color(0xFF690000), RoundedCornerShape(14.dp))
                    .padding(start = 10.dp),
                singleLine = true,
                readOnly = false,
                isError = false,
                maxLines = 2,
                textStyle = TextStyle(color = Color.Black, fontWeight = FontWeight.Bold),
                placeholderStyle = MaterialTheme.typography.bodyMedium.copy(
                    color = Color(0xFFA8D3FF),
                    fontSize = 10.sp
                )
            )
            // This text uses the shared 14sp style so it matches the "输入数量" label on the left.
            r2Text(
                text = "兑换",
                modifier = Modifier.padding(start = 12.dp)
            )
            Image(painterResource(R.drawable.icon_diamond), null)

            // 金额
            Text(
                text = amountState.value,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 14.sp)
            )
        }
        Spacer(Modifier.height(18.dp))
        Row(horizontalArrangement = Arrangement.Center) {
            Text(
                text = "当前金币余额" + formatBalance(amount.value.balance) + ",",
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = 12.sp)
            )
            Text(
                text = "全部兑换",
                modifier = Modifier.clickable {
                    // This writes the unformatted balance, while the label beside it shows
                    // formatBalance of the same value. The digit check above still runs on the
                    // written text.
                    amountState.value = amount.value.balance.toString()
                },
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = Color(0xFF5974FF),
                    fontSize = 12.sp
                )
            )
        }
        Spacer(Modifier.height(32.dp))
        // The click sends whatever text the field holds, including an empty string. The form
        // itself checks neither a minimum nor the balance before calling exchange.
        Box(
            modifier = Modifier
                .padding(horizontal = 80.dp)
                .fillMaxWidth()
                .background(Color(0xFFFFA47D), RoundedCornerShape(8.dp))
                .clickable { amountDialogData.exchange(amountState.value) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "确认兑换",
                modifier = Modifier.padding(vertical = 12.dp),
                color = Color.White
            )
        }

    }

    /**
     * The style is fixed at bodyMedium with a 14sp size; only the text and the modifier vary per
     * call.
     */
    @Composable
    private fun r2Text(text: String, modifier: Modifier) {
        Text(
            text = text,
            modifier = modifier,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
        )
    }

    /**
     * Both parameters default from composition. viewModel() resolves an ExchangeViewModel from the
     * current owner, and rememberNavigator supplies the navigator that is forwarded only to
     * WithdrawForm.
     */
    @Composable
      fun renderScreen(
        amountDialogData: ExchangeViewModel = viewModel(),
        amount: Navigator = rememberNavigator()
    ) {
        // This collected exchange state feeds both the large balance figure and the exchange form.
        val observeAsState = amountDialogData.state.collectAsState()

        // The account state value may be null, and the tab decision below treats null the same as
        // a missing id.
        val accountData = accountViewModel.state.collectAsState()

        Column {
            // The five colour stops are spaced evenly at 0, 0.25, 0.5, 0.75 and 1. The background
            // stays solid orange down to the halfway point, then fades to white by three quarters
            // of the height.
            Box(
                modifier = Modifier.background(
                    Brush.verticalGradient(
                        listOf(
                            Color(0xFFFFA47D),
                            Color(0xFFFFA47D),
                            Color(0xFFFFA47D),
                            Color(0xFFFFFFFF),
                            Color(0xFFFFFFFF)
                        )
                    )
                )
            ) {
                Column {
                    // 金币兑换标题
                    TitleBar("金币兑换", { requireNavigationScene().pop() }, Color.Transparent) {}
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        Text(
                            text = "金币余额",
                            modifier = Modifier.padding(start = 16.dp, top = 19.dp),
                            style = MaterialTheme.typography.bodyMedium.copy(
                                color = Color(0xFF690000),
                                fontSize = 14.sp
                            )
                        )
                        Spacer(Modifier.height(25.dp))
                        // The negative x offset shifts the centred icon and amount 16dp to the
                        // left of true centre.
                        Row(
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .fillMaxWidth()
                                .offset(x = (-16).dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(painterResource(R.drawable.icon_gold), null)
                            Spacer(Modifier.width(6.dp))
                            Text(
                                text = formatBalance(observeAsState.value.balance),
                                style = MaterialTheme.typography.titleLarge.copy(
                                    color = Color(0xFF690000),
                                    fontSize = 34.sp
                                )
                            )
                        }
                        Spacer(Modifier.height(36.dp))
                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(Color.White)
                        ) {
                            // The tabs depend on the account's association id. For an id such as
                            // "7", isNullOrEmpty is false and takeIf keeps it, so let yields both
                            // tabs. For a null state, null userInfo or an empty id, isNullOrEmpty
                            // is true and takeIf returns null. The elvis then falls back to the
                            // single diamond tab.
                            val options = accountData.value?.userInfo?.association?.id.isNullOrEmpty().takeIf { it == false
                            }?.let {  listOf("金币提现","兑换钻石") }?: listOf("兑换钻石")// 有账户时显示两个按钮
                            // The page-count lambda reads options.size, so the pager follows the
                            // option list when the account state changes between one tab and two.
                            val pagerState = rememberPagerState(initialPage = 0) { options.size }
                            val focusManager = LocalFocusManager.current
                            // 切换页面时收起输入法
                            LaunchedEffect(pagerState.currentPage) {
                                focusManager.clearFocus()
                            }
                            Spacer(Modifier.height(26.dp))
                            // 只有一个选项时指示器与背景同色
                            val indicatorColor = if (options.size == 1) Color(0xFFFFFFFF) else Color(0xFF690000)
                            PagerTabs(
                                pagerState,
                                options,
                                indicatorColor = indicatorColor,
                                selectedColor = Color(0xFF690000),
                                unselectedColor = Color(0xFF690000)
                            )
                            Spacer(Modifier.height(25.dp))
                            // wrapContentHeight lets each page take its form's own height inside
                            // the scrolling column.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier.wrapContentHeight()
                            ) { pageIndex ->
                                Column {
                                    // Pages are picked by label text, not by index, so the one-tab
                                    // case still shows the exchange form at index 0. Any label
                                    // other than the diamond one goes to WithdrawForm, so renaming
                                    // that label in options without changing this check would send
                                    // its page to the withdraw form.
                                    if (options[pageIndex] == "兑换钻石") {
                                        renderExchangeForm(observeAsState, amountDialogData)
                                    } else {
                                        // The navigator passed in as amount is handed on here and
                                        // used nowhere else in this file.
                                        WithdrawForm(amountDialogData, amount)
                                    }
                                }
                            }
                        }
                        Spacer(Modifier.height(30.dp))
                        // This box has no click handler; it only serves as a styled heading for
                        // the rules text below.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = 96.dp)
                                .fillMaxWidth()
                                .background(Color(0xFFFA9C5E), RoundedCornerShape(18.dp))
                                .border(4.dp, Color(0xFFEF7B2D), RoundedCornerShape(20.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "提现说明",
                                modifier = Modifier.padding(vertical = 12.dp),
                                color = Color.White,
                                style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
                            )
                        }
                        Spacer(Modifier.height(25.dp))

                        // 提示说明
                        val contentDesc =
                            "1.金币可提现，可兑换平台货币——钻石，提现比例为金币：RMB（10:1）；兑换钻石比例为金币：钻石（1：1）； \n" +
                            "2.提现需要绑定当前账号已实名认证的银行卡,提交审核后，系统会在24小时内审核完成，通过审核后，平台会在24小时内完成打款; \n" +
                            "3.提现和兑换时，如遇到未问题，请联系平台客服 \n" +
                            "4.活动期间，如发现用户存在违规行为 (包括但不限于作弊、套现、刷单/量、虚假交易、洗钱、网络攻击，或损害其他用户、星语平台及任何第三方合法权益的行为等)，星语平台将有权对违规用户的帐号进行冻结、封禁等操作;暂停且限制星语平台服务(包括不限于星语平台上其他形式的营销活动等)。 \n" +
                            "5.如果出现不可抗方或情势变更的情况~7包括不限于重大灾害事件，活动受政府机关指令需要停止或调整的、活动遭受严重网络攻击或因系统故障需要暂停办理的) 导致功能暂停或取消的，则用户同意星语 App不对此承担任何责任。 \n" +
                            "6.星语App有权根据功能实际使用情况随时对活动规则进行变更;如有变更，我们将通过在功能页面公示等方式通知用户 \n" +
                            "7.如您对功能规则有任何疑问，可联系xx平台在线客服咨询。 \n" +
                            "8.Apple未以任何形式参与和赞助本活动。"

                        // The rules text is an inline literal, not a string resource, so changing
                        // its wording means editing this file. The 20sp line height keeps the
                        // numbered items apart.
                        Text(
                            text = contentDesc,
                            modifier = Modifier.padding(horizontal = 28.dp),
                            style = MaterialTheme.typography.labelMedium.copy(lineHeight = 20.sp)
                        )
                    }
                }
            }
        }

    }

}
