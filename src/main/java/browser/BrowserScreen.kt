/*
 * Lays out a browser: a top bar above a web view that fills the remaining height, with a 2dp
 * progress bar drawn over the web view's top edge while progress is not 100. BrowserScreen holds
 * the remembered progress and text states and hands them to BrowserWebView, so the bar and the
 * title recompose when those states change. BrowserPage puts the screen on the theme background,
 * and BrowserDialog wraps that page in themed dialog content.
 */
package browser

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions3.SceneActionTask
import app.ui.dialog.ThemedDialogContent
import com.bradetor.lantaren.ui.browser.BrowserScene

@Composable
fun BrowserScreen(
    title: String, 
    scene: BrowserScene,
    url: String, 
    content: String,
) {
    // Read as a percentage: a value of 45 fills 0.45 of the bar's width.
    val progress = remember { mutableIntStateOf(0) }
    // Starts as the title; the top bar shows it, and BrowserWebView receives it as its title
    // state.
    val urlString = remember { mutableStateOf(title) }
    val scope = rememberCoroutineScope()
    val string = remember { mutableStateOf("") }
    
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(urlString.value, SceneActionTask(20, scene))

        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            BrowserWebView(
                scene = scene,
                url = url,
                scope = scope,
                content = content,
                progress = progress,
                title = urlString,
                urlString = string,
                modifier = Modifier.fillMaxSize(),
            )

            if (progress.intValue != 100) {
                LinearProgressIndicator(
                    progress = progress.intValue / 100.0f,
                    modifier = Modifier.fillMaxWidth().height(2.dp),
                )
            }
        }
    }
}

@Composable
fun BrowserPage(
    title: String, 
    scene: BrowserScene,
    url: String, 
    content: String,
) {
    Surface(color = MaterialTheme.colorScheme.background) { 
        BrowserScreen(title, scene, url, content)
    }
}

@Composable
fun BrowserDialog(
    title: String, 
    scene: BrowserScene,
    url: String, 
    content: String,
) {
    ThemedDialogContent {
        BrowserPage(title, scene, url, content)
    }
}
