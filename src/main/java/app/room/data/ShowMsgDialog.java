/*
 * ChatAction carrying one message string, with equality, hash and printout based on it.
 */
package app.room.data;

public final class ShowMsgDialog extends ChatAction {

    public final String message;

    public ShowMsgDialog(String message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMsgDialog)) {
            return false;
        }
        if (!ve.l_2.K(this.message, ((ShowMsgDialog) obj).message)) {
            return false;
        }
        return true;
    }

    /**
     * message is dereferenced, so it must be non-null here; the constructor stores whatever it is
     * given without checking.
     */
    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "ShowMsgDialog(msg=" + this.message + ")";
    }
}
