/*
 * One shared dismiss-dialog event instance; handlers compare against it directly.
 */
package app.post;

public final class DismissDialog extends DialogAction {

    public static final DismissDialog instance = new DismissDialog();
}
