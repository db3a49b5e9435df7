package ga

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** The flow's value as Compose state (collectAsState), under the name some scenes call. */
@Composable
fun <T> StateFlow<T>.observeAsComposable(): State<T> = collectAsState()
