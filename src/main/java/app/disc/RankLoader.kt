/*
 * Runs a draw for one regulation type and game spec. It first reduces the state to its drawing
 * form, then sends room, group, type code and count to GameApi.lottery. It waits so the drawing
 * phase lasts at least two seconds, then applies RankStateUpdate and sends a ShowAward effect with
 * the returned user list. A null list ends the run right after the request, leaving the drawing
 * state in place.
 */
package app.disc

import kotlinx.coroutines.CoroutineScope
import android.os.SystemClock
import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.GameSpec
import api.GameApi
import app.core.ApiClient
import kotlinx.coroutines.delay
import p.e_2
import app.room.RoomStateReducer
import transitions.RankStateUpdate

class RankLoader(private val state: DiscGameViewModel, private val type: RegulationType, private val spec: GameSpec, private val info: GameInfo) : suspend (CoroutineScope) -> Unit {
    constructor(state: DiscGameViewModel, type: RegulationType, spec: GameSpec, info: GameInfo, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(state, type, spec, info)

    override suspend fun invoke(scope: CoroutineScope) {
        val action = RoomStateReducer.drawingReducer
        state.reduceState(action)
        // Measured after the drawing state is applied; elapsedRealtime is not affected by changes
        // to the wall clock.
        val startTime = SystemClock.elapsedRealtime()

        val params = HashMap<String, Any?>()
        params["roomId"] = state.roomId
        params["groupId"] = state.groupId
        params["type"] = type.code
        params["count"] = spec.count

        val api = ApiClient.create(GameApi::class.java)
        val users = api.lottery(params).getDataOrThrow() as List<*>? ?: return

        // Waits until at least two seconds have passed since the request started
        val timeToWait = 2_000 - (SystemClock.elapsedRealtime() - startTime)
        // For example, a reply after 700 ms leaves 1300 ms to wait, while a reply after 2500 ms
        // gives a negative value and no delay.
        if (timeToWait > 0) {
            delay(timeToWait)
        }

        val showBtn = RankStateUpdate(type, info, spec, 19)
        state.reduceState(showBtn)

        // The effect carries the user list from the lottery call along with the spec and type.
        val dialog = ShowAward(spec, type, users)
        state.sendEffect(dialog)
    }
}
