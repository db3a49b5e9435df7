/*
 * Immutable nine-field value object with equals, hashCode and toString. A second constructor fills
 * selected arguments with defaults before delegating to the first. All three methods visit the
 * fields in constructor order (status, startTime, failTime, money, failReason, receiveTime, type,
 * orderNo, bankNo), not declaration order.
 */
package com.bradetor.lantaren.library.entities;

import kotlin.jvm.internal.Intrinsics;

public final class ResultStatus {

    public final String receiveTime;

    public final String orderNo;

    public final String startTime;

    public final String money;

    public final String bankNo;

    public final String failTime;

    public final String failReason;

    public final Integer type;

    public final Integer status;

    @Override
    public String toString() {
        // Fields print in constructor order, and a null field prints as the text null.
        return "ResultStatus(status=" + this.status + ", startTime=" + this.startTime + ", failTime=" + this.failTime + ", money=" + this.money + ", failReason=" + this.failReason + ", receiveTime=" + this.receiveTime + ", type=" + this.type + ", orderNo=" + this.orderNo + ", bankNo=" + this.bankNo + ')';
    }

    /**
     * Arguments are stored as given with no null checks, so every field may be null.
     */
    public ResultStatus(Integer status, String startTime, String failTime, String money, String failReason, String receiveTime, Integer type, String orderNo, String bankNo) {
        this.status = status;
        this.startTime = startTime;
        this.failTime = failTime;
        this.money = money;
        this.failReason = failReason;
        this.receiveTime = receiveTime;
        this.type = type;
        this.orderNo = orderNo;
        this.bankNo = bankNo;
    }

    // Each bit set in mask replaces the matching argument with its default value
    public ResultStatus(Integer status, String startTime, String failTime, String money, String failReason, String receiveTime, Integer type, String orderNo, String bankNo, int mask) {
        // Bit 0x1 is never tested, so status always comes from the argument. String bits default
        // to "" and 0x40 defaults type to 5. For example, mask 0x1FE sets every tested bit and
        // keeps only status from the arguments, while mask 0x40 keeps all arguments but forces
        // type to 5.
        this(status, (mask & 2) != 0 ? "" : startTime, (mask & 4) != 0 ? "" : failTime, (mask & 8) != 0 ? "" : money,
                (mask & 0x10) != 0 ? "" : failReason, (mask & 0x20) != 0 ? "" : receiveTime,
                (mask & 0x40) != 0 ? Integer.valueOf(5) : type, (mask & 0x80) != 0 ? "" : orderNo,
                (mask & 0x100) != 0 ? "" : bankNo);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ResultStatus))
            return false;
        ResultStatus resultStatus = (ResultStatus) o;
        // Fields are compared null-tolerantly, so two instances built with the same arguments and
        // mask always compare equal.
        if (!Intrinsics.areEqual(this.status, resultStatus.status))
            return false;
        if (!Intrinsics.areEqual(this.startTime, resultStatus.startTime))
            return false;
        if (!Intrinsics.areEqual(this.failTime, resultStatus.failTime))
            return false;
        if (!Intrinsics.areEqual(this.money, resultStatus.money))
            return false;
        if (!Intrinsics.areEqual(this.failReason, resultStatus.failReason))
            return false;
        if (!Intrinsics.areEqual(this.receiveTime, resultStatus.receiveTime))
            return false;
        if (!Intrinsics.areEqual(this.type, resultStatus.type))
            return false;
        if (!Intrinsics.areEqual(this.orderNo, resultStatus.orderNo))
            return false;
        if (!Intrinsics.areEqual(this.bankNo, resultStatus.bankNo))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        byte b1 = 0;
        Integer integer = this.status;
        // status seeds the hash. Each later field multiplies the running total by 31 and adds its
        // own hash, or 0 for null.
        int i = (integer != null) ? integer.hashCode() : 0;
        String str = this.startTime;
        int j = i = (i * 31 + ((str != null) ? str.hashCode() : 0)) * 31;
        str = this.failTime;
        j = (i + ((str != null) ? str.hashCode() : 0)) * 31;
        str = this.money;
        i = (j + ((str != null) ? str.hashCode() : 0)) * 31;
        str = this.failReason;
        j = (i + ((str != null) ? str.hashCode() : 0)) * 31;
        str = this.receiveTime;
        i = (j + ((str != null) ? str.hashCode() : 0)) * 31;
        Integer integer1 = this.type;
        j = (i + ((integer1 != null) ? integer1.hashCode() : 0)) * 31;
        str = this.orderNo;
        i = (j + ((str != null) ? str.hashCode() : 0)) * 31;
        str = this.bankNo;
        // bankNo is the last term and is added without *31. With every field null the whole hash
        // is 0.
        j = b1;
        if (str != null)
            j = str.hashCode();
        return i + j;
    }
}
