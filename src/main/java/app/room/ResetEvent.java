/*
 * Two singleton SeatHolder events, first and second, each equal only to itself.
 */
package app.room;

public final class ResetEvent extends SeatHolder {
    public static final ResetEvent first = new ResetEvent();
    public static final ResetEvent second = new ResetEvent();
}
