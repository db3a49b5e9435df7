/*
 * Immutable record of four nullable values: type, muted, permanent and time. equals and hashCode
 * are value-based and use all four fields in declaration order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class UserMuteState {
    public final Integer type;

    public final Integer muted;

    public final Integer permanent;

    /**
     * 时间
     */
    public final Long time;

    public UserMuteState(Integer type, Integer muted, Integer permanent, Long time) {
        this.type = type;
        this.muted = muted;
        this.permanent = permanent;
        this.time = time;
    }

    @Override
    public final boolean equals(Object o) {
        // A same-reference argument returns true at once. Otherwise the argument must be a
        // UserMuteState whose four fields each match, and the first mismatch returns false.
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserMuteState)) {
            return false;
        }
        UserMuteState state = (UserMuteState) o;
        if (!Intrinsics.areEqual(type, state.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(muted, state.muted)) {
            return false;
        }
        if (!Intrinsics.areEqual(permanent, state.permanent)) {
            return false;
        }
        if (!Intrinsics.areEqual(time, state.time)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: type = 1, muted = 0, with permanent and time null, gives 1, then 31, 961 and
        // 29791. An Integer hashes to its own value, and null counts as 0.
        int result = type == null ? 0 : type.hashCode();
        result = result * 31 + (muted == null ? 0 : muted.hashCode());
        result = result * 31 + (permanent == null ? 0 : permanent.hashCode());
        return result * 31 + (time == null ? 0 : time.hashCode());
    }

    @Override
    public final String toString() {
        return "UserMuteState(type=" + this.type + ", muted=" + this.muted + ", permanent=" + this.permanent + ", time=" + this.time + ")";
    }
}
