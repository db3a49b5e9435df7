/*
 * Chat action carrying the VersionInfo to show in an update dialog; equals compares that data
 * through BaseEvent.areEqual, while hashCode calls data.hashCode() directly, so hashing requires
 * non-null data.
 */
package app.room.data;

import com.bradetor.lantaren.library.entities.VersionInfo;
import events.BaseEvent;

public final class ShowUpdateDialog extends ChatAction {
    public final VersionInfo data;

    public ShowUpdateDialog(VersionInfo data) {
        this.data = data;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowUpdateDialog)) {
            return false;
        }
        ShowUpdateDialog showUpdateDialog = (ShowUpdateDialog) o;
        if (!BaseEvent.areEqual(this.data, showUpdateDialog.data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.data.hashCode();
    }

    public String toString() {
        return "ShowUpdateDialog(data=" + this.data + ")";
    }
}
