package shared

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.Navigator
import app.core.rememberNavigator
import app.post.UserBaseInfoRaw
import com.draremex.R
import org.json.JSONArray

/** A province with its cities, a city with its districts, as res/raw/regions.json lists them. */
class Region(val name: String, val children: List<Region>)

/** The region table shipped with the app (res/raw/regions.json): provinces -> cities -> districts. */
fun loadRegions(context: Context): List<Region> {
    /**
     * The whole file is read at once, and use closes the stream even if reading fails. Bad JSON or
     * a missing key throws JSONException.
     */
    val provinces = JSONArray(context.resources.openRawResource(R.raw.regions).bufferedReader().use { it.readText() })
    return (0 until provinces.length()).map { i ->
        val province = provinces.getJSONObject(i)
        val cities = province.getJSONArray("cities")
        Region(province.getString("name"), (0 until cities.length()).map { j ->
            val city = cities.getJSONObject(j)
            val districts = city.getJSONArray("districts")
            // Districts are plain strings, kept as leaves with no children.
            Region(city.getString("name"), (0 until districts.length()).map { Region(districts.getString(it), emptyList()) })
        })
    }
}

/**
 * The area picker's body (AreaDialog): province, city and district columns over the shipped region
 * table, the first of each chosen at the start; 确定 closes the dialog and hands the picked area (a
 * UserBaseInfoRaw) to onPicked, 取消 only closes it.
 */
@Composable
fun AreaPickerBody(onPicked: ((UserBaseInfoRaw) -> Any?)?, navigator: Navigator) {
    val context = LocalContext.current
    // Parsed only when first composed, not on every recomposition.
    val provinces = remember { loadRegions(context) }
    // Plain remember, so the choices go back to the first entries whenever the picker leaves
    // composition.
    val province = remember { mutableIntStateOf(0) }
    val city = remember { mutableIntStateOf(0) }
    val district = remember { mutableIntStateOf(0) }
    // The indices start at 0, so every province and every city needs at least one child, or this
    // indexing throws.
    val cities = provinces[province.intValue].children
    val districts = cities[city.intValue].children
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("选择地区", fontSize = 16.sp)
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // A new province resets city and district to 0, so no index points past the newly
            // shown lists.
            AreaColumn(provinces, province) { city.intValue = 0; district.intValue = 0 }
            AreaColumn(cities, city) { district.intValue = 0 }
            AreaColumn(districts, district) {}
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            Text("取消", Modifier.clickable { navigator.back() }.padding(12.dp), color = Color(0xFF9793A1))
            Text("确定", Modifier.clickable {
                navigator.back()
                // Names are read at tap time from the lists on screen; e.g. indices 2, 0, 1 give
                // the third province, its first city and that city's second district.
                onPicked?.invoke(UserBaseInfoRaw(provinces[province.intValue].name, cities[city.intValue].name, districts[district.intValue].name))
            }.padding(12.dp), color = Color(0xFF5974FF))
        }
    }
}

/** One column of names; a tap chooses one (and resets the columns under it). */
@Composable
private fun AreaColumn(values: List<Region>, chosen: MutableIntState, onChosen: () -> Unit) {
    LazyColumn(Modifier.height(180.dp)) {
        itemsIndexed(values) { index, value ->
            val selected = index == chosen.intValue
            // Tapping the row already chosen does nothing, so the columns under it keep their
            // choice.
            Text(value.name, Modifier.clickable { if (!selected) { chosen.intValue = index; onChosen() } }
                .background(if (selected) Color(0x225974FF) else Color.Transparent, RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selected) Color(0xFF5974FF) else Color(0xFF333333))
        }
    }
}

/** The area picker's body in the explicit-composer form AreaDialogContent calls; navigator defaulted (bit 2). */
object SharedComponents {
    @Suppress("UNCHECKED_CAST")
    fun callbackContent(callback: Function1<*, *>?, navigator: Navigator?, composer: Composer, changed: Int, defaults: Int) {
        // Bit 2 of defaults means the navigator was left out; a null navigator also falls back to
        // the one being composed.
        val body: @Composable () -> Unit = {
            AreaPickerBody(callback as ((UserBaseInfoRaw) -> Any?)?, if (defaults and 2 != 0 || navigator == null) rememberNavigator() else navigator)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
