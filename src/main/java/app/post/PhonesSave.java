/*
 * Profile event carrying a list of media, accepted as a MessageList and kept as a plain List;
 * equality and hashing follow the list.
 */
package app.post;

import java.util.List;

import app.ui.samples.Intrinsics;
import snapshots.MessageList;

public final class PhonesSave extends ProfileEvent {

    public final List localMedia;

    public PhonesSave(MessageList messageList) {
        super();
        // A null list is rejected here, so hashCode never sees null.
        Intrinsics.checkNotNullParameter("localMedia", messageList);
        this.localMedia = messageList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhonesSave)) {
            return false;
        }
        return Intrinsics.areEqual(this.localMedia, ((PhonesSave) obj).localMedia);
    }

    @Override
    public final int hashCode() {
        return this.localMedia.hashCode();
    }

    @Override
    public final String toString() {
        return "PhonesSave(localMedia=" + this.localMedia + ")";
    }
}
