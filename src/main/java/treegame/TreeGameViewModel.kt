package treegame

import api.GameApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.lantaren.GameResultEvent
import app.lantaren.buyGame
import app.lantaren.fetchToken
import app.lantaren.loadChartLists
import app.lantaren.loadGameCount
import com.bradetor.lantaren.library.entities.GameSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import lantaren.IndexSelected
import lantaren.RoomGameState

/** Shake-the-tree in the room roomId (its IM group groupId): TreeGameDialog starts it with InitTreeGame. */
class InitTreeGame(@JvmField val roomId: String, @JvmField val groupId: String?) : UiEvent

/** Buy count tickets of the chosen game with diamonds (BuyGameCoroutine). */
class BuyTickets(@JvmField val count: Int) : UiEvent

/** Shake the tree once with the play spec (LoadGameCountCoroutine). */
class Shake(@JvmField val spec: GameSpec) : UiEvent

/**
 * Shake-the-tree (TreeGameDialog, "treeVM"; the coroutines of app.lantaren import it as RoomViewModel,
 * a name app.lantaren's alias gives the room view model):
 * the chosen tab's game info, rules, winners charts, prizes and progress load on InitTreeGame and
 * on a tab chosen (IndexSelected); tickets are bought (BuyTickets) and spent on a shake (Shake),
 * whose awards show (GameResultEvent, also sent as the dialog's effect).
 */
class TreeGameViewModel : BaseViewModel<RoomGameState, UiEvent>() {
    @JvmField
    var roomId: String? = null

    @JvmField
    var groupId: String? = null

    /** The chosen tab's game type code. */
    val gameType: String get() = state.value.tabs[state.value.index].value

    /** The effects (sendEffect) that TreeGameDialog collects. */
    val events: Flow<Any> get() = effectFlow

    override fun createInitialState() = RoomGameState()

    /** A reducer of the state, as the coroutines dispatch them. */
    fun dispatch(reducer: (RoomGameState) -> Any?) = reduceState(reducer)

    /** Runs block; a failure shows its message (the server's refusal, say). */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launch({ e ->
        toast.Toast.show(e.message)
        // Every failure also clears shaking, so the shake buttons work again after an error.
        reduceState { it.copy(shaking = false) }
    }, block)

    override fun handleEvent(event: UiEvent) {
        // Read once. The checks below use this snapshot, not the state after the reducers run.
        val s = state.value
        when (event) {
            is InitTreeGame -> {
                roomId = event.roomId
                groupId = event.groupId
                // roomId and groupId are set before load, so the coroutines it starts can read
                // them.
                load()
            }
            is IndexSelected -> {
                // The old tab's data is cleared first, so the screen shows loading rather than the
                // previous game's values.
                reduceState { it.copy(index = event.index, info = null, regulation = null, charts = emptyList(), jackpot = emptyList<Any>(), awards = emptyList()) }
                load()
            }
            is BuyTickets -> s.info?.let { info -> launch { buyGame(event.count, this@TreeGameViewModel, info) } }
            is Shake -> {
                // Dropped before info loads or while a shake runs, so a tap during a shake spends
                // nothing.
                val info = s.info ?: return
                if (s.shaking) return
                // Equal counts are allowed. A spend of 5 with 5 tickets shakes and leaves 0.
                if (event.spec.spend > info.raffleTicket) {
                    toast.Toast.show("抽奖道具不足请充值")
                    return
                }
                // Set before loadGameCount starts, so taps while it runs are dropped.
                reduceState { it.copy(shaking = true) }
                loadGameCount(this, s.tabs[s.index], event.spec, info)
            }
            is GameResultEvent -> {
                reduceState { it.copy(awards = event.counts) }
                // Awards are stored before the effect is sent, and then the charts load again.
                sendEffect(event)
                launch { loadChartLists(this@TreeGameViewModel) }
            }
        }
    }

    /**
     * The chosen game's info (LoadGameInfoCoroutine's request: the coroutine stays held out, as its
     * reducer LambdaDispatcher does), its rules, prizes, charts and the progress bar.
     */
    private fun load() = launch {
        val api = ApiClient.create(GameApi::class.java)
        // Each request runs after the one before. One that throws ends the load and is toasted. A
        // null result leaves that field as it was.
        api.getGameInfo(gameType).getStatusOrThrow()?.let { info -> dispatch { it.copy(info) } }
        fetchToken(this@TreeGameViewModel)
        api.getJackpot(gameType).getStatusOrThrow()?.let { list -> dispatch { it.copy(jackpot = list) } }
        api.getProgressBar().getStatusOrThrow()?.let { p -> dispatch { it.copy(progress = p) } }
        loadChartLists(this@TreeGameViewModel)
    }
}
