package coroutines

/** A coroutine scope as the Java view models hold it (helpers.CoroutineHelpers.viewModelScope). */
class CoroutineScope(scope: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.CoroutineScope by scope
