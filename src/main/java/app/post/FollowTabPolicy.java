/*
 * A shared TabPolicy instance whose label is the fixed string handed to the parent.
 */
package app.post;

public final class FollowTabPolicy extends TabPolicy {
    public static final FollowTabPolicy INSTANCE = new FollowTabPolicy();

    public FollowTabPolicy() {
        super("关注");
    }
}
