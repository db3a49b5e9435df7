/*
 * Stateless FeedEvent singleton; FeedViewModel answers it by launching MuteStateCheckCoroutine.
 */
package app.post;

public final class RefreshFeed extends FeedEvent {
    public static final RefreshFeed INSTANCE = new RefreshFeed();
}
