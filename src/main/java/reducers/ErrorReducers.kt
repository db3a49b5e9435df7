package reducers

import app.mall.MallState
import gift.DetailUiState

/** State reducers applied when a screen's load fails: the refresh indicator stops, the data stays. */
object ErrorReducers {
    /** The mall: refreshing off; tabs, product lists and time options kept. */
    @JvmField
    val ON_MALL_ERROR: (Any?) -> Any? = { MallState.copy(it as MallState, false, null, null, 14) }

    /** The attire screen (gift.GiftViewModel): refreshing off, tabs and products kept. */
    @JvmField
    val ON_RECORD_ERROR: (Any?) -> Any? = { (it as DetailUiState).copy(refreshing = false) }
}
