/*
 * Event carrying a description and a numeric type, which BrieflyViewModel maps to one of three
 * state updaters or ignores.
 */
package app.briefly.ui;

import app.ui.samples.Intrinsics;

public final class UpdateInfoEvent extends BaseEvent {
    public final String description;
    public final int type;

    /**
     * Callers must pass a non-null description, because hashCode dereferences it.
     */
    public UpdateInfoEvent(String str, int i) {
        this.description = str;
        this.type = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfoEvent)) {
            return false;
        }
        UpdateInfoEvent updateInfoEvent = (UpdateInfoEvent) obj;
        if (!Intrinsics.areEqual(this.description, updateInfoEvent.description)) {
            return false;
        }
        if (this.type == updateInfoEvent.type) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the description hash plus the type's hash; Integer.hashCode returns the
        // int itself, so type 3 adds exactly 3.
        return Integer.hashCode(this.type) + (this.description.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UpdateInfo(des=" + this.description + ", type=" + this.type + ")";
    }
}
