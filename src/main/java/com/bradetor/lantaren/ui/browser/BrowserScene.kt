package com.bradetor.lantaren.ui.browser

import android.os.Bundle
import browser.BrowserDialog
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router

/**
 * The web page (main/browser): arguments "title", and "key" (a launch-page text: "3" user agreement,
 * "0" privacy policy, from launch_page/get_content) or "url"; the content is the first commit's
 * (browser/BrowserScreen.kt: title bar, whose back is SceneActionTask's case 20, and web view).
 */
@Router(path = "main/browser")
class BrowserScene : ComposeScene() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so BrowserDialog always gets three non-null
        // strings; an absent url or key reaches it as "".
        val title = arguments?.getString("title") ?: ""
        val url = arguments?.getString("url") ?: ""
        val key = arguments?.getString("key") ?: ""
        setContent { BrowserDialog(title, this, url, key) }
    }
}
