/*
 * A single function object that serves as many unrelated callbacks, choosing its behavior by the
 * index fixed at construction. Most indices copy a state object with one flag changed. Others
 * format a pair, read a face name, build an SVGA view, set a semantics label or add list
 * placeholders. The argument is cast to the type each index expects, so passing another type, or
 * null, fails with an exception.
 */
package app.notice

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.core.FaceItem
import app.earnings.AnchorFansState
import app.earnings.EarningDayState
import app.earnings.EarningDetailState
import app.earnings.EarningPlaceholders
import app.guild.GuildState
import app.room.control.RoomControlState
import app.room.data.MainState
import app.svga.FillMode
import com.bradetor.lantaren.svga.SVGAImageView

class ReducerLambda : (Any?) -> Any? {
    val index: Int

    constructor(index: Int) : super() {
        this.index = index
    }

    override operator fun invoke(arg: Any?): Any? {
        when (index) {
            0 -> {
                // The last argument is a bit mask: here 1|2|4|8|16 = 31, paired with an empty
                // list. Indices 1 and 2 instead pass 1|2|4|16|32 = 55 and null.
                return ScreenState.copy(arg as ScreenState, 0, 0, false, false, emptyList<Any>(), 1 or 2 or 4 or 8 or 16)
            }
            1 -> {
                // This differs from index 2 only in the fourth argument, which is true instead of
                // false.
                return ScreenState.copy(arg as ScreenState, 0, 0, true, false, null, 1 or 2 or 4 or 16 or 32)
            }
            2 -> {
                return ScreenState.copy(arg as ScreenState, 0, 0, false, false, null, 1 or 2 or 4 or 16 or 32)
            }
            4 -> {
                return (arg as GuildState).copy(isRefreshing = true)
            }
            5 -> {
                return (arg as GuildState).copy(isRefreshing = false)
            }
            7 -> {
                return (arg as RoomControlState).copy(isRefreshing = true)
            }
            8 -> {
                return (arg as RoomControlState).copy(isRefreshing = false)
            }
            // Both indices format a pair as "first : second". For example, Pair("a", 3) gives "a :
            // 3".
            10, 9 -> {
                val entry = arg as Pair<*, *>
                return "${entry.first} : ${entry.second}"
            }
            11 -> {
                return (arg as FaceItem).name
            }
            14 -> {
                return (arg as MainState).copy(selectedItem = null)
            }
            15 -> {
                return (arg as MainState).copy(isLoadingMore = true)
            }
            16 -> {
                return (arg as MainState).copy(pendingItem = null)
            }
            17 -> {
                return (arg as MainState).copy(isRefreshing = true)
            }
            18 -> {
                return (arg as MainState).copy(isRefreshing = false)
            }
            19 -> {
                // A new view is built on every call. Nothing is cached between calls.
                val view = SVGAImageView(arg as Context)
                view.clearsAfterDetached = true
                view.fillMode = FillMode.Clear
                return view
            }
            20 -> {
                (arg as SemanticsPropertyReceiver).contentDescription = "Refreshing"
                return Unit
            }
            23 -> {
                return (arg as AnchorFansState).copy(isRefreshing = true)
            }
            24 -> {
                return (arg as AnchorFansState).copy(isRefreshing = false)
            }
            25 -> {
                val scope = arg as LazyListScope
                // Adds two identical placeholder items, each using EarningPlaceholders.row as
                // content.
                val count = 2

                repeat(count) {
                    scope.item(content = EarningPlaceholders.row)
                }
                return Unit
            }
            27 -> {
                return (arg as EarningDayState).copy(isRefreshing = true)
            }
            28 -> {
                return (arg as EarningDayState).copy(isRefreshing = false)
            }
            // These indices perform no action and return null.
            21, 22, 3, 6, 13, 12, 26 -> {
                return null
            }
            else -> {
                return (arg as EarningDetailState).copy(isRefreshing = true)
            }
        }
    }
}
