package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A drawable resource drawn in modifier's bounds. */
@Composable
fun DrawableImage(res: Int, modifier: Modifier, contentScale: ContentScale) =
    Image(painterResource(res), null, modifier, contentScale = contentScale)

/** The gender mark before a user's age: ♂ (1), ♀ (2), nothing otherwise. */
@Composable
fun GenderIcon(gender: Int?) {
    // Any other value, null and 0 included, emits no Text at all, so nothing takes space before
    // the age.
    when (gender) {
        1 -> Text("♂", color = Color(0xFF5974FF), fontSize = 10.sp)
        2 -> Text("♀", color = Color(0xFFFF6FA5), fontSize = 10.sp)
    }
}

/** A user's level, "Lv.N" (its icon URL, where the server sends one, is not drawn). */
@Composable
fun LevelBadge(level: String?, icon: String?) =
    Text("Lv.${level ?: 0}", Modifier.padding(start = 5.dp), color = Color(0xFFFFA000), fontSize = 12.sp)
