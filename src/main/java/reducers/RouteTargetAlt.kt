package reducers

import app.rank.RankListState
import app.rank.RankPageLoader
import com.bradetor.lantaren.library.entities.RankObj

/**
 * The project's merged state reducer with three captures (value, flag): `kind` picks the state it
 * makes from the view model's state. Only the kinds the compiled callers use are written.
 */
class RouteTargetAlt(private val capture: Any?, private val value: Any?, private val flag: Boolean, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? = when (kind) {
        // RankPageLoader: a board's page arrived: its tab's list (the first page replaces it, later
        // ones are added after it) and my place on it; refreshing ends.
        10 -> {
            val tab = (capture as RankPageLoader).type
            val s = state as RankListState
            val board = value as RankObj?
            val lists = ArrayList<Any?>(s.lists)
            // With flag set, the tab holds only this page's rows. A null board then empties it, or
            // keeps the old rows when flag is false.
            lists[tab] = (if (flag) emptyList() else s.lists[tab] as List<Any?>) + (board?.list.orEmpty() as List<Any?>)
            (s.my as MutableMap<Any?, Any?>)[tab] = board?.my
            // A null board keeps the old show value.
            RankListState.copy(s, false, lists, board?.show ?: s.show, 4)
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
