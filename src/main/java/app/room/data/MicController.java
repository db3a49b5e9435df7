package app.room.data;

/**
 * The room's audio (mic, live stream, music) as the view models hold it; DRouter serves the one
 * instance, app.liveroom.RoomAudioController.
 */
public interface MicController {
    /** Leaves the room's audio; with quit set, the server is told the user left the room. */
    void leaveRoom(boolean quit);
}
