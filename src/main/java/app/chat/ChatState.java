/*
 * Holds the chat screen's immutable state: two flags, the loaded message list and the peer's user
 * record. ChatViewModel starts from an empty list with no user. Each new state is built whole,
 * either through the constructor or through copy$default, which keeps any field whose bit is set
 * in its mask.
 */
package app.chat;

import app.core.UiState;
import app.ui.samples.Intrinsics;
import app.util.StringUtils;

import com.bradetor.lantaren.library.entities.UserInfo;

import java.util.ArrayList;
import java.util.List;

public final class ChatState implements UiState {
    public final boolean refreshing;
    public final boolean hasMore;
    /**
     * Holds Message2 items; loadMessages reads the first one as its paging anchor.
     */
    public final List list;
    /**
     * Null until loaded; the open-profile event does nothing while it is null.
     */
    public final UserInfo user;

    public ChatState(boolean z, boolean z2, List list, UserInfo userInfo) {
        this.refreshing = z;
        this.hasMore = z2;
        this.list = list;
        this.user = userInfo;
    }

    /**
     * Mask bits 1, 2, 4 and 8 stand for refreshing, hasMore, list and user. A set bit discards the
     * matching argument and keeps the old field, so mask 5 keeps refreshing and list and takes the
     * new hasMore and user.
     */
    public static ChatState copy$default(ChatState chatState, boolean z, boolean z2, ArrayList arrayList, UserInfo userInfo, int i) {
        List list = arrayList;
        if ((i & 1) != 0) {
            z = chatState.refreshing;
        }
        if ((i & 2) != 0) {
            z2 = chatState.hasMore;
        }
        if ((i & 4) != 0) {
            list = chatState.list;
        }
        if ((i & 8) != 0) {
            userInfo = chatState.user;
        }
        chatState.getClass();
        Intrinsics.checkNotNullParameter("list", list);
        return new ChatState(z, z2, list, userInfo);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatState)) {
            return false;
        }
        ChatState chatState = (ChatState) obj;
        if (this.refreshing != chatState.refreshing || this.hasMore != chatState.hasMore) {
            return false;
        }
        if (!Intrinsics.areEqual(this.list, chatState.list)) {
            return false;
        }
        return Intrinsics.areEqual(this.user, chatState.user);
    }

    /**
     * Each flag adds 1 when true and 0 when false. With both true, the seed passed to combineHash
     * is (31 + 1) * 31 = 992, and a null user adds 0.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        int i2 = 0;
        boolean z = this.refreshing;
        int i3 = z ? 1 : 0;
        int i4 = i3 * 31;
        boolean z3 = this.hasMore;
        if (!z3) {
            i = z3 ? 1 : 0;
        }
        int combineHash = StringUtils.combineHash(this.list, (i4 + i) * 31, 31);
        UserInfo userInfo = this.user;
        if (userInfo != null) {
            i2 = userInfo.hashCode();
        }
        return combineHash + i2;
    }

    @Override
    public final String toString() {
        return "ChatState(refreshing=" + this.refreshing + ", hasMore=" + this.hasMore + ", list=" + this.list + ", user=" + this.user + ")";
    }
}
