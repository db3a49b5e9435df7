/*
 * Maps a kind number to one fixed state transform, used both as content-type lambdas and as
 * setState reducers. Eleven kinds ignore the input and return null. The rest cast the input to one
 * state type and copy it with a new refreshing flag, or with a changed apply for kind 4. The
 * companion holds one shared instance per kind from 0 to 29, and instances carry no state besides
 * kind.
 */
package app.room.apply

import app.ui.pager.SigningGuildState
import app.association.MorePeopleState
import app.room2.MoreRoomState
import search.GuildSearchState
import app.mall.MallState
import gift.DetailUiState
import app.ui.toggle.ToggleUiState
import state.FooterUiState

/**
 * Shared state reducers and null content types; [kind] selects which one runs.
 */
class StateReducerLambda(val kind: Int) : (Any?) -> Any? {

	override operator fun invoke(state: Any?): Any? = when (kind) {
		// These null kinds never read state, so any input, including null, is accepted.
		0 -> {null}
		1 -> {null}
		7 -> {null}
		8 -> {null}
		11 -> {null}
		14 -> {null}
		17 -> {null}
		20 -> {null}
		23 -> {null}
		26 -> {null}
		28 -> {null}
		// These casts throw if state is null or of another type, so each kind must only receive
		// its own state type.
		2, 3, 4, 5, 6 -> reduceJoinState(state as JoinUiState)
		9, 10 -> reduceListState(state as SigningGuildState)
		12, 13 -> reduceSearchState(state as MorePeopleState)
		15, 16 -> reduceFilterState(state as MoreRoomState)
		18, 19 -> reduceItemsState(state as GuildSearchState)
		21, 22 -> reduceMemberState(state as MallState)
		24, 25 -> reduceDetailState(state as DetailUiState)
		// Kind 29 and any kind not listed above, such as 30 or -1, fall to the footer state.
		27 -> {(state as ToggleUiState).copy(refreshing = true)}
		else -> {(state as FooterUiState).copy(refreshing = true)}
	}

	/**
	 * Kinds 2 and 5 clear refreshing, and kinds 3 and 6 set it. Kind 4 leaves refreshing alone and
	 * sets a non-null apply's type to 2, while a null apply stays null.
	 */
	private fun reduceJoinState(state: JoinUiState): JoinUiState = when (kind) {
		2 -> state.copy(refreshing = false)
		3 -> state.copy(refreshing = true)
		4 -> state.copy(apply = state.apply?.copy(type = 2))
		5 -> state.copy(refreshing = false)
		else -> state.copy(refreshing = true)
	}

	/**
	 * Kind 9 sets refreshing and kind 10 clears it. The 12/13 and 15/16 pairs below follow the
	 * same order.
	 */
	private fun reduceListState(state: SigningGuildState): SigningGuildState = when (kind) {
		10 -> state.copy(refreshing = false)
		else -> state.copy(refreshing = true)
	}

	private fun reduceSearchState(state: MorePeopleState): MorePeopleState = when (kind) {
		13 -> state.copy(refreshing = false)
		else -> state.copy(refreshing = true)
	}

	private fun reduceFilterState(state: MoreRoomState): MoreRoomState = when (kind) {
		16 -> state.copy(refreshing = false)
		else -> state.copy(refreshing = true)
	}

	private fun reduceItemsState(state: GuildSearchState): GuildSearchState = when (kind) {
		// Builds a new state from three fields instead of copying it, so any other fields take
		// their constructor defaults. Kind 18 sets refreshing and kind 19 clears it.
		18 -> GuildSearchState(refreshing = true, hasMore = state.hasMore, list = state.list)
		else -> GuildSearchState(refreshing = false, hasMore = state.hasMore, list = state.list)
	}

	/**
	 * Unlike the pairs above, the lower kind here clears refreshing. stateUpdate21 on a MallState
	 * gives refreshing false, and stateUpdate22 gives true.
	 */
	private fun reduceMemberState(state: MallState): MallState = when (kind) {
		21 -> state.copy(refreshing = false)
		else -> state.copy(refreshing = true)
	}

	/**
	 * Kind 24 clears refreshing and kind 25 sets it, in the same order as the mall pair.
	 */
	private fun reduceDetailState(state: DetailUiState): DetailUiState = when (kind) {
		24 -> state.copy(refreshing = false)
		else -> state.copy(refreshing = true)
	}

	/**
	 * There is one prebuilt instance for each kind from 0 through 29, so every branch of invoke
	 * has a shared instance and callers need not allocate one.
	 */
	companion object {
		val stateUpdate0 = StateReducerLambda(0)
		val stateUpdate1 = StateReducerLambda(1)
		val stateUpdate2 = StateReducerLambda(2)
		val stateUpdate3 = StateReducerLambda(3)
		val stateUpdate4 = StateReducerLambda(4)
		val stateUpdate5 = StateReducerLambda(5)
		val stateUpdate6 = StateReducerLambda(6)
		val stateUpdate7 = StateReducerLambda(7)
		val stateUpdate8 = StateReducerLambda(8)
		val stateUpdate9 = StateReducerLambda(9)
		val stateUpdate10 = StateReducerLambda(10)
		val stateUpdate11 = StateReducerLambda(11)
		val stateUpdate12 = StateReducerLambda(12)
		val stateUpdate13 = StateReducerLambda(13)
		val stateUpdate14 = StateReducerLambda(14)
		val stateUpdate15 = StateReducerLambda(15)
		val stateUpdate16 = StateReducerLambda(16)
		val stateUpdate17 = StateReducerLambda(17)
		val stateUpdate18 = StateReducerLambda(18)
		val stateUpdate19 = StateReducerLambda(19)
		val stateUpdate20 = StateReducerLambda(20)
		val stateUpdate21 = StateReducerLambda(21)
		val stateUpdate22 = StateReducerLambda(22)
		val stateUpdate23 = StateReducerLambda(23)
		val stateUpdate24 = StateReducerLambda(24)
		val stateUpdate25 = StateReducerLambda(25)
		val stateUpdate26 = StateReducerLambda(26)
		val stateUpdate27 = StateReducerLambda(27)
		val stateUpdate28 = StateReducerLambda(28)
		val stateUpdate29 = StateReducerLambda(29)
	}
}
