package app.room.data;

/**
 * The chat message service that view models look up through DRouter (implemented by
 * app.im.ChatManager; callers cast to it for the calls they make).
 */
public interface MessageRepository {
}
