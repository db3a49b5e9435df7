/*
 * Describes one numbered seat, with an optional Integer anyone value and the OnlineUser sitting
 * there, as an immutable value. equals and hashCode combine all three fields.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class SeatInfo {
    public final int seatNumber;
    public final Integer anyone;
    public final OnlineUser user;

    public SeatInfo(int seatNumber, Integer anyone, OnlineUser user) {
        this.seatNumber = seatNumber;
        this.anyone = anyone;
        this.user = user;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the number itself. Seat 2 with null anyone and null user gives
        // 2 * 31 = 62, then 62 * 31 = 1922.
        int result = Integer.hashCode(this.seatNumber);
        result = result * 31 + (this.anyone == null ? 0 : this.anyone.hashCode());
        result = result * 31 + (this.user != null ? this.user.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeatInfo)) return false;
        SeatInfo that = (SeatInfo) other;
        // The primitive seat number is compared with != instead of going through Intrinsics.areEqual.
        if (this.seatNumber != that.seatNumber) return false;
        if (!Intrinsics.areEqual(this.anyone, that.anyone)) return false;
        // A null user matches only another null user; otherwise the result depends on OnlineUser's
        // own equals.
        if (!Intrinsics.areEqual(this.user, that.user)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "SeatInfo(seatNumber=" + this.seatNumber + ", anyone=" + this.anyone + ", user=" + this.user + ")";
    }
}
