/*
 * Room event for a chat entry, holding its id, name and an integer action code; id and name pass
 * through BaseEvent.checkNotNullParameter in the constructor, while the action is a plain int.
 * equals compares all three fields, and hashCode and toString are built from the same three.
 */
package app.room.data;

import events.BaseEvent;
import android.support.v4.media.SharedHelpers;

public final class ClickChat extends RoomEvent {
    public final int action;
    public final String chatId;
    public final String chatName;

    public ClickChat(String str, String str2, int i) {
        super();
        BaseEvent.checkNotNullParameter("id", str);
        BaseEvent.checkNotNullParameter("name", str2);
        this.chatId = str;
        this.chatName = str2;
        this.action = i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickChat)) {
            return false;
        }
        ClickChat clickChat = (ClickChat) obj;
        if (!BaseEvent.areEqual(this.chatId, clickChat.chatId)) {
            return false;
        }
        if (!BaseEvent.areEqual(this.chatName, clickChat.chatName)) {
            return false;
        }
        return this.action == clickChat.action;
    }

    public int hashCode() {
        // Starts from chatId's hash times 31, folds in chatName through SharedHelpers.hashFold and
        // adds the action's hash; these are exactly the fields equals compares, so equal events
        // hash alike.
        return Integer.hashCode(this.action) + android.support.v4.media.SharedHelpers.hashFold(this.chatName, this.chatId.hashCode() * 31, 31);
    }

    public String toString() {
        // Labels the fields id and name, after the constructor's parameter names, not chatId and
        // chatName.
        StringBuilder builder = new StringBuilder("ClickChat(id=");
        builder.append(this.chatId);
        builder.append(", name=");
        builder.append(this.chatName);
        builder.append(", action=");
        return SharedHelpers.appendValueClosing(builder, this.action, ")");
    }
}
