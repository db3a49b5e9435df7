/*
 * Draws one of several award-popup pieces from a single State, choosing the layout by variant.
 * invoke only forwards to drawAwards, which reads awardsState.value in each branch and casts it to
 * the type that branch expects, so the caller must pair each variant with a state of the matching
 * shape. Variant 4 and the fallback share one tile layout and differ only in the map key they read
 * and in how large the picture is drawn.
 */
package ui.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.lists.StateListContent
import app.utils.formatPrice
import app.lantaren.GameAwardsState
import app.lantaren.LargeAwardKey
import app.lantaren.SmallAwardKey
import com.didi.drouter.router.i_2
import com.google.android.gms.internal.cast.t0_2
import com.google.android.gms.internal.cast.u0_2
import com.draremex.R
import com.bradetor.lantaren.library.entities.GameAward

/**
 * 按 variant 渲染 awardsState 中的内容：
 * 0 组合内容；1 图标菜单；2、3 列表；4 及其余为奖励列表。
 */
class GameAwardContent(val awardsState: State<*>, val variant: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        drawAwards(composer, changed)
    }

    @Composable
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun drawAwards(composer: Composer, changed: Int) {
        // Every variant other than 0 to 4, negatives included, falls to the SmallAwardKey tiles.
        when (variant) {
            0 -> {
                // The state holds a composable lambda itself; it is called with the current
                // composer and 0 as its changed flags, whatever changed was passed in.
                val header = awardsState.value as (Composer, Int) -> Unit
                header(composer, 0)
            }

            1 -> {
                // Each pair is a drawable resource id and its click handler, and each becomes a
                // 60dp clickable image; an empty iterable draws nothing.
                val menuItem = awardsState.value as Iterable<Pair<Int, () -> Unit>>
                menuItem.forEach { item ->
                    Box(
                        modifier = Modifier.height(60.dp)
                    ) {
                        Image(
                            painter = painterResource(item.first),
                            contentDescription = null,
                            modifier = Modifier.align(u0_2.t).size(60.dp).clickable(onClick = item.second)
                        )
                    }
                }
            }

            2 -> {
                // Keyed on the State object, not on its value, so a new StateListContent is made
                // only when a different State instance is passed; value changes alone keep the
                // remembered one.
                val listContent = remember(awardsState) { StateListContent(awardsState, 6) }
                i_2.w(
                    Modifier.fillMaxSize(), null, null, false, null, null, null, false,
                    listContent, composer, 6, 254
                )
            }

            3 -> {
                // Same as variant 2, but with 7 for StateListContent, 30dp of horizontal padding
                // and different trailing numbers passed to w.
                val listContent = remember(awardsState) { StateListContent(awardsState, 7) }
                i_2.w(
                    Modifier.fillMaxSize(), null, PaddingValues(horizontal = 30.dp), false, null, null, null, false,
                    listContent, composer, 390, 250
                )
            }

            4 -> {
                // A missing LargeAwardKey entry yields null and nothing is drawn; a value under
                // that key that is not a list fails the cast.
                val awards = (awardsState.value as GameAwardsState).awardsByKey
                    .getOrDefault(LargeAwardKey, null) as List<GameAward>?
                awards?.forEach {
                    Column(horizontalAlignment = u0_2.F) {
                        // Each award is a 55dp tile with a 1dp cyan border and 4dp rounded
                        // corners; here the picture fills the whole tile.
                        Box(
                            modifier = Modifier.size(55.dp)
                                .border(1.dp, Color(0xFF00F0FF), RoundedCornerShape(4.dp))
                        ) {
                            i_2.a(it.pictureUrl, Modifier.fillMaxSize(), t0_2.p, composer, 1573296, 952)
                        }
                        Spacer(modifier = Modifier.height(3.dp))
                        // A null name or price is shown as an empty string rather than failing.
                        Text(
                            text = it.name ?: "",
                            style = MaterialTheme.typography.labelSmall
                        )
                        Row(verticalAlignment = u0_2.C) {
                            Image(
                                painter = painterResource(R.drawable.icon_diamond),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                            )
                            Spacer(modifier = Modifier.width(1.dp))
                            Text(
                                text = it.price?.formatPrice() ?: "",
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        // This bottom spacing separates consecutive award columns.
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                }
            }

            else -> {
                // Same tile as variant 4, but read from SmallAwardKey.
                val awards = (awardsState.value as GameAwardsState).awardsByKey
                    .getOrDefault(SmallAwardKey, null) as List<GameAward>?
                awards?.forEach { award ->
                    Column(horizontalAlignment = u0_2.F) {
                        Box(
                            modifier = Modifier.size(55.dp)
                                .border(1.dp, Color(0xFF00F0FF), RoundedCornerShape(4.dp))
                        ) {
                            // The picture is 45dp inside the 55dp tile, so 10dp of the tile's
                            // width and height stays uncovered instead of being filled.
                            i_2.a(
                                award.pictureUrl, Modifier.align(u0_2.w).size(45.dp), t0_2.p, composer,
                                1572912, 952
                            )
                        }
                        Spacer(modifier = Modifier.height(3.dp))
                        Text(
                            text = award.name ?: "",
                            style = MaterialTheme.typography.labelSmall
                        )
                        Row(verticalAlignment = u0_2.C) {
                            Image(
                                painter = painterResource(R.drawable.icon_diamond),
                                contentDescription = null,
                                modifier = Modifier.size(12.dp)
                            )
                            Spacer(modifier = Modifier.width(1.dp))
                            Text(
                                text = award.price?.formatPrice() ?: "",
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                        Spacer(modifier = Modifier.height(6.dp))
                    }
                }
            }
        }
    }
}
