package app.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.GiftState
import com.bradetor.lantaren.library.entities.GiftSpec
import com.bradetor.lantaren.library.entities.Gift

/**
 * A gift panel page's grid: the gifts of the page's list (a backpack gift with how many are left),
 * the chosen one framed; a tap chooses it (selected holds its id).
 */
class GridContentLambda(
    private val page: Int,
    private val pageState: State<GiftState>,
    private val selected: MutableLongState,
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        // A page with no list yet, or an index past the lists, shows an empty grid instead of
        // failing.
        val gifts = (pageState.value.list.getOrNull(page) as List<Gift>?).orEmpty()
        // Keyed by giftPropsId so items keep their state across reloads. Ids must be unique on a
        // page, because the grid rejects duplicate keys.
        scope.items(gifts, key = { it.giftPropsId }) { gift ->
            val chosen = gift.giftPropsId == selected.longValue
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(4.dp)
                    .border(1.dp, if (chosen) Color(0xFFFF5E8E) else Color.Transparent, RoundedCornerShape(6.dp))
                    .clickable { selected.longValue = gift.giftPropsId }.padding(6.dp),
            ) {
                Text(gift.name ?: "", fontSize = 13.sp)
                // Page 0 shows the price in diamonds, truncated: 9.9 shows as 9钻. Other pages show
                // the count left, e.g. x3.
                Text(
                    if (page == 0) "${(gift.price ?: 0.0).toLong()}钻" else "x${gift.num ?: 0}",
                    fontSize = 11.sp, color = Color.Gray,
                    modifier = Modifier.background(Color.Transparent),
                )
            }
        }
    }
}

/** What a footer's send button offers (kinds 6 the gift tab, 7 the backpack): the counts to give a gift in. */
class StateLambda(private val pageState: State<GiftState>, private val kind: Int) : () -> List<GiftSpec> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<GiftSpec> = (pageState.value.spec as List<GiftSpec>?).orEmpty()
}
