/*
 * Callable that, when invoked, dispatches RefreshEvent through BaseViewModel for the held
 * GiftViewModel.
 */
package gift

import app.core.BaseViewModel

internal class UnitLambda(
    private val `$idx`: Int,
    private val `$this_loadGifts`: GiftViewModel,
) : () -> Unit {
    override operator fun invoke() {
        BaseViewModel.dispatchEvent(`$this_loadGifts`, RefreshEvent)
    }
}
