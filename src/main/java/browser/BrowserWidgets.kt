/*
 * Hosts the in-app browser's page in an Android WebView and gives it a title bar that wraps
 * oh.TitleBar. BrowserWebView chooses its source by content: a non-empty content starts fetchText,
 * which fills urlString, and that HTML is then loaded; an empty content loads url directly. The
 * WebView's clients write load progress and the page title into state the caller owns, so the
 * caller's title bar and progress display follow the page.
 */
package browser

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.core.ApiClient
import com.bradetor.lantaren.ui.browser.BrowserScene
import kotlinx.coroutines.CoroutineScope
import oh.TitleBar

/** ApiClient.instance.create(...) as FetchText calls it: the shared client's service. */
internal fun <T> ApiClient.create(cls: Class<T>): T = ApiClient.create(cls)

/** The browser's title bar: back (onBack) and the page title. */
@Composable
fun TopBar(title: String, onBack: () -> Unit) = TitleBar(title, onBack, androidx.compose.ui.graphics.Color.White)

/**
 * The page: with content (a launch-page key: "3" user agreement, "0" privacy policy) the server's
 * HTML for that key (fetchText into urlString), else the address url. The page's load progress and
 * title go to progress and title.
 */
@Composable
fun BrowserWebView(
    scene: BrowserScene,
    url: String,
    scope: CoroutineScope,
    content: String,
    progress: MutableIntState,
    title: MutableState<String>,
    urlString: MutableState<String>,
    modifier: Modifier,
) {
    if (content.isNotEmpty()) {
        // The effect is keyed on content, so it runs once per key and restarts only if the key
        // changes.
        LaunchedEffect(content) { fetchText(content, urlString) }
    }
    // Reading urlString here recomposes this function once the fetched HTML arrives, which lets
    // update see it.
    val html = urlString.value
    Box(modifier) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    webViewClient = object : WebViewClient() {
                        override fun onPageStarted(view: WebView, address: String?, favicon: Bitmap?) {
                            // Each new navigation restarts progress at 0.
                            progress.intValue = 0
                        }
                    }
                    webChromeClient = object : WebChromeClient() {
                        override fun onProgressChanged(view: WebView, newProgress: Int) {
                            progress.intValue = newProgress
                        }

                        override fun onReceivedTitle(view: WebView, received: String?) {
                            // Only the first non-empty title is kept: if the page reports "A" and
                            // then "B", title stays "A", and a title the caller set beforehand is
                            // never replaced.
                            if (!received.isNullOrEmpty() && title.value.isEmpty()) title.value = received
                        }
                    }
                }
            },
            update = { view ->
                when {
                    // update can run on any recomposition; view.tag records what was last loaded,
                    // so the same HTML or url is not loaded twice.
                    content.isNotEmpty() && html.isNotEmpty() && view.tag != html -> {
                        view.tag = html
                        view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                        // Progress is set to full as soon as the HTML is handed to the WebView.
                        progress.intValue = 100
                    }
                    content.isEmpty() && url.isNotEmpty() && view.tag != url -> {
                        view.tag = url
                        view.loadUrl(url)
                    }
                }
            },
            modifier = Modifier.fillMaxWidth(),
        )
        // With neither a content key nor a url, nothing loads, so a centred text is shown instead.
        if (content.isEmpty() && url.isEmpty()) {
            Text("页面未找到", Modifier.align(Alignment.Center).height(24.dp))
        }
    }
}
