/*
 * Event that opens a conversation: handleEvent stores its ID as conversationId, launches
 * LoadHistoryCoroutine and requests the first history page.
 */
package app.chat;

import app.ui.samples.Intrinsics;
import app.util.StringUtils;

public final class LoadHistory extends UiEvent {
    public final String conversationId;

    /**
     * Takes the bare peer ID; MarkConversationRead adds the c2c_ prefix itself.
     */
    public LoadHistory(String str) {
        this.conversationId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadHistory)) {
            return false;
        }
        return Intrinsics.areEqual(this.conversationId, ((LoadHistory) obj).conversationId);
    }

    @Override
    public final int hashCode() {
        return this.conversationId.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.appendField(new StringBuilder("LoadHistory(id="), this.conversationId, ")");
    }
}
