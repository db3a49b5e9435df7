/*
 * Maps a numeric case to one state change for chat, rank, user room, account, bank card, balance,
 * diamond and status screens. invoke first picks the state type by the range caseId falls in and
 * casts the incoming value to it. A helper then picks the exact change by caseId. Each reducing
 * case sets one or two fields, and some ranges return null.
 */
package app.room.action

import app.wallet.ui.AccountState
import app.wallet.ui.AddBankCardState
import app.wallet.ui.BalanceDetailState
import app.wallet.ui.BankCardListState
import app.wallet.ui.DiamondDetailState
import app.wallet.ui.StatusState
import app.rank.RankListState
import app.liveroom.UserRoomState

/**
 * State reducers for several screens, chosen by [caseId]; cases without a
 * reducer return null.
 */
class StateReducer2(private val caseId: Int) : (Any?) -> Any? {

    /**
     * Case 0 sets firstEntry and 1 sets joinVisible. Case 2 clears joinVisible and the selection,
     * 3 clears firstEntry, and 4, the else branch, clears dialog and dialogArgs.
     */
    private fun applyRoomState(state: ChatControllerState): ChatControllerState = when (caseId) {
        0 -> state.copy(firstEntry = true)
        1 -> state.copy(joinVisible = true)
        2 -> state.copy(joinVisible = false, selection = null)
        3 -> state.copy(firstEntry = false)
        else -> state.copy(dialog = null, dialogArgs = null)
    }

    /**
     * Case 7 shows the contribution popup and case 8 hides it.
     */
    private fun applyDialogState(state: RankListState): RankListState = when (caseId) {
        7 -> state.copy(contributionPopupVisible = true)
        else -> state.copy(contributionPopupVisible = false)
    }

    /**
     * Builds a fresh state that carries over userList and roomList, with loggedIn true for case 11
     * and false for case 12.
     */
    private fun applyUserRoomState(state: UserRoomState): UserRoomState = when (caseId) {
        11 -> UserRoomState(loggedIn = true, userList = state.userList, roomList = state.roomList)
        else -> UserRoomState(loggedIn = false, userList = state.userList, roomList = state.roomList)
    }

    /**
     * Case 13 sets bindAliPay to false and case 14 sets it to true, keeping bindWx.
     */
    private fun applySwitchState(state: AccountState): AccountState = when (caseId) {
        13 -> AccountState(bindAliPay = false, bindWx = state.bindWx)
        else -> AccountState(bindAliPay = true, bindWx = state.bindWx)
    }

    /**
     * Ignores its input: case 15 gives selected false and case 16 gives selected true.
     */
    private fun applyToggleState(state: AddBankCardState): AddBankCardState = when (caseId) {
        15 -> AddBankCardState(selected = false)
        else -> AddBankCardState(selected = true)
    }

    private fun applyFlagState(state: BalanceDetailState): BalanceDetailState = when (caseId) {
        19 -> state.copy(depositRecord = true)
        else -> state.copy(depositRecord = false)
    }

    /**
     * Keeps bank; case 22 deselects and case 23 selects.
     */
    private fun applyBankState(state: BankCardListState): BankCardListState = when (caseId) {
        22 -> BankCardListState(bank = state.bank, selected = false)
        else -> BankCardListState(bank = state.bank, selected = true)
    }

    /**
     * Case 26 sets payFailedDialogShow and case 27 clears it.
     */
    private fun applyOrderState(state: DiamondDetailState): DiamondDetailState = when (caseId) {
        26 -> state.copy(payFailedDialogShow = true)
        else -> state.copy(payFailedDialogShow = false)
    }

    /**
     * Case 28 sets open to false, and every other caseId that reaches here sets it to true.
     */
    private fun applyStatusState(state: StatusState): StatusState = when (caseId) {
        28 -> StatusState(open = false, residueGold = state.residueGold)
        else -> StatusState(open = true, residueGold = state.residueGold)
    }

    /**
     * The cast throws ClassCastException when event is not the type for the caseId's range. For
     * example, VARIANT_20 with a BalanceDetailState lands in 19..20 and returns it with
     * depositRecord false. Negative values fall to the else branch too.
     */
    override fun invoke(event: Any?): Any? {
        return when (caseId) {
            in 0..4 -> applyRoomState(event as ChatControllerState)
            in 5..6 -> null
            in 7..8 -> applyDialogState(event as RankListState)
            in 9..10 -> null
            in 11..12 -> applyUserRoomState(event as UserRoomState)
            in 13..14 -> applySwitchState(event as AccountState)
            in 15..16 -> applyToggleState(event as AddBankCardState)
            in 17..18 -> null
            in 19..20 -> applyFlagState(event as BalanceDetailState)
            21 -> null
            in 22..23 -> applyBankState(event as BankCardListState)
            in 24..25 -> null
            in 26..27 -> applyOrderState(event as DiamondDetailState)
            else -> applyStatusState(event as StatusState)
        }
    }

    /**
     * Holds one shared instance for each caseId from 0 through 29.
     */
    companion object {
        val VARIANT_0 = StateReducer2(0)
        val VARIANT_1 = StateReducer2(1)
        val VARIANT_2 = StateReducer2(2)
        val VARIANT_3 = StateReducer2(3)
        val VARIANT_4 = StateReducer2(4)
        val VARIANT_5 = StateReducer2(5)
        val VARIANT_6 = StateReducer2(6)
        val VARIANT_7 = StateReducer2(7)
        val VARIANT_8 = StateReducer2(8)
        val VARIANT_9 = StateReducer2(9)
        val VARIANT_10 = StateReducer2(10)
        val VARIANT_11 = StateReducer2(11)
        val VARIANT_12 = StateReducer2(12)
        val VARIANT_13 = StateReducer2(13)
        val VARIANT_14 = StateReducer2(14)
        val VARIANT_15 = StateReducer2(15)
        val VARIANT_16 = StateReducer2(16)
        val VARIANT_17 = StateReducer2(17)
        val VARIANT_18 = StateReducer2(18)
        val VARIANT_19 = StateReducer2(19)
        val VARIANT_20 = StateReducer2(20)
        val VARIANT_21 = StateReducer2(21)
        val VARIANT_22 = StateReducer2(22)
        val VARIANT_23 = StateReducer2(23)
        val VARIANT_24 = StateReducer2(24)
        val VARIANT_25 = StateReducer2(25)
        val VARIANT_26 = StateReducer2(26)
        val VARIANT_27 = StateReducer2(27)
        val VARIANT_28 = StateReducer2(28)
        val VARIANT_29 = StateReducer2(29)
    }
}
