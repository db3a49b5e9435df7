/*
 * Profile event carrying one LocalMedia item; two events are equal when their items are equal, and
 * each hashes like its item.
 */
package app.post;

import com.luck.picture.lib.entity.LocalMedia;

import app.ui.samples.Intrinsics;

public final class HeadChange extends ProfileEvent {

    public final LocalMedia localMedia;

    public HeadChange(LocalMedia localMedia) {
        super();
        // A null item is rejected here, so equals and hashCode never see null.
        Intrinsics.checkNotNullParameter("localMedia", localMedia);
        this.localMedia = localMedia;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadChange)) {
            return false;
        }
        return Intrinsics.areEqual(this.localMedia, ((HeadChange) obj).localMedia);
    }

    @Override
    public final int hashCode() {
        return this.localMedia.hashCode();
    }

    @Override
    public final String toString() {
        return "HeadChange(localMedia=" + this.localMedia + ")";
    }
}
