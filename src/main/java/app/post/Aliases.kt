package app.post

import androidx.compose.runtime.Composer
import app.ui.dialog.ThemedDialog

/** ThemedDialog called as the post contents call it (ThemedDialog(dark, dynamic, content, composer, changed, defaults)). */
operator fun ThemedDialog.invoke(darkTheme: Boolean, dynamicColor: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) =
    render(darkTheme, dynamicColor, content, composer, changed, defaults)

/** The feed's view model as the post-list tasks ask the scene for it (the scene's postListViewModel). */
fun com.bradetor.lantaren.post.list.PostListScene.getPostListViewModel() = postListViewModel
