package minepage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import api.ShopApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import app.room.data.YoungModeController
import com.bradetor.lantaren.library.entities.Product
import com.bradetor.lantaren.library.entities.QueryProductsResult
import com.bradetor.lantaren.library.entities.TimeOption
import kotlinx.coroutines.launch
import toast.Toast

/**
 * The mall (MallScene) and the owned decorations (gift.GiftComposables, DecorationScene), written
 * plainly: the first commit's (app.mall.MallComposables, MallViewModel over StateUpdateLambda,
 * BuyDecorationDialog, gift.loadProducts/wearGift over shared reducers) are held out.
 */
object MallContent {
    private val body: @Composable () -> Unit = { MallPage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-415_730_116, true, body)
}

/** The three tabs: 头像框 (avatar frames), 座驾 (mounts), 麦圈 (mic rings). */
private val tabs = listOf("头像框", "座驾", "麦圈")

private fun QueryProductsResult?.tab(index: Int): List<Product> =
    (when (index) { 0 -> this?.avatarFrameList; 1 -> this?.mountList; else -> this?.wheatPositionList }).orEmpty()
        .filterIsInstance<Product>()

/** The goods (or the owned decorations) and the durations on sale. */
data class MallUiState(val products: QueryProductsResult? = null, val times: List<TimeOption> = emptyList()) : UiState

/** Loads the goods and durations (owned = false), or the owned decorations (owned = true). */
class LoadGoods(val owned: Boolean) : UiEvent

/** Buys product for day days (shopping_mall/buy). */
class BuyGoods(val product: Product, val day: Int) : UiEvent

/** Wears the owned product, or takes it off when worn (user_attire/wear). */
class WearGoods(val product: Product) : UiEvent

class MallListViewModel : BaseViewModel<MallUiState, UiEvent>() {
    override fun createInitialState() = MallUiState()

    override fun handleEvent(event: UiEvent) {
        val api = ApiClient.create(ShopApi::class.java)
        viewModelScope.launch {
            try {
                when (event) {
                    is LoadGoods -> if (event.owned) {
                        val owned = api.queryAttire().getDataOrThrow()
                        reduceState { it.copy(products = owned) }
                    } else {
                        val goods = api.queryAllProducts().getDataOrThrow()
                        val times = api.getTimeOptions().getDataOrThrow().orEmpty().filterIsInstance<TimeOption>()
                        reduceState { MallUiState(goods, times) }
                    }
                    is BuyGoods -> {
                        api.buy(mapOf("productId" to event.product.productId, "day" to event.day)).getDataOrThrow()
                        Toast.show("购买成功")
                        YoungModeController.instanceRef?.controller?.loadStatus()
                    }
                    is WearGoods -> {
                        val worn = event.product.wear == 1
                        api.wearAttire(mapOf("id" to event.product.productId, "giftPropsId" to event.product.giftPropsId,
                            "isWear" to if (worn) 0 else 1)).getDataOrThrow()
                        Toast.show(if (worn) "取消佩戴成功!" else "佩戴成功!")
                        sendEvent(LoadGoods(true))
                    }
                }
            } catch (e: Exception) {
                Toast.show(e.message ?: "请求失败")
            }
        }
    }
}

@Composable
private fun Tabs(tab: androidx.compose.runtime.MutableIntState) {
    Row(Modifier.fillMaxWidth()) {
        tabs.forEachIndexed { index, title ->
            Text(title, Modifier.weight(1f).clickable { tab.intValue = index }
                .background(if (tab.intValue == index) Color(0xFFEDE7F6) else Color.White).padding(12.dp))
        }
    }
}

@Composable
fun MallPage() {
    val viewModel: MallListViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    val tab = remember { mutableIntStateOf(0) }
    val chosen = remember { mutableStateOf<Product?>(null) }
    LaunchedEffect(Unit) { viewModel.dispatch(LoadGoods(false)) }
    MinePageFrame("商城") {
        Tabs(tab)
        state.products.tab(tab.intValue).forEach { product ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(product.name ?: "", Modifier.weight(1f))
                Text("${product.price?.toInt() ?: 0}钻石/7天", color = Color.Gray)
                TextButton(onClick = { chosen.value = product }) { Text("购买") }
            }
        }
        val product = chosen.value
        if (product != null) {
            Column(Modifier.fillMaxWidth().background(Color(0xFFF5F5F5)).padding(12.dp)) {
                Text("购买 ${product.name ?: ""}")
                Row {
                    state.times.forEach { time ->
                        TextButton(onClick = { viewModel.dispatch(BuyGoods(product, time.day)); chosen.value = null }) {
                            Text("${time.value}（${(product.price ?: 0.0).toInt() * time.day / 7}钻石）")
                        }
                    }
                }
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
    LaunchedEffect(Unit) { viewModel.dispatch(LoadGoods(true)) }
    MinePageFrame("我的装扮") {
        Tabs(tab)
        val owned = state.products.tab(tab.intValue)
        if (owned.isEmpty()) Text("暂无装扮", Modifier.padding(vertical = 24.dp), color = Color.Gray)
        owned.forEach { product ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                Text(product.name ?: "", Modifier.weight(1f))
                if (product.wear == 1) Text("佩戴中", color = Color(0xFF8B5CF6))
                TextButton(onClick = { viewModel.dispatch(WearGoods(product)) }) { Text(if (product.wear == 1) "取消佩戴" else "佩戴") }
            }
        }
    }
}
