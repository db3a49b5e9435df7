/*
 * Wraps a single nullable Long kickOutTime with value equality, a hash and a text form.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class EnterRoomResult {
    public final Long kickOutTime;

    public EnterRoomResult(Long l11) {
        this.kickOutTime = l11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterRoomResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kickOutTime, ((EnterRoomResult) obj).kickOutTime)) {
            return false;
        }
        return true;
    }

    /**
     * A null kickOutTime hashes to 0; otherwise Long.hashCode folds the high and low 32 bits, so
     * 5L gives 5.
     */
    @Override
    public final int hashCode() {
        Long l11 = this.kickOutTime;
        if (l11 == null) {
            return 0;
        }
        return l11.hashCode();
    }

    @Override
    public final String toString() {
        return "EnterRoomResult(kickOutTime=" + this.kickOutTime + ")";
    }
}
