package cardgame

import android.os.SystemClock
import api.GameApi
import app.core.ApiClient
import app.room.RoomStateReducer
import app.util.ParamMap
import com.bradetor.lantaren.library.entities.GameInfo
import com.bradetor.lantaren.library.entities.GameSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Start: draws [spec] of [type] (POST games/lottery). The round shows as started for at least two
 * seconds; then the spent raffle tickets are taken from the type's info, the round ends and the
 * awards won go out as [ShowAward]. A failure reaches the view model's error handler.
 */
class AdminState(
    private val viewModel: CardGameViewModel,
    private val type: GameType,
    private val spec: GameSpec,
    private val info: GameInfo,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: CardGameViewModel, type: GameType, spec: GameSpec, info: GameInfo, completion: Any?) :
        this(viewModel, type, spec, info)

    override suspend fun invoke(scope: CoroutineScope) {
        // Marks the round started before the request goes out.
        viewModel.reduceState(RoomStateReducer.reducer12)
        val startTime = SystemClock.elapsedRealtime()
        val params = HashMap<String, Any?>()
        params["roomId"] = viewModel.roomId
        params["groupId"] = viewModel.groupId
        params["type"] = type.code
        params["count"] = spec.times
        // A null award list becomes empty, so ShowAward still goes out. A failed request throws
        // here and skips everything below.
        val awards = ApiClient.create(GameApi::class.java).lottery(params).getDataOrThrow() as List<*>? ?: emptyList<Any>()
        // Example: a reply after 600 ms waits 1,400 ms more; a reply after 2 s or later does not
        // wait.
        val timeToWait = 2_000 - (SystemClock.elapsedRealtime() - startTime)
        if (timeToWait > 0) {
            delay(timeToWait)
        }
        viewModel.reduceState { s ->
            s as CardGameState
            val infoMap = ParamMap()
            // The map is copied, not changed in place, so the old state's map stays as it was.
            infoMap.putAll(s.info)
            // Bits 1, 4 and 8 keep specList, progressBar and exchangeRatio.
            infoMap[type] = GameInfo.copy(info, info.raffleTicket - spec.spend, null, 13)
            // Bits 2, 8, 16 and 32 keep tabs, award, regulation and winner; started goes false.
            CardGameState.copy(s, false, infoMap, null, null, null, 58)
        }
        viewModel.sendEffect(ShowAward(spec, type, awards))
    }
}
