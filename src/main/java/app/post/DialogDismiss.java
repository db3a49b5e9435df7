/*
 * Field-less DialogEvent, so callers share INSTANCE instead of creating new objects.
 */
package app.post;

public final class DialogDismiss extends DialogEvent {
    public static final DialogDismiss INSTANCE = new DialogDismiss();
}
