/*
 * Renders the backpack screen. BagPage reads BagViewModel's state and keeps only its Product
 * entries. It lists each one with its count, then shows either an empty-bag message or a total
 * line. BagContent wraps BagPage in a ComposableLambda under a fixed key, so the scene gets a
 * single lambda instance to show.
 */
package minepage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.actions.BagState
import app.actions.BagViewModel
import com.bradetor.lantaren.library.entities.Product

/**
 * BagScene's content, written plainly over the first commit's BagViewModel (BagLoader): its own content
 * (app.actions.BagComposables over the shared screen lambdas) is held out.
 */
object BagContent {
    /**
     * Kept in a field so that the ComposableLambda below always wraps the same function.
     */
    private val body: @Composable () -> Unit = { BagPage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-921_049_043, true, body)
}

@Composable
fun BagPage() {
    // The first commit's BagViewModel loads the backpack (user_backpack/query_all) when made.
    val viewModel: BagViewModel = viewModel()
    // collectAsState recomposes the page on each new state; a state that is not a BagState throws
    // ClassCastException here.
    val state = viewModel.state.collectAsState().value as BagState
    // Entries that are not Product, and nulls, are dropped, so a list holding only other types
    // shows the empty message.
    val items = state.list.filterIsInstance<Product>()
    MinePageFrame("背包") {
        if (items.isEmpty()) Text("背包是空的", Modifier.padding(vertical = 24.dp), color = Color.Gray)
        items.forEach { item ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(item.name ?: "", Modifier.weight(1f))
                Text("x${item.num ?: 0}")
            }
        }
        // The total treats a null num as 0, the same as the rows do: nums 2, null and 3 give rows
        // x2, x0 and x3 and the line 共5件.
        if (items.isNotEmpty()) Text("共${items.sumOf { it.num ?: 0 }}件", Modifier.padding(vertical = 8.dp), color = Color.Gray)
    }
}
