/*
 * Single shared event that refreshes whichever room tab was last pulled.
 */
package app.ui.rooms;

public final class RoomReload extends RoomEvent {
    public static final RoomReload INSTANCE = new RoomReload();
}
