/*
 * Helpers for callers that pass a Composer explicitly: a view-model lookup, a painter loaded by
 * resource id, and a fixed-height title bar. iconPainter reaches painterResource by reflection and
 * hands it the given composer. titleBar puts a back text at the start and either the title or the
 * caller's composable in the centre.
 */
package uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** The small UI pieces the decompiled wallet scenes call with their composer. */
object UiComponents {
    /** The owner's view model of [modelClass] (created with the owner's default factory and [extras]). */
    @JvmStatic
    fun viewModel(modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, extras: CreationExtras, composer: Composer): ViewModel {
        // Owners without a default factory fall back to NewInstanceFactory, which can only build a
        // modelClass that has a no-argument constructor.
        val factory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        // The lookup goes through the owner's store, so a second call with the same owner and
        // class returns the stored instance instead of creating a new one.
        return ViewModelProvider.create(owner.viewModelStore, factory, extras)[modelClass.kotlin]
    }

    /** painterResource(id). */
    @JvmStatic
    fun iconPainter(id: Int, composer: Composer): Painter =
        Class.forName("androidx.compose.ui.res.PainterResources_androidKt")
            .getMethod("painterResource", Int::class.javaPrimitiveType, Composer::class.java, Int::class.javaPrimitiveType)
            .invoke(null, id, composer, 0) as Painter

    /** A title bar: the back button, then [title] or [content] in its middle, on [background] (packed; white by default). */
    @Composable
    @JvmStatic
    fun titleBar(title: String? = null, onBack: (() -> Unit)?, background: Long = 0L, content: Function2<Composer, Int, Any?>?) {
        // A background of 0 gives white; any other Long is read as a Color's packed bits.
        Box(Modifier.fillMaxWidth().height(44.dp)
            .background(if (background == 0L) Color.White else Color(background.toULong()))) {
            // The back text is always shown and clickable; when onBack is null, a tap does
            // nothing.
            Text("返回", Modifier.align(Alignment.CenterStart).clickable { onBack?.invoke() }
                .padding(horizontal = 16.dp, vertical = 10.dp))
            // The 48 dp side padding keeps the centre content off both ends of the bar, where the
            // back text sits.
            Box(Modifier.align(Alignment.Center).padding(horizontal = 48.dp)) {
                // content wins over title when both are given and is called with the current
                // composer and 0 as its flags; a null title shows an empty Text.
                if (content != null) content(currentComposer, 0) else Text(title ?: "")
            }
        }
    }
}
