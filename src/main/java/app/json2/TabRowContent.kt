/*
 * Each invoke either calls h0 or remembers a coroutine scope and a TabScrollState built from it
 * and the scroll state. It then passes that state to SubcomposeTabLayout, whose placement step
 * reads and updates it.
 */
package app.json2

/**
 * Content of the scrollable tab row: remembers the scroll state and its coroutine scope and
 * hosts the tabs in a horizontally scrollable subcompose layout.
 */
class TabRowContent(
    private val minTabWidth: Float,
    private val edgePadding: Float,
    private val tabs: (j0.j_2, Int) -> Unit,
    private val divider: (j0.j_2, Int) -> Unit,
    private val selectedIndex: Int,
    private val indicator: (List<TabPosition>, j0.j_2, Int) -> Unit,
    private val changedFlags: Int,
) : (j0.j_2, Int) -> Unit {
    override fun invoke(composer: j0.j_2, changed: Int) {
        // Only bits 0xb of changed are tested; a result of 2 together with composer.K() leads to
        // h0 and nothing else.
        if ((changed and 0xb) == 2 && (composer as j0.z_2).K()) {
            (composer as j0.z_2).h0()
        } else {
            val scrollState = androidx.compose.foundation.a_2.n(composer)
            val composerImpl = composer as j0.z_2
            val rememberedScope = r.k_2.c(composerImpl, 773894976, -492369756)
            val empty = com.google.android.gms.internal.cast.u0_2.i
            // A new holder is created only while the remembered slot still equals the sentinel
            // empty. Later calls reuse it, so the coroutine scope stays the same.
            val scopeHolder = if (rememberedScope == empty) pi.b_2.g(y7.f_2.w(composerImpl), composerImpl) else rememberedScope
            composerImpl.v(false)
            val coroutineScope = (scopeHolder as j0.k0_2).a
            composerImpl.v(false)
            composerImpl.m0(511388516)
            // The non-short-circuit or runs composerImpl.g on both scrollState and coroutineScope,
            // even when the first call already reports true.
            val inputsChanged = composerImpl.g(scrollState) or composerImpl.g(coroutineScope)
            var tabScrollState = composerImpl.N()
            // Either a changed input or an empty slot creates a new TabScrollState. The new state
            // has its own lastSelected, so the next placement may scroll again.
            if (inputsChanged || tabScrollState == empty) {
                tabScrollState = TabScrollState(scrollState, coroutineScope)
                composerImpl.A0(tabScrollState)
            }
            composerImpl.v(false)
            // The same scrollState drives this modifier and the TabScrollState, so scrolls
            // launched from TabIndicatorLayout move this row.
            val modifier = androidx.compose.foundation.a_2.l(
                androidx.compose.foundation.layout.d_2.r(
                    androidx.compose.foundation.layout.d_2.f(u0.j_2.c),
                    com.google.android.gms.internal.cast.u0_2.v,
                ),
                scrollState,
            )
            androidx.compose.ui.layout.a_2.d(
                androidx.compose.ui.draw.a_2.c(s1.l_2.a(modifier, false, t.u_2.u)),
                SubcomposeTabLayout(
                    minTabWidth,
                    edgePadding,
                    tabs,
                    divider,
                    tabScrollState as TabScrollState,
                    selectedIndex,
                    indicator,
                    changedFlags,
                ),
                composerImpl,
                0,
                0,
            )
        }
    }
}
