package app.ui.samples;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

/** The theme's text styles as the decompiled Java scenes read them: body text, and numbers (amounts). */
public final class AppTypography {
    public final TextStyle body;
    public final TextStyle numeric;

    public AppTypography(Typography typography) {
        this.body = typography.getBodyMedium();
        // numeric is also bodyMedium, so amounts look like body text.
        this.numeric = typography.getBodyMedium();
    }
}
