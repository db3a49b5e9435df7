/*
 * ChatAction carrying one long id, compared, hashed and printed by it; toString labels the field
 * id.
 */
package app.room.data;

public final class ShowPasswordDialog extends ChatAction {

    public final long dialogId;

    public ShowPasswordDialog(long id) {
        this.dialogId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowPasswordDialog)) {
            return false;
        }
        if (this.dialogId != ((ShowPasswordDialog) obj).dialogId) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode gives id 7 a hash of 7; ids whose two halves xor to the same value collide,
     * such as 0 and (1L<<32)|1.
     */
    public final int hashCode() {
        return Long.hashCode(this.dialogId);
    }

    public final String toString() {
        return "ShowPasswordDialog(id=" + this.dialogId + ")";
    }
}
