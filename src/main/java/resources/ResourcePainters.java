package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource(id) with the composer passed by hand, under the name the Java dialogs call. */
public final class ResourcePainters {
    /**
     * Static helpers only, never instantiated.
     */
    private ResourcePainters() {
    }

    public static Painter painterResource(int id, Composer composer) {
        // 0 as changed flags says nothing is known about id, so Compose compares it itself.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
