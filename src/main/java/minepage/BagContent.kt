package minepage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import api.UserApi2
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import com.bradetor.lantaren.library.entities.Product
import kotlinx.coroutines.launch
import toast.Toast

/**
 * BagScene's content, written plainly: the first commit's (app.actions.BagComposables over the shared
 * screen lambdas, BagViewModel over BagLoader's reducers) is held out.
 */
object BagContent {
    private val body: @Composable () -> Unit = { BagPage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-921_049_043, true, body)
}

/** The backpack's gifts and their total. */
data class BagListState(val items: List<Product> = emptyList(), val total: Int = 0) : UiState

/** Loads the backpack (user_backpack/query_all). */
object LoadBag : UiEvent

class BagListViewModel : BaseViewModel<BagListState, UiEvent>() {
    override fun createInitialState() = BagListState()

    override fun handleEvent(event: UiEvent) {
        if (event != LoadBag) return
        viewModelScope.launch {
            try {
                val bag = ApiClient.create(UserApi2::class.java).getBag().getDataOrThrow()
                reduceState { BagListState(bag?.giftList.orEmpty().filterIsInstance<Product>(), bag?.amountTotal ?: 0) }
            } catch (e: Exception) {
                Toast.show(e.message ?: "加载失败")
            }
        }
    }
}

@Composable
fun BagPage() {
    val viewModel: BagListViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewModel.dispatch(LoadBag) }
    MinePageFrame("背包") {
        if (state.items.isEmpty()) Text("背包是空的", Modifier.padding(vertical = 24.dp), color = Color.Gray)
        state.items.forEach { item ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(item.name ?: "", Modifier.weight(1f))
                Text("x${item.num ?: 0}")
            }
        }
        if (state.items.isNotEmpty()) Text("共${state.total}件", Modifier.padding(vertical = 8.dp), color = Color.Gray)
    }
}
