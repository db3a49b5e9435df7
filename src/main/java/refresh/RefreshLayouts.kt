package refresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** RefreshLayout as the decompiled scenes call it (the options they pass only as defaults taken as Any?). */
object RefreshLayouts {
    @Composable
    @JvmStatic
    fun refreshLayout(
        modifier: Modifier? = Modifier, state: Any? = null, refreshing: Boolean = false, onRefresh: (() -> Unit)? = null,
        onLoadMore: (() -> Unit)? = null, enableRefresh: Boolean = true, enableLoadMore: Boolean = true,
        header: Any? = null, footer: Any? = null, empty: Any? = null, error: Any? = null,
        content: Function2<Composer, Int, Any?>? = null,
    ) {
        // A null modifier falls back to Modifier. Null callbacks become lambdas that do nothing,
        // so RefreshLayout always gets one.
        RefreshLayout(modifier ?: Modifier, refreshing, { onRefresh?.invoke() }, { onLoadMore?.invoke() }) {
            // content gets the current composer and 0 as its changed flags.
            content?.invoke(currentComposer, 0)
        }
    }
}
