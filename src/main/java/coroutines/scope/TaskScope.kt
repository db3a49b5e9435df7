package coroutines.scope

import kotlinx.coroutines.CoroutineScope

/** A view model's coroutine scope as its pagers hold it. */
class TaskScope(scope: CoroutineScope) : CoroutineScope by scope
