/*
 * Two field-less singleton events that handleEvent tells apart by instance.
 */
package app.chat;

public final class ListNavigation extends UiEvent {
    public static final ListNavigation openUserProfile = new ListNavigation();
    public static final ListNavigation loadMore = new ListNavigation();
}
