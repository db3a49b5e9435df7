/*
 * Message action whose text is always the same fixed Chinese notice, saying the user is
 * permanently barred from commenting, so every instance equals every other.
 */
package app.post;

import app.ui.samples.Intrinsics;

public final class ShowMsgDialog extends MessageAction {

    public final String msg;

    public ShowMsgDialog() {
        // The message is fixed here and cannot be supplied by callers.
        this.msg = "您已被永久禁言，不能评论";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMsgDialog)) {
            return false;
        }
        return Intrinsics.areEqual(this.msg, ((ShowMsgDialog) obj).msg);
    }

    @Override
    public final int hashCode() {
        return this.msg.hashCode();
    }

    @Override
    public final String toString() {
        return android.support.v4.media.OutlinedHelpers.appendStringAndBuild(new StringBuilder("ShowMsgDialog(msg="), this.msg, ")");
    }
}
