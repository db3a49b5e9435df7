package com.bradetor.lantaren.ui.browser

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import browser.BrowserWebView
import browser.TopBar
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router
import util.NavUtils

/**
 * The web page (main/browser): arguments "title", and "key" (a launch-page text: "3" user agreement,
 * "0" privacy policy, from launch_page/get_content) or "url". The first commit's content
 * (browser/BrowserScreen.kt) waits for its back action, a case of app.actions3.SceneActionTask that
 * is held out; until then the same title bar and web view are put together here.
 */
@Router(path = "main/browser")
class BrowserScene : ComposeScene() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = arguments?.getString("title") ?: ""
        val url = arguments?.getString("url") ?: ""
        val key = arguments?.getString("key") ?: ""
        setContent {
            val progress = remember { mutableIntStateOf(0) }
            val pageTitle = remember { mutableStateOf(title) }
            val html = remember { mutableStateOf("") }
            val scope = rememberCoroutineScope()
            Column(Modifier.fillMaxSize()) {
                TopBar(pageTitle.value) { NavUtils.popBackStack(this@BrowserScene, null) }
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    BrowserWebView(this@BrowserScene, url, scope, key, progress, pageTitle, html, Modifier.fillMaxSize())
                }
            }
        }
    }
}
