/*
 * Lists the bound bank cards from WithdrawStatusViewModel's BankCardListState and returns the
 * tapped one. Each card number is drawn formatted, and a tap pops this scene with the raw number
 * as its result through NavUtils.popScene. The empty text shows only when the list is empty and no
 * refresh is running.
 */
package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator
import app.wallet.ui.BankCardListState
import app.wallet.ui.WithdrawStatusViewModel
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router
import e6.NavUtils
import kotlinx.coroutines.flow.StateFlow
import oh.TitleBar
import sceneviewmodel.viewModels
import util.formatCardNumber

/**
 * 选择银行卡 (DynamiteModuleLoader id 12, reached by BankCardNavigation 1 from the withdraw page):
 * the bound cards (my_account/show_bank_card_no, WithdrawStatusViewModel); a tapped card is the
 * result the withdraw page takes as its card.
 */
@Router(path = "wallet/bankCardList")
class BankCardListScene : ComposeScene() {

    /**
     * Scoped to this scene; this scene sends it no event itself.
     */
    val viewModel by viewModels<WithdrawStatusViewModel>()

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        setContent { BankCardListScreen() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun BankCardListScreen() {
        val navigator = rememberNavigator()
        // Collected so that a finished load or refresh recomposes the list.
        val state by (viewModel.state as StateFlow<BankCardListState>).collectAsState()
        // Each entry of bank becomes its string form; that one string is both formatted for
        // display and returned on a tap.
        val cards = state.bank.map { it.toString() }
        Column(Modifier.fillMaxSize()) {
            TitleBar("选择银行卡", { navigator.back() }, Color.White)
            // Held back while refreshing, so an empty list during a load does not show 暂无银行卡.
            if (cards.isEmpty() && !state.refreshing) Text("暂无银行卡", Modifier.padding(16.dp), color = Color(0xFF9793A1))
            LazyColumn {
                // clickable comes before the last padding, so the whole card, text area included,
                // takes the tap.
                items(cards) { cardNo ->
                    Column(Modifier.padding(horizontal = 12.dp, vertical = 6.dp).fillMaxWidth()
                        .background(Color(0xFF5EAEFF), RoundedCornerShape(8.dp)).clickable { onCardClick(cardNo) }.padding(16.dp)) {
                        Text("银行卡", color = Color.White)
                        // formatCardNumber changes only the display; the unformatted number is
                        // what onCardClick returns.
                        Text(formatCardNumber(cardNo), color = Color.White)
                    }
                }
            }
        }
    }

    /** The card chosen: the page closes with its number. */
    fun onCardClick(cardNo: String) = NavUtils.popScene(this, cardNo)
}
