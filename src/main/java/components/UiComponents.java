package components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import widget.NetworkImageKt;

/** Compose calls and the app's widgets under the names the decompiled Java scenes use. */
public final class UiComponents {
    private UiComponents() {
    }

    /** viewModel(modelClass, owner, extras = extras): the owner's instance of the class. */
    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        // The two nulls are the key and the factory, so the owner's default factory builds the
        // instance when the store has none yet.
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** The app's network image (widget.NetworkImage) of url; placeholder 0 draws none. */
    public static void networkImage(String url, Modifier modifier, int placeholder, Composer composer, int changed, int defaults) {
        // The caller's changed and defaults are not forwarded; 0, 0 is passed, so NetworkImage
        // treats every argument as given and changed.
        NetworkImageKt.NetworkImage(url, modifier, placeholder, composer, 0, 0);
    }

    /**
     * uikit.UiComponents.titleBar with the title's middle as a box's content (content(BoxScope, composer, changed)),
     * as the diamond detail scene passes its tabs.
     */
    public static void titleBar(String title, kotlin.jvm.functions.Function0 onBack, long background,
            Object content, Composer composer, int changed, int defaults) {
        // A null content gives the title bar no middle slot; otherwise content is called with
        // b_2.a as its receiver, whichever of the two lambda shapes it is.
        kotlin.jvm.functions.Function2 middle = content == null ? null
                : (kotlin.jvm.functions.Function2<Composer, Integer, Object>) (c, ch) -> content instanceof ComposableLambda
                        ? ((ComposableLambda) content).invoke(androidx.compose.foundation.layout.b_2.a, c, ch)
                        : ((kotlin.jvm.functions.Function3) content).invoke(androidx.compose.foundation.layout.b_2.a, c, ch);
        // background is a packed colour long and is handed on as is.
        uikit.UiComponents.titleBar(title, onBack, background, middle, composer, changed, defaults);
    }
}
