package app.earnings2;

import androidx.compose.runtime.DisposableEffectResult;

/** What a DisposableEffect hands back (its dispose() runs when the effect leaves), under the name the chat's Java imports. */
public interface DisposableHandle extends DisposableEffectResult {
}
