/*
 * Draws a search bar inside a Box. A rounded text field sits in the centre, a search icon overlaps
 * its left end, and a tappable label at the right runs onSearch. The field edits the shared text
 * state directly, so onSearch reads whatever the user has typed. The variant changes only the
 * placeholder text.
 */
package search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draremex.R
import app.widgets.SearchInputField

class SearchTitle(
    private val text: MutableState<String>,
    changed: Int,
    private val onSearch: () -> Unit,
    private val variant: Int
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // align is only reachable inside BoxScope, hence the with block.
        with(scope) {
            // variant 0 searches guilds, any other variant searches rooms
            val hint = if (variant == 0) "搜索公会昵称、ID" else "搜索房间/ID/房间名"
            // The icon sits 60dp from the box start, 13dp inside the field that begins at 47dp. A
            // 35dp start padding puts the typed text at 82dp, clear of it.
            val padding = PaddingValues(start = 35.dp, end = 10.dp)
            // The 55dp end padding leaves a gap outside the field where the search label is drawn.
            SearchInputField(
                text,
                hint,
                Modifier.align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(start = 47.dp, end = 55.dp)
                    .height(32.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFF6F7F9)),
                showClearIcon = false,
                autoFocus = false,
                contentPadding = padding
            )
            Image(
                painter = painterResource(R.drawable.icon_main_input),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterStart).offset(x = 60.dp)
            )
            // The label is pulled 16dp in from the right edge, inside the 55dp gap the field
            // leaves free, so tapping it never lands on the field.
            Text(
                text = "搜索",
                modifier = Modifier.align(Alignment.CenterEnd).offset(x = (-16).dp).clickable { onSearch() },
                style = MaterialTheme.typography.labelMedium.copy(fontSize = 12.sp)
            )
        }
    }
}
