package app.room.data;

/**
 * The chat (IM) service as view models look it up through DRouter; the one implementation is
 * app.im.ChatManager, which callers cast to.
 */
public interface MessageRepository {
}
