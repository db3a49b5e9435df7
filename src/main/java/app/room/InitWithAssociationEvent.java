/*
 * Stream event pairing a numeric id with an optional association id; both take part in equality,
 * hashing and the text form.
 */
package app.room;

import app.ui.samples.Intrinsics;

public final class InitWithAssociationEvent extends StreamEvent {
    public final String associationId;
    public final long id;

    /**
     * associationId is not checked and may be null; hashCode and equals handle that case.
     */
    public InitWithAssociationEvent(long j, String str) {
        this.id = j;
        this.associationId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitWithAssociationEvent)) {
            return false;
        }
        InitWithAssociationEvent initWithAssociationEvent = (InitWithAssociationEvent) obj;
        if (this.id != initWithAssociationEvent.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.associationId, initWithAssociationEvent.associationId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Hash is 31 times Long.hashCode(id) plus the association hash, with null counting as 0;
        // id 2 with no association gives 62.
        int hashCode = Long.hashCode(this.id) * 31;
        String str = this.associationId;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Init(id=" + this.id + ", associationId=" + this.associationId + ")";
    }
}
