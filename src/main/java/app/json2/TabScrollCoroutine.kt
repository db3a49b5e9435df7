package app.json2

/**
 * Animates the scroll state of [tabScrollState] from its current position to [targetOffset].
 */
class TabScrollCoroutine(
    private val tabScrollState: TabScrollState,
    private val targetOffset: Int,
) : suspend (oh.u_2) -> Unit {
    override suspend fun invoke(scope: oh.u_2) {
        val scrollState = tabScrollState.scrollState
        val animationSpec = TabRowLayout.scrollAnimationSpec
        val current = scrollState.g()
        // Animates by the remaining distance, not to an absolute position; a target of 300 from a
        // current 120 scrolls by 180.
        e0.f1_2.c0(scrollState, targetOffset - current, animationSpec)
    }
}
