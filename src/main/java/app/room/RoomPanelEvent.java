/*
 * Two singleton room events; RoomInitViewModel continues paging on open and restarts from page one
 * on close.
 */
package app.room;

public final class RoomPanelEvent extends RoomEvent2
{
    public static final RoomPanelEvent open = new RoomPanelEvent();
    public static final RoomPanelEvent close = new RoomPanelEvent();
}
