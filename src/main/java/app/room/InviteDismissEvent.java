/*
 * Two singleton user events, first and second; without an equals override, each matches only
 * itself.
 */
package app.room;

public final class InviteDismissEvent extends UserEvent {
    public static final InviteDismissEvent first = new InviteDismissEvent();
    public static final InviteDismissEvent second = new InviteDismissEvent();
}
