/*
 * Pairs a primitive int day with a nullable string, and compares, hashes and prints instances by
 * both values.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOption {
    public final int day;
    public final String value;

    public TimeOption(int day, String value) {
        this.day = day;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TimeOption) {
                TimeOption option = (TimeOption) other;
                // The two day values are compared with ==, and value through Intrinsics.areEqual.
                if (this.day == option.day && Intrinsics.areEqual(this.value, option.value)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For day = 2 and value = null, Integer.hashCode(2) is 2, times 31 gives 62, plus 0 gives
        // 62.
        int result = Integer.hashCode(this.day);
        result *= 31;
        String text = this.value;
        // A null value hashes to 0, consistent with equals.
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TimeOption(day=" + this.day + ", value=" + this.value + ")";
    }
}
