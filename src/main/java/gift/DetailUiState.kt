package gift

import app.core.UiState
import app.mall.MallTab
import com.bradetor.lantaren.library.entities.Product

/**
 * The attire screen's state (GiftViewModel): whether a reload runs, the tabs (avatar frame, mount,
 * mic ring) and one product list per tab, in tab order.
 */
data class DetailUiState(val refreshing: Boolean, val tabs: List<MallTab>, val list: List<List<Product>>) : UiState
