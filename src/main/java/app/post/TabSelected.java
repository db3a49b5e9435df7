/*
 * Three distinct instances with no fields; with no equals override, they are told apart only by
 * identity.
 */
package app.post;

public final class TabSelected extends TabEvent {
    public static final TabSelected home = new TabSelected();
    public static final TabSelected follow = new TabSelected();
    public static final TabSelected nearby = new TabSelected();
}
