/*
 * An abstract base that stores only a tab label; HotTabPolicy and FollowTabPolicy each supply a
 * fixed one.
 */
package app.post;

public abstract class TabPolicy {

    public final String label;

    public TabPolicy(String label) {
        this.label = label;
    }
}
