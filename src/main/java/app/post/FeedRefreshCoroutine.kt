/*
 * Suspend body that calls PageController.scrollTo with pager and passes pageSize as the target;
 * the scope argument is unused.
 */
package app.post

import app.paging.PageController
import kotlinx.coroutines.CoroutineScope

class FeedRefreshCoroutine(val pager: PageController, val pageSize: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        PageController.scrollTo(pager, pageSize)
    }
}
