/*
 * Coroutine body that asks the host's requester to bring the whole bounds of its node into view,
 * since null is passed instead of a rectangle.
 */
package app.actions2

import kotlinx.coroutines.CoroutineScope

class ExecuteDelayedCoroutine(val state: BringIntoViewHost) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.state.bringIntoViewRequester.bringIntoView(null)
    }
}
