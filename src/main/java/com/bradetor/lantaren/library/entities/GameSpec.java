/*
 * Pairs a times count with a spend amount as a value that cannot change, with equality over both
 * fields.
 */
package com.bradetor.lantaren.library.entities;

public final class GameSpec {
    public final int spend;
    public final int times;

    /** The draws of one play, under the name the lucky wheel's lottery call reads. */
    public final int getCount() {
        return times;
    }

    public final int getSpend() {
        return this.spend;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("GameSpec(times=");
        sb2.append(this.times);
        sb2.append(", spend=");
        return sb2.append(this.spend).append(")").toString();
    }

    /**
     * Both arguments are ints bound by position, times first and then spend, so a swap compiles
     * unnoticed.
     */
    public GameSpec(int i11, int i12) {
        this.times = i11;
        this.spend = i12;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameSpec)) {
            return false;
        }
        GameSpec gameSpec = (GameSpec) obj;
        if (this.times != gameSpec.times) {
            return false;
        }
        if (this.spend == gameSpec.spend) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is times·31 + spend, so times 2 and spend 10 give 72, the same as times 0 and
        // spend 72.
        return Integer.hashCode(this.spend) + (Integer.hashCode(this.times) * 31);
    }
}
