package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose's LocalConfiguration under the shrunk name the decompiled Java reads (o0_2.a). */
public final class o0_2 {
    /**
     * The field is set once at class load and holds the local itself, not a Configuration.
     */
    public static final ProvidableCompositionLocal a = AndroidCompositionLocals_androidKt.getLocalConfiguration();

    private o0_2() {
    }
}
