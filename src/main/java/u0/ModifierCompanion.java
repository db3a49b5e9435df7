package u0;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier's companion), as ScreenContent reads it. */
public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    /**
     * Modifier.Companion is the empty modifier that modifier chains start from.
     */
    public static final Modifier INSTANCE = Modifier.Companion;
}
