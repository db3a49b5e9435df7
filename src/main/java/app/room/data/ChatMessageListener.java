package app.room.data;

/**
 * A receiver of incoming chat messages; ChatManager keeps the registered ones and hands each new
 * message to all of them.
 */
public interface ChatMessageListener {
    /**
     * Gets each new message; other registered listeners get the same message too, so nothing here
     * should consume it.
     */
    void dispatchMessage(Message2 message);
}
