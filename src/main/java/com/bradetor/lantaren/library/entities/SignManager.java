/*
 * Holds a name, a number, a status text and a contract time as an immutable value, with equality
 * and hashing over all four fields.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class SignManager {

    public final String name;
    public final Long number;
    /**
     * The status is free text, so equals compares it exactly, including letter case.
     */
    public final String myStatus;
    /**
     * The contract time is stored as text and compared as text, not as a parsed time.
     */
    public final String contractTime;


    public SignManager(String name, Long number, String myStatus, String contractTime) {
        this.name = name;
        this.number = number;
        this.myStatus = myStatus;
        this.contractTime = contractTime;
    }

    @Override
    public String toString() {
        return "SignManager(name=" + this.name + ", number=" + this.number + ", myStatus=" + this.myStatus + ", contractTime=" + this.contractTime + ")";
    }


    @Override
    public int hashCode() {
        // Each of the four fields adds its hash, or 0 for null, after the running total is
        // multiplied by 31.
        int result = this.name == null ? 0 : this.name.hashCode();
        result = result * 31 + (this.number == null ? 0 : this.number.hashCode());
        result = result * 31 + (this.myStatus == null ? 0 : this.myStatus.hashCode());
        result = result * 31 + (this.contractTime == null ? 0 : this.contractTime.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignManager)) return false;
        SignManager that = (SignManager) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.number, that.number)) return false;
        if (!Intrinsics.areEqual(this.myStatus, that.myStatus)) return false;
        if (!Intrinsics.areEqual(this.contractTime, that.contractTime)) return false;
        return true;
    }
}
