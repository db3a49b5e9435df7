/*
 * Composable callback that dispatches on kind to one of four list renderers, carrying an int
 * value, two change masks and two untyped payloads that are cast back on invoke. The two typed
 * constructors fix kind 2 for a music item and kind 3 for a rank item, and the general constructor
 * accepts any kind with raw payloads that must match that kind's casts.
 */
package app.lantaren.ui

import app.core.Navigator
import app.earnings2.Composer
import app.modifier.Modifier2
import app.rank.RankListState
import app.screens.NavUtils
import app.shared.SharedComposables
import app.util.CommonUtils
import com.bradetor.lantaren.library.entities.Music
import com.bradetor.lantaren.library.entities.Rank

internal class ListItemLambda : Function2<Composer, Int, Unit> {

    private val kind: Int
    private val value: Int
    private val changed: Int
    private val changedBits: Int
    private val data: Any?
    private val callback: Any?

    constructor(
        value: Int,
        music: Music,
        changed: Int,
        callback: Function0<Unit>,
        changedBits: Int
    ) {
        // Music goes in data and the click callback in callback, matching the casts in branch 2.
        kind = 2
        this.value = value
        data = music
        this.changed = changed
        this.callback = callback
        this.changedBits = changedBits
    }

    constructor(
        rankList: RankListState,
        value: Int,
        changed: Int,
        rank: Rank,
        changedBits: Int
    ) {
        // The rank list goes in data and the rank in callback, matching how branch 3 reads them.
        kind = 3
        this.value = value
        data = rankList
        this.changed = changed
        callback = rank
        this.changedBits = changedBits
    }

    constructor(value: Int, changed: Int, changedBits: Int, kind: Int, data: Any?, callback: Any?) {
        this.kind = kind
        this.value = value
        this.data = data
        this.callback = callback
        this.changed = changed
        this.changedBits = changedBits
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // Kinds 0 and 1 set bit 1 on changed and pass changedBits raw, while kinds 2 and 3 do
            // the reverse. Nullable casts here accept null payloads, but the non-null casts below
            // throw on null or a wrong type, and any kind above 2 reaches RankItem.
            0 -> NavUtils.LevelScreen(
                value,
                data as LevelStateStore?,
                callback as Navigator?,
                p1,
                CommonUtils.updateChangedFlags(changed or 1),
                changedBits
            )

            1 -> SharedComposables.SelectableItem(
                value,
                data as Modifier2?,
                callback as Function0<Unit>?,
                p1,
                CommonUtils.updateChangedFlags(changed or 1),
                changedBits
            )

            2 -> NavUtils.MusicItem(
                value,
                data as Music,
                changed,
                callback as Function0<Unit>,
                p1,
                CommonUtils.updateChangedFlags(changedBits or 1)
            )

            else -> NavUtils.RankItem(
                data as RankListState,
                value,
                changed,
                callback as Rank,
                p1,
                CommonUtils.updateChangedFlags(changedBits or 1)
            )
        }
    }
}
