/*
 * DialogEvent whose fixed notice text, about being permanently barred from posting, is the same
 * for every instance; equals, hashCode and toString use only that text.
 */
package app.post;

public final class ShowMsgDialog2 extends DialogEvent {

    public final String msg = "您已被永久禁言，不能发布动态";

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowMsgDialog2)) return false;
        return ve.l_2.K(this.msg, ((ShowMsgDialog2) other).msg);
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
