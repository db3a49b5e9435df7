/*
 * A shared TabPolicy instance that supplies its own fixed label string.
 */
package app.post;

public final class HotTabPolicy extends TabPolicy {
    public static final HotTabPolicy INSTANCE = new HotTabPolicy();

    public HotTabPolicy() {
        super("热门");
    }
}
