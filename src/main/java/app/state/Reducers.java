package app.state;

import app.chat.ChatState;
import kotlin.jvm.functions.Function1;

/**
 * Shared state reducers. LOAD_START marks the chat list as refreshing (a page request starts).
 */
public final class Reducers {
    /**
     * Sets the refreshing flag as a page request starts, before any result arrives.
     */
    public static final Function1 LOAD_START = state -> ChatState.copy$default((ChatState) state, true, false, null, null, 14);

    private Reducers() {
    }
}
