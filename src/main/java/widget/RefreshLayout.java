/*
 * Gives the refresh-layout call a static entry point that hands every argument on to
 * RefreshLayouts.refreshLayout, changing only refreshing from a boxed Boolean to a primitive.
 */
package widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import refresh.RefreshLayouts;

/** RefreshLayouts.refreshLayout under the name the diamond detail scene calls. */
public final class RefreshLayout {
    private RefreshLayout() {
    }

    public static void show(Modifier modifier, Object state, Boolean refreshing, Function0 onRefresh, Function0 onLoadMore,
            boolean enableRefresh, boolean enableLoadMore, Object header, Object footer, Object empty, Object error,
            Function2 content, Composer composer, int changed, int changed1, int defaults) {
        // A null refreshing is passed as false, so unboxing it never throws.
        RefreshLayouts.refreshLayout(modifier, state, refreshing != null && refreshing, onRefresh, onLoadMore, enableRefresh,
                enableLoadMore, header, footer, empty, error, content, composer, changed, changed1, defaults);
    }
}
