package panel

import app.core.UiEvent
import app.core.UiState

/** A panel's state: the index of the page shown and the item selected on it (null: none). */
class PanelState(val current: Int, val selected: Any?) : UiState {
    /**
     * For example, copy(s, 3, x, 1) keeps s.current and takes x as selected. Mask 0 takes both
     * arguments and mask 3 keeps both.
     */
    companion object {
        /** Mask bit 1 keeps current, bit 2 keeps selected; a clear bit takes the argument. */
        fun copy(state: PanelState, current: Int, selected: Any?, mask: Int): PanelState =
            PanelState(if (mask and 1 != 0) state.current else current, if (mask and 2 != 0) state.selected else selected)
    }
}

/** An item was selected on the panel. */
class PanelSelected(val value: Any?) : UiEvent

/** A model whose current page index the panel shows. */
interface PanelModel {
    val current: Int
}
