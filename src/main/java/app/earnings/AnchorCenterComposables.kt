package app.earnings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator

/** The anchor centre's pieces: titleEnd, the title bar's 搜索 (anchor search, main/anchorSearch). */
object AnchorCenterComposables {
    /**
     * Needs LocalScene from a scene's content; without one, a tap throws IllegalStateException.
     */
    val titleEnd: @Composable () -> Unit = {
        val navigator = rememberNavigator()
        Text("搜索", Modifier.clickable { navigator.navigate("main/anchorSearch") }.padding(horizontal = 16.dp, vertical = 10.dp))
    }
}
