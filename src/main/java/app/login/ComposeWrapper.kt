/*
 * Wraps one composable call as a (Composer, Int) lambda, choosing among eight targets by kind and
 * casting the single target field to the type that target needs. The two Int fields change role by
 * kind: for kinds 5 and 7, changedOrIndex is passed as a leading value argument and the lowest bit
 * is set on defaultOrChanged, while every other kind sets that bit on changedOrIndex and passes
 * defaultOrChanged as the last argument.
 */
package app.login

import admin.AdminModel
import androidx.compose.runtime.Composer
import app.room.GroupViewModel
import app.room.RoomInitViewModel
import app.room.RoomPanelViewModel
import compose.ComposeFlags
import helper.ViewModelHelper
import nav.NavUtils
import app.rank.RankListState
import screens.RoomInitScreens
import seat.SeatComposables
import seatpanel.SeatPanelState

internal class ComposeWrapper : (Composer, Int) -> Unit {

    private val kind: Int
    private val target: Any?
    private val changedOrIndex: Int
    private val defaultOrChanged: Int

    constructor(changedOrIndex: Int, defaultOrChanged: Int, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
        this.changedOrIndex = changedOrIndex
        this.defaultOrChanged = defaultOrChanged
    }

    /**
     * Fixes kind at 7 so the RankListState target always reaches NavUtils.RankList, which receives
     * changedOrIndex as its first argument.
     */
    constructor(changedOrIndex: Int, rankListState: RankListState, defaultOrChanged: Int) {
        this.kind = 7
        this.changedOrIndex = changedOrIndex
        this.target = rankListState
        this.defaultOrChanged = defaultOrChanged
    }

    fun content(composer: Composer, p1: Int) {
        // The cast runs only when content is called, so a target of the wrong type, or a null
        // target for any kind, fails during composition rather than at construction; kind 5
        // expects a String.
        when (kind) {
            0 -> {
                com.didi.drouter.router.i_2.B(target as LoginViewModel, composer, ComposeFlags.updateChangedFlags(changedOrIndex or 1), defaultOrChanged)
            }
            1 -> {
                AdminState.AdminPanel(target as AdminModel, composer, ComposeFlags.updateChangedFlags(changedOrIndex or 1), defaultOrChanged)
            }
            2 -> {
                NavUtils.RoomPanel(target as RoomPanelViewModel, composer, ComposeFlags.updateChangedFlags(changedOrIndex or 1), defaultOrChanged)
            }
            3 -> {
                ViewModelHelper.GroupPanel(target as GroupViewModel, composer, ComposeFlags.updateChangedFlags(changedOrIndex or 1), defaultOrChanged)
            }
            4 -> {
                RoomInitScreens.RoomInitPanel(target as RoomInitViewModel, composer, ComposeFlags.updateChangedFlags(changedOrIndex or 1), defaultOrChanged)
            }
            5 -> {
                NavUtils.LabelText(changedOrIndex, ComposeFlags.updateChangedFlags(defaultOrChanged or 1), composer, target as String)
            }
            6 -> {
                SeatComposables.SeatPanel(target as SeatPanelState, composer, ComposeFlags.updateChangedFlags(changedOrIndex or 1), defaultOrChanged)
            }
            else -> {
                NavUtils.RankList(changedOrIndex, target as RankListState, composer, ComposeFlags.updateChangedFlags(defaultOrChanged or 1))
            }
        }
    }

    override fun invoke(composer: Composer, p1: Int) {
        content(composer, p1)
    }
}
