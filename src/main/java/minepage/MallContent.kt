/*
 * Builds two screens. MallPage shows MallViewModel's tabs and the products of the selected tab.
 * Its 购买 button opens BuyDecorationDialog, and the TimeOption chosen there dispatches a BuyEvent
 * to that view model. DecorationPage runs on MallListViewModel, declared here. On entry it
 * dispatches LoadGoods, which stores the owned attire in MallUiState. tab() picks one of three
 * lists for the selected tab. Each row's button dispatches WearGoods, which flips the wear flag on
 * the server, shows a toast and sends LoadGoods again. A failed request only shows a toast, and
 * the last loaded products stay.
 */
package minepage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.rememberNavigator
import app.mall.BuyEvent
import app.mall.MallState
import app.mall.MallTab
import app.mall.MallViewModel
import com.bradetor.lantaren.mine.dialog.BuyDecorationDialog
import kotlinx.coroutines.flow.StateFlow
import api.ShopApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import com.bradetor.lantaren.library.entities.Product
import com.bradetor.lantaren.library.entities.QueryProductsResult
import com.bradetor.lantaren.library.entities.TimeOption
import kotlinx.coroutines.launch
import toast.Toast

/**
 * The mall (MallScene) and the owned decorations (gift.GiftComposables, DecorationScene), written
 * plainly: the first commit's contents (app.mall.MallComposables over app.ui.samples.SampleScreens,
 * gift.loadProducts/wearGift over shared reducers) are held out. The mall runs on the first
 * commit's MallViewModel and BuyDecorationDialog.
 */
object MallContent {
    private val body: @Composable () -> Unit = { MallPage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-415_730_116, true, body)
}

/** The decorations' three tabs: 头像框 (avatar frames), 座驾 (mounts), 麦圈 (mic rings). */
private val tabs = listOf("头像框", "座驾", "麦圈")

/**
 * Index 0 gives avatar frames and 1 gives mounts; every other index gives wheatPositionList. A
 * null result or list yields an empty list, and entries that are not Product are dropped.
 */
private fun QueryProductsResult?.tab(index: Int): List<Product> =
    (when (index) { 0 -> this?.avatarFrameList; 1 -> this?.mountList; else -> this?.wheatPositionList }).orEmpty()
        .filterIsInstance<Product>()

/** The owned decorations. */
data class MallUiState(val products: QueryProductsResult? = null) : UiState

/** Loads the owned decorations (user_attire/query). */
object LoadGoods : UiEvent

/** Wears the owned product, or takes it off when worn (user_attire/wear). */
class WearGoods(val product: Product) : UiEvent

/**
 * Each event starts its own coroutine in viewModelScope, so a wear request and a reload are not
 * serialized against each other.
 */
class MallListViewModel : BaseViewModel<MallUiState, UiEvent>() {
    override fun createInitialState() = MallUiState()

    override fun handleEvent(event: UiEvent) {
        // A service instance is created on every event, not cached.
        val api = ApiClient.create(ShopApi::class.java)
        viewModelScope.launch {
            try {
                when (event) {
                    LoadGoods -> {
                        val owned = api.queryAttire().getDataOrThrow()
                        reduceState { it.copy(products = owned) }
                    }
                    is WearGoods -> {
                        // Only wear == 1 counts as worn, and null or any other value counts as not
                        // worn. For example, wear 1 sends isWear 0 and shows 取消佩戴成功!, while wear 0
                        // sends isWear 1 and shows 佩戴成功!.
                        val worn = event.product.wear == 1
                        api.wearAttire(mapOf("id" to event.product.productId, "giftPropsId" to event.product.giftPropsId,
                            "isWear" to if (worn) 0 else 1)).getDataOrThrow()
                        Toast.show(if (worn) "取消佩戴成功!" else "佩戴成功!")
                        // The product's wear flag is not changed locally; the list only changes
                        // when LoadGoods fetches it again.
                        sendEvent(LoadGoods)
                    }
                }
            } catch (e: Exception) {
                // This catch covers both the request and getDataOrThrow, and it leaves the state
                // as it was.
                Toast.show(e.message ?: "请求失败")
            }
        }
    }
}

/**
 * The selected index lives in the caller's state; a tap writes the row's index, and the selected
 * title gets the lavender background.
 */
@Composable
private fun Tabs(tab: androidx.compose.runtime.MutableIntState) {
    Row(Modifier.fillMaxWidth()) {
        tabs.forEachIndexed { index, title ->
            Text(title, Modifier.weight(1f).clickable { tab.intValue = index }
                .background(if (tab.intValue == index) Color(0xFFEDE7F6) else Color.White).padding(12.dp))
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun MallPage() {
    val viewModel: MallViewModel = viewModel()
    // Unchecked cast of the view model's flow; the elements of tabs and list are type-checked
    // where they are used.
    val state by (viewModel.state as StateFlow<MallState>).collectAsState()
    val navigator = rememberNavigator()
    // The selected tab is remembered across recompositions only, and it starts at 0 on each entry.
    val tab = remember { mutableIntStateOf(0) }
    MinePageFrame("商城") {
        Row(Modifier.fillMaxWidth()) {
            // The position of a tab in this row is the index read from state.list, so tab i shows
            // state.list[i].
            state.tabs.filterIsInstance<MallTab>().forEachIndexed { index, it ->
                Text(it.title, Modifier.weight(1f).clickable { tab.intValue = index }
                    .background(if (tab.intValue == index) Color(0xFFEDE7F6) else Color.White).padding(12.dp))
            }
        }
        (state.list.getOrNull(tab.intValue) as? List<*>).orEmpty().filterIsInstance<Product>().forEach { product ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(product.name ?: "", Modifier.weight(1f))
                // The price is truncated, not rounded: 99.9 shows 99钻石/7天, and null shows 0. The
                // 7天 is fixed text, not taken from timeOptions.
                Text("${product.price?.toInt() ?: 0}钻石/7天", color = Color.Gray)
                // 购买 opens the durations (BuyDecorationDialog); the one chosen buys (BuyEvent).
                TextButton(onClick = {
                    val buy: (Any?) -> Any? = { BaseViewModel.dispatchEvent(viewModel, BuyEvent(product, it as TimeOption)) }
                    navigator.showDialog(BuyDecorationDialog(product, state.timeOptions, buy))
                }) { Text("购买") }
            }
        }
    }
}

/** 我的装扮: the owned decorations by tab; each can be worn (one per tab) or taken off. */
@Composable
fun DecorationPage() {
    val viewModel: MallListViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    val tab = remember { mutableIntStateOf(0) }
    // Keyed on Unit, so the load runs once each time the page enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) { viewModel.dispatch(LoadGoods) }
    MinePageFrame("我的装扮") {
        Tabs(tab)
        // Recomputed on every recomposition from the current tab, so switching tabs needs no new
        // request.
        val owned = state.products.tab(tab.intValue)
        if (owned.isEmpty()) Text("暂无装扮", Modifier.padding(vertical = 24.dp), color = Color.Gray)
        owned.forEach { product ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(product.name ?: "", Modifier.weight(1f))
                if (product.wear == 1) Text("佩戴中", color = Color(0xFF8B5CF6))
                // The label follows the same wear == 1 test that WearGoods uses to decide between
                // taking off and wearing.
                TextButton(onClick = { viewModel.dispatch(WearGoods(product)) }) { Text(if (product.wear == 1) "取消佩戴" else "佩戴") }
            }
        }
    }
}
