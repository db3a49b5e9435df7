/*
 * Builds a flow from a StateProvider over the held state and collects it with a kind-0
 * RoomEventHandler, which gets the repository as its collector and the caller's scope as its
 * scope.
 */
package app.lantaren.room

import app.earnings2.l3_2
import kotlinx.coroutines.CoroutineScope

class RoomStateCollector(
    private val state: l3_2,
    private val repository: r.e_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val values = ua.a_2.T0(StateProvider(state, 1))
        val handler = RoomEventHandler(repository, 0, scope)
        values.collect(handler)
    }
}
