/*
 * Maps a UI state to its next value for many screens, with the transition picked by kind. invoke
 * casts its argument to the state type that kind's group belongs to and calls the matching reduce
 * method. That method copies or rebuilds the state with one boolean chosen by kind. Kinds are
 * grouped consecutively per state type. The companion holds one shared instance per kind, and
 * since an instance carries nothing but kind, these are reused rather than created anew.
 */
package app.earnings

import detailstate.DetailUiState
import feedstate.FeedUiState
import formstate.EntryUiState
import formstate.FormUiState
import formstate.RowsUiState
import functions.Callback1
import liststate.ListUiState
import loadstate.LoadUiState
import pagedstate.PagedUiState
import panelstate.PanelUiState

// One instance per screen state update; kinds that set no state yield null.
class StateReducer(@JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(1), Callback1 {

    /**
     * Only kind 0 sets the flag to true; every other kind, including 1 from invoke, copies with
     * false. The null and the 6 are the same in both branches.
     */
    fun reduceSearch(state: SearchUiState): SearchUiState {
        when (kind) {
            0 -> return SearchUiState.copyOf(state, true, null, 6)
            else -> return SearchUiState.copyOf(state, false, null, 6)
        }
    }

    /**
     * Kind 3 copies with true and every other kind with false; the same pattern holds for
     * reduceLoad with 9 and reduceRows with 23.
     */
    fun reduceList(state: ListUiState): ListUiState {
        when (kind) {
            3 -> return ListUiState.copyOf(state, true, null, 6)
            else -> return ListUiState.copyOf(state, false, null, 6)
        }
    }

    /**
     * Here the first kind of the group gives false: kind 6 (PAGED_OFF) builds the state with
     * false, and 7 (PAGED_ON) or any other kind builds it with true. Only items is carried over
     * into the new PagedUiState.
     */
    fun reducePaged(state: PagedUiState): PagedUiState {
        when (kind) {
            6 -> {
                val items = state.items
                return PagedUiState(items, false)
            }
            else -> {
                val items = state.items
                return PagedUiState(items, true)
            }
        }
    }

    fun reduceLoad(state: LoadUiState): LoadUiState {
        when (kind) {
            9 -> return LoadUiState.copyOf(state, true, null, 6)
            else -> return LoadUiState.copyOf(state, false, null, 6)
        }
    }

    /**
     * Builds a new FeedUiState that keeps items and extra; the flag is true only for kind 12.
     */
    fun reduceFeed(state: FeedUiState): FeedUiState {
        when (kind) {
            12 -> {
                val items = state.items
                return FeedUiState(items, true, state.extra)
            }
            else -> {
                val items = state.items
                return FeedUiState(items, false, state.extra)
            }
        }
    }

    /**
     * Only 15 sets true; 16 and 17 both reach copyOf with false, so FORM_RESET gives the same
     * result as FORM_OFF.
     */
    fun reduceForm(state: FormUiState): FormUiState {
        when (kind) {
            15 -> return FormUiState.copyOf(state, true, null, null, 14)
            16 -> return FormUiState.copyOf(state, false, null, null, 14)
            else -> return FormUiState.copyOf(state, false, null, null, 14)
        }
    }

    /**
     * Kind 19 passes true as the first flag, while 20, 21 and any other kind pass false; the
     * second flag is false for every kind.
     */
    fun reduceEntry(state: EntryUiState): EntryUiState {
        when (kind) {
            19 -> return EntryUiState.copyOf(state, true, false, null, null, 30)
            20 -> return EntryUiState.copyOf(state, false, false, null, null, 30)
            else -> return EntryUiState.copyOf(state, false, false, null, null, 30)
        }
    }

    fun reduceRows(state: RowsUiState): RowsUiState {
        when (kind) {
            23 -> return RowsUiState.copyOf(state, true, null, 6)
            else -> return RowsUiState.copyOf(state, false, null, 6)
        }
    }

    /**
     * Kind 25 (PANEL_OFF) copies with false; 26 and any other kind copy with true.
     */
    fun reducePanel(state: PanelUiState): PanelUiState {
        when (kind) {
            25 -> return PanelUiState.copyOf(state, false, null, 2)
            else -> return PanelUiState.copyOf(state, true, null, 2)
        }
    }

    /**
     * p1 must already be the state type of kind's group, or the cast throws ClassCastException.
     * Kinds 28 and 29, and any value above 29 or below 0, fall through to reduceDetail.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return reduceSearch(p1 as SearchUiState)
            1 -> return reduceSearch(p1 as SearchUiState)
            2 -> return null
            3 -> return reduceList(p1 as ListUiState)
            4 -> return reduceList(p1 as ListUiState)
            5 -> return null
            6 -> return reducePaged(p1 as PagedUiState)
            7 -> return reducePaged(p1 as PagedUiState)
            8 -> return null
            9 -> return reduceLoad(p1 as LoadUiState)
            10 -> return reduceLoad(p1 as LoadUiState)
            11 -> return null
            12 -> return reduceFeed(p1 as FeedUiState)
            13 -> return reduceFeed(p1 as FeedUiState)
            14 -> return null
            15 -> return reduceForm(p1 as FormUiState)
            16 -> return reduceForm(p1 as FormUiState)
            17 -> return reduceForm(p1 as FormUiState)
            18 -> return null
            19 -> return reduceEntry(p1 as EntryUiState)
            20 -> return reduceEntry(p1 as EntryUiState)
            21 -> return reduceEntry(p1 as EntryUiState)
            22 -> return null
            23 -> return reduceRows(p1 as RowsUiState)
            24 -> return reduceRows(p1 as RowsUiState)
            25 -> return reducePanel(p1 as PanelUiState)
            26 -> return reducePanel(p1 as PanelUiState)
            27 -> return null
            28 -> return reduceDetail(p1 as DetailUiState)
            else -> return reduceDetail(p1 as DetailUiState)
        }
    }

    /**
     * Only 28 gives true; 29 (DETAIL_OFF) and any out-of-range kind give false. The next two flags
     * are false for every kind.
     */
    fun reduceDetail(state: DetailUiState): DetailUiState {
        when (kind) {
            28 -> return DetailUiState.copyOf(state, true, false, false, null, 14)
            else -> return DetailUiState.copyOf(state, false, false, false, null, 14)
        }
    }

    /**
     * Each constant's argument is its kind, so its behaviour is fixed by the branch that number
     * takes in invoke. The PAGED and PANEL groups list their false kind before their true kind.
     */
    companion object {
        @JvmField val SEARCH_ON = StateReducer(0)
        @JvmField val SEARCH_OFF = StateReducer(1)
        @JvmField val SEARCH_NONE = StateReducer(2)
        @JvmField val LIST_ON = StateReducer(3)
        @JvmField val LIST_OFF = StateReducer(4)
        @JvmField val LIST_NONE = StateReducer(5)
        @JvmField val PAGED_OFF = StateReducer(6)
        @JvmField val PAGED_ON = StateReducer(7)
        @JvmField val PAGED_NONE = StateReducer(8)
        @JvmField val LOAD_ON = StateReducer(9)
        @JvmField val LOAD_OFF = StateReducer(10)
        @JvmField val LOAD_NONE = StateReducer(11)
        @JvmField val FEED_ON = StateReducer(12)
        @JvmField val FEED_OFF = StateReducer(13)
        @JvmField val FEED_NONE = StateReducer(14)
        @JvmField val FORM_ON = StateReducer(15)
        @JvmField val FORM_OFF = StateReducer(16)
        @JvmField val FORM_RESET = StateReducer(17)
        @JvmField val FORM_NONE = StateReducer(18)
        @JvmField val ENTRY_ON = StateReducer(19)
        @JvmField val ENTRY_OFF = StateReducer(20)
        @JvmField val ENTRY_RESET = StateReducer(21)
        @JvmField val ENTRY_NONE = StateReducer(22)
        @JvmField val ROWS_ON = StateReducer(23)
        @JvmField val ROWS_OFF = StateReducer(24)
        @JvmField val PANEL_OFF = StateReducer(25)
        @JvmField val PANEL_ON = StateReducer(26)
        @JvmField val PANEL_NONE = StateReducer(27)
        @JvmField val DETAIL_ON = StateReducer(28)
        @JvmField val DETAIL_OFF = StateReducer(29)
    }
}
