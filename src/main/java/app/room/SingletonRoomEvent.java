package app.room;

/**
 * Has no fields and does not override equals, so FIRST and SECOND differ only by identity.
 */
public final class SingletonRoomEvent extends RoomEvent {
    public static final SingletonRoomEvent FIRST = new SingletonRoomEvent();
    public static final SingletonRoomEvent SECOND = new SingletonRoomEvent();
}
