/*
 * Two singleton friends events that FriendsViewModel compares against these exact instances.
 */
package friends;

public final class RefreshEvent extends FriendsEvent {

    public static final RefreshEvent endRefresh = new RefreshEvent();
    public static final RefreshEvent startRefresh = new RefreshEvent();

}
