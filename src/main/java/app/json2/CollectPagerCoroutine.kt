package app.json2

/**
 * Runs the pager gesture loop inside the pointer input scope.
 */
class CollectPagerCoroutine(
    private val onSelect: (Int) -> Unit,
    private val pagerState: a0.f0_2,
    private val pageState: j0.k1_2,
) : suspend (j1.a0_2) -> Unit {
    override suspend fun invoke(pointerScope: j1.a0_2) {
        // Hands the pointer scope to the gesture loop, which owns selection changes through
        // onSelect.
        oh.v_2.D(pointerScope, PagerGestureLoop(onSelect, pagerState, pageState))
    }
}
