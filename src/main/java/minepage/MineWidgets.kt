package minepage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator
import oh.TitleBar

/** A mine page: its title bar (back pops the scene) over a scrolling column. */
@Composable
fun MinePageFrame(title: String, content: @Composable ColumnScope.() -> Unit) {
    // Taken here, so the back button of every mine page pops that page's own scene.
    val navigator = rememberNavigator()
    Column(Modifier.fillMaxSize()) {
        TitleBar(title, { navigator.back() }, Color.White)
        // The content scrolls under a title bar that stays fixed, so pages place their items
        // directly in this column.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp), content = content)
    }
}

/** A row of a mine page: its title, an optional value at the end, tapping runs onClick. */
@Composable
fun MineRow(title: String, value: String = "", onClick: () -> Unit) {
    // The whole row is the tap target. value defaults to empty, so only the title shows.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp)) {
        Text(title, Modifier.weight(1f))
        Text(value, color = Color.Gray)
    }
}
