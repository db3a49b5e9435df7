package components;

import androidx.compose.runtime.Composer;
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
        return ViewModelKt.viewModel(modelClass, owner, null, null, extras, composer, 0, 0);
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /** The app's network image (widget.NetworkImage) of url; placeholder 0 draws none. */
    public static void networkImage(String url, Modifier modifier, int placeholder, Composer composer, int changed, int defaults) {
        NetworkImageKt.NetworkImage(url, modifier, placeholder, composer, 0, 0);
    }
}
