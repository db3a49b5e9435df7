/*
 * Two singleton panel actions, open and close, compared by instance.
 */
package app.post;

public final class PanelToggle extends PanelAction {

    public static final PanelToggle open = new PanelToggle();
    public static final PanelToggle close = new PanelToggle();
}
